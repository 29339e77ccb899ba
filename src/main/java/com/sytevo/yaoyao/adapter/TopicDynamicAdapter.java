/*
 * Binds one topic post row: author, a report or delete icon, text, article, media, counters and
 * location, plus two nested lists: a three-column album and a comment list. Each nested adapter is
 * created the first time a row view binds and is reused on later binds, where only its data and
 * parent position are refreshed. When the expand flag is off, a post with more than four comments
 * shows only the first four. A footer inside the comment list flips that flag on the data item and
 * swaps the nested list in place. Child view ids registered at the end route taps on avatar,
 * counters and media to the holder's child-click handling.
 */
package com.sytevo.yaoyao.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.databinding.FooterTopicCommentExpandBinding;
import com.sytevo.yaoyao.databinding.ItemTopicDynamicBinding;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.StringUtils;
import com.sytevo.yaoyao.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicDynamicAdapter extends MyBaseAdapter<ItemTopicDynamicBinding, TopicDynamicListData.TopicDynamic> {


    /**
     * Handed to each comment adapter only when that adapter is created. Set it before rows bind,
     * because adapters that already exist keep the reference they were given.
     */
    private TopicCommentAdapter.OnTopicCommentListener mOnTopicCommentListener;

    public void setOnTopicCommentListener(TopicCommentAdapter.OnTopicCommentListener onTopicCommentListener) {
        mOnTopicCommentListener = onTopicCommentListener;
    }


    public TopicDynamicAdapter() {
        super(R.layout.item_topic_dynamic);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemTopicDynamicBinding> holder, TopicDynamicListData.TopicDynamic item) {
        if (item == null) {
            return;
        }
        // A null publisher yields an empty avatar URL and nickname. The delete icon appears only
        // when the publisher's memberId equals the stored member id; otherwise the report icon is
        // shown.
        final ContactsFriendData publishUser = item.getPublishUser();
        //用户头像
        Glide.with(mContext)
                .load(publishUser == null ? "" : publishUser.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                .into(holder.getBinding().avatar);
        //用户名
        holder.getBinding().name.setText(publishUser == null ? "" : publishUser.getNickname());
        //举报/删除
        holder.getBinding().ivReport.setImageResource(publishUser != null && TextUtils.equals(SharePrefData.getMemberId(), publishUser.getMemberId()) ? R.drawable.ic_yao_ba_delete_black : R.drawable.ic_yao_ba_report_gray);
        //话题名
        holder.getBinding().tvTopic.setText(item.getTopicName());
        //正文
        holder.getBinding().content.setText(item.getActivityText());
        //type
        holder.getBinding().setType(item.getActivityType());
        //分类
        holder.getBinding().setCategory(item.getActivityCategory());
        //文章封面
        Glide.with(mContext)
                .load(item.getActivityArticle() == null ? "" : item.getActivityArticle().getArticleCoverUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_default))
                .into(holder.getBinding().ivEssayCover);
        //文章名
        holder.getBinding().tvEssayTitle.setText(item.getActivityArticle() == null ? "" : item.getActivityArticle().getArticleTitle());
        //评论数
        holder.getBinding().tvComment.setText(item.getCommentCount());
        //分享数
        holder.getBinding().tvShare.setText(item.getShareCount());
        //点赞是否
        holder.getBinding().tvZan.setChecked(item.isZanBoolean());
        //点赞数
        holder.getBinding().tvZan.setText(item.getZanCount());
        //收藏状态
        holder.getBinding().cbCollection.setChecked(item.isCollectBoolean());
        //地点
        holder.getBinding().tvLocation.setText(item.getActivityAddress());
        // Hides the location label when the address is null or empty.
        holder.getBinding().tvLocation.setVisibility(TextUtils.isEmpty(item.getActivityAddress()) ? View.GONE : View.VISIBLE);
        //时间
        holder.getBinding().tvDate.setText(TimeUtil.getTimeFormatText(StringUtils.toLong(item.getPublishDate())));
        //视频时长
        holder.getBinding().tvVideoTime.setText(String.format("%s''", item.getVideoDuration()));
        // Video cover image. The two duration labels around it show the raw value followed by two
        // apostrophes, so "15" displays as 15''.
        Glide.with(mContext)
                .load(item.getVideoImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_default))
                .into(holder.getBinding().ivVideoImg);
        //音频
        holder.getBinding().tvAudio.setText(String.format("%s''", item.getAudioDuration()));

        //图片&视频相册列表
        if (holder.getBinding().albumRecycler.getAdapter() == null) {
            // Runs only on a row view's first bind, so the layout manager and decoration are not
            // stacked again when the view is recycled.
            DynamicAlbumAdapter adapterAlbum = new DynamicAlbumAdapter();
            // Album cells share the outer adapter's item click listener as it stood when this row
            // view first bound.
            adapterAlbum.setOnItemClickListener(getOnItemClickListener());
            holder.getBinding().albumRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.getBinding().albumRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int px = DensityUtil.dp2px(view.getContext(), 2);
                    // Adds a 2dp gap to the right and bottom of every album cell.
                    outRect.set(0, 0, px, px);
                }
            });
            holder.getBinding().albumRecycler.setAdapter(adapterAlbum);
        }
        ((DynamicAlbumAdapter) holder.getBinding().albumRecycler.getAdapter()).setNewData(item.getActivityImages());

        //评论列表
        if (holder.getBinding().commentRecycler.getAdapter() == null) {
            // Starts with the position at first bind. The setParentPosition call after this block
            // corrects it on every later bind, since a recycled view may now show another post.
            TopicCommentAdapter adapterComment = new TopicCommentAdapter(holder.getAdapterPosition());
            adapterComment.setOnTopicCommentListener(mOnTopicCommentListener);
            holder.getBinding().commentRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            adapterComment.setOnItemClickListener(getOnItemClickListener());
            holder.getBinding().commentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int px = DensityUtil.dp2px(view.getContext(), 10);
                    // Adds a 10dp top gap for every comment except the first, so the first one
                    // sits flush.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.set(0, px, 0, 0);
                    }
                }
            });
            holder.getBinding().commentRecycler.setAdapter(adapterComment);
        }
        ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).setParentPosition(holder.getAdapterPosition());
        List<TopicDynamicListData.TopicComment> comments = item.getComments();
        // Expanded posts show all comments. Collapsed posts with seven comments get a new list
        // holding the first four, while three comments, or a null list, are passed on as they are.
        if (item.isExpand()) {
            ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).setNewData(comments);
        } else {
            if (comments != null && comments.size() > 4) {
                List<TopicDynamicListData.TopicComment> shortComments = new ArrayList<>();
                for (int index = 0; index < comments.size() && index < 4; index++) {
                    shortComments.add(comments.get(index));
                }
                ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).setNewData(shortComments);
            } else {
                ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).setNewData(comments);
            }
        }

        // The footer exists only when there are more than four comments. Otherwise it is removed
        // so a recycled row does not keep a stale toggle.
        if (comments != null && comments.size() > 4) {
            //底部展开
            FooterTopicCommentExpandBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.footer_topic_comment_expand, null, false);
            footerBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the post position from the view's tag rather than capturing it, so a
                    // footer that stays attached across rebinds acts on whichever post currently
                    // owns the row.
                    int position = (int) view.getTag();
                    TopicDynamicListData.TopicDynamic topicDynamic = getItem(position);
                    if (topicDynamic == null) {
                        return;
                    }
                    // Flips the flag on the data item itself, so later binds of this row keep the
                    // same state. The label, arrow and nested list are then updated in place
                    // without rebinding the outer row.
                    topicDynamic.setExpand(!topicDynamic.isExpand());
                    TextView tvExpand = view.findViewById(R.id.tv);
                    ImageView ivArrow = view.findViewById(R.id.iv);
                    // Null when the row is not currently laid out. In that case only the flag
                    // changes, and the next bind applies it.
                    RecyclerView rc = (RecyclerView) getViewByPosition(position, R.id.comment_recycler);
                    List<TopicDynamicListData.TopicComment> commentsAll = topicDynamic.getComments();
                    if (topicDynamic.isExpand()) {
                        tvExpand.setText("收起");
                        ivArrow.setImageResource(R.drawable.ic_topic_dynamic_arrow_up);
                        if (rc != null && rc.getAdapter() != null) {
                            ((TopicCommentAdapter) rc.getAdapter()).setNewData(commentsAll);
                        }
                    } else {
                        tvExpand.setText("展开");
                        ivArrow.setImageResource(R.drawable.ic_topic_dynamic_arrow_down);
                        List<TopicDynamicListData.TopicComment> sortComments = new ArrayList<>();
                        if (commentsAll != null && commentsAll.size() > 4) {
                            for (int index = 0; index < commentsAll.size() && index < 4; index++) {
                                sortComments.add(commentsAll.get(index));
                            }
                            if (rc != null && rc.getAdapter() != null) {
                                ((TopicCommentAdapter) rc.getAdapter()).setNewData(sortComments);
                            }
                        } else {
                            if (rc != null && rc.getAdapter() != null) {
                                ((TopicCommentAdapter) rc.getAdapter()).setNewData(commentsAll);
                            }
                        }
                    }
                }
            });
            // Adds only the first footer. The click listener on any footer inflated later is never
            // attached, and getChildAt(0) always refers to the first footer.
            if (((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).getFooterLayoutCount() == 0) {
                ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).addFooterView(footerBinding.getRoot());
            }
            ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).getFooterLayout().getChildAt(0).setTag(holder.getAdapterPosition());
            // The label and arrow are re-synced with the flag on every bind because the footer
            // view persists across the posts this row shows.
            View footViewAt = ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).getFooterLayout().getChildAt(0);
            TextView textView = footViewAt.findViewById(R.id.tv);
            ImageView ivArrow = footViewAt.findViewById(R.id.iv);
            if (item.isExpand()) {
                textView.setText("收起");
                ivArrow.setImageResource(R.drawable.ic_topic_dynamic_arrow_up);
            } else {
                textView.setText("展开");
                ivArrow.setImageResource(R.drawable.ic_topic_dynamic_arrow_down);
            }
        } else {
            ((TopicCommentAdapter) holder.getBinding().commentRecycler.getAdapter()).removeAllFooterView();
        }

        // The comment list is hidden when comments are null or empty.
        holder.getBinding().commentRecycler.setVisibility(comments != null && !comments.isEmpty() ? View.VISIBLE : View.GONE);
        // Each registered id sends taps on that child view to the adapter's child-click handling
        // instead of the row click.
        holder.addOnClickListener(holder.getBinding().avatar.getId());
        holder.addOnClickListener(holder.getBinding().ivReport.getId());
        holder.addOnClickListener(holder.getBinding().tvComment.getId());
        holder.addOnClickListener(holder.getBinding().tvShare.getId());
        holder.addOnClickListener(holder.getBinding().tvZan.getId());
        holder.addOnClickListener(holder.getBinding().cbCollection.getId());
        holder.addOnClickListener(holder.getBinding().tvAudio.getId());
        holder.addOnClickListener(holder.getBinding().ivVideoImg.getId());
        holder.addOnClickListener(holder.getBinding().tvVideoTime.getId());
        holder.addOnClickListener(holder.getBinding().llEssay.getId());
    }
}
