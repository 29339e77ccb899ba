/*
 * Binds each feed post row in a list: author avatar, name, formatted time and text, plus two
 * nested lists, one for pictures and one for comments. Clicks on the avatar, more, delete and
 * comment buttons, and on any comment line, are passed to an optional OnDynamicListener that the
 * screen sets. The comment list shows a flattened sequence in which each comment is followed by
 * its replies. addComment, addCommentReply and deleteComment edit the comments held in the
 * adapter's own data for one row and then call notifyItemChanged, which rebinds that row and
 * rebuilds its nested lists from the edited data.
 */
package com.sytevo.yaoyao.adapter;

import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ItemDynamicBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.util.DensityUtil;
import com.sytevo.yaoyao.util.TimeUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：动态列表
 */
public class DynamicAdapter extends MyBaseAdapter<ItemDynamicBinding, DynamicListData.Dynamic> {

    /**
     * Set once in the constructor; the more button is only shown when this is true and the post
     * was written by someone other than the signed-in member.
     */
    private boolean mShowMoreView;
    /**
     * May stay null; every click handler checks for null first, so clicks do nothing until a
     * listener is set.
     */
    private OnDynamicListener mOnDynamicListener;

    /**
     * Both decorations are built once per adapter and shared by the nested lists of every row, so
     * each bind removes one before adding it again.
     */
    private RecyclerView.ItemDecoration mAlbumItemDecoration;
    private RecyclerView.ItemDecoration mCommentItemDecoration;

    public DynamicAdapter(boolean showMoreView) {
        super(R.layout.item_dynamic);
        this.mShowMoreView = showMoreView;

        // Adds a 2dp gap on the right and bottom of every picture tile in the three-column grid.
        mAlbumItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int padding = DensityUtil.dp2px(view.getContext(), 2);
                outRect.set(0, 0, padding, padding);
            }
        };

        // Adds a 10dp gap above every comment line except the first, so the list starts flush with
        // no gap above its first line.
        mCommentItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int spacing = DensityUtil.dp2px(view.getContext(), 10);
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(0, spacing, 0, 0);
                }
            }
        };
    }

    public void setOnDynamicListener(OnDynamicListener onDynamicListener) {
        this.mOnDynamicListener = onDynamicListener;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemDynamicBinding> helper, DynamicListData.Dynamic item) {
        if (item == null) return;

        helper.getBinding().setShowMoreView(mShowMoreView && !TextUtils.equals(item.getFriendId(), SharePrefData.getMemberId()));
        LoadImage.loadImage(mContext, item.getFriendAvatar(), helper.getBinding().avatar);
        helper.getBinding().setName(item.getFriendNickname());
        helper.getBinding().setDate(TimeUtil.getTimeFormatText(item.getDate()));
        helper.getBinding().setContent(item.getWord());
        // The tag keeps the position from bind time, but the click handler below passes the
        // holder's position at click time instead.
        helper.getBinding().commentBtn.setTag(helper.getAdapterPosition());
        helper.getBinding().setCanDelete(TextUtils.equals(item.getFriendId(), SharePrefData.getMemberId()));

        // 更新用户缓存
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getFriendId(),
                item.getFriendNickname(), Uri.parse(item.getFriendAvatar())));

        helper.getBinding().moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDynamicListener != null) {
                    mOnDynamicListener.onMoreView(item.getFriendId(), item.getInfoId());
                }
            }
        });

        helper.getBinding().avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDynamicListener != null) {
                    mOnDynamicListener.onAvatar(item.getFriendId(), item.getFriendNickname());
                }
            }
        });

        // The position is read from the holder when the click happens, not captured at bind time,
        // so it stays correct after rows above are inserted or removed.
        helper.getBinding().deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDynamicListener != null) {
                    mOnDynamicListener.onDeleteDynamic(helper.getAdapterPosition(), item.getInfoId());
                }
            }
        });

        helper.getBinding().commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDynamicListener != null) {
                    mOnDynamicListener.onComment(view, helper.getAdapterPosition(), item.getInfoId());
                }
            }
        });

        // getPictures() is used without a null check, unlike getComments() below.
        if (item.getPictures().isEmpty()) {
            helper.getBinding().albumRecycler.setVisibility(View.GONE);
        } else {
            helper.getBinding().albumRecycler.setVisibility(View.VISIBLE);

            // A new nested adapter is created on every bind, so its click listener always refers
            // to this row's pictures.
            DynamicAlbumAdapter adapter = new DynamicAlbumAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (adapter instanceof DynamicAlbumAdapter) {
                        // Opens the image viewer on the tapped picture, passing the whole picture
                        // list so the viewer can page through it.
                        ViewImageActivity.start(mContext, (ArrayList<String>) ((DynamicAlbumAdapter) adapter).getData(), position);
                    }
                }
            });
            helper.getBinding().albumRecycler.setHasFixedSize(true);
            helper.getBinding().albumRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Removing first keeps a recycled row from gaining the same decoration twice, which
            // would double the spacing.
            helper.getBinding().albumRecycler.removeItemDecoration(mAlbumItemDecoration);
            helper.getBinding().albumRecycler.addItemDecoration(mAlbumItemDecoration);
            helper.getBinding().albumRecycler.setAdapter(adapter);
            adapter.setNewData(item.getPictures());
        }

        if (item.getComments() == null || item.getComments().isEmpty()) {
            helper.getBinding().commentRecycler.setVisibility(View.GONE);
        } else {
            helper.getBinding().commentRecycler.setVisibility(View.VISIBLE);

            DynamicCommentAdapter adapter = new DynamicCommentAdapter();
            // Both comments and replies go to onCommentReply; a top-level comment sends a null
            // replyId, while a reply sends its own replyId together with its parent commentId (set
            // in transferToMultiItemEntity).
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MultiItemEntity entity = ((DynamicCommentAdapter) adapter).getItem(position);
                    if (entity != null && mOnDynamicListener != null) {
                        // Item type 1 is a top-level comment and type 2 is a reply, matching the
                        // types that DynamicCommentAdapter renders.
                        if (entity.getItemType() == 1) {
                            DynamicListData.Comment item = (DynamicListData.Comment) entity;
                            mOnDynamicListener.onCommentReply(view, helper.getAdapterPosition(), position, item.getCommentId(), null,
                                    item.getMemberId(), item.getMemberName());
                        } else if (entity.getItemType() == 2) {
                            DynamicListData.CommentReply item = (DynamicListData.CommentReply) entity;
                            mOnDynamicListener.onCommentReply(view, helper.getAdapterPosition(), position, item.getCommentId(),
                                    item.getReplyId(), item.getMemberId(), item.getMemberName());
                        }
                    }
                }
            });
            helper.getBinding().commentRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            helper.getBinding().commentRecycler.setHasFixedSize(true);
            helper.getBinding().commentRecycler.removeItemDecoration(mCommentItemDecoration);
            helper.getBinding().commentRecycler.addItemDecoration(mCommentItemDecoration);
            helper.getBinding().commentRecycler.setAdapter(adapter);

            adapter.setNewData(transferToMultiItemEntity(item.getComments()));
        }
    }

    /**
     * Flattens comments into one list in display order, with each comment followed directly by its
     * replies. For example, comment A with replies a1 and a2, then comment B with no replies,
     * gives [A, a1, a2, B]. A null input gives an empty list.
     */
    private List<MultiItemEntity> transferToMultiItemEntity(List<DynamicListData.Comment> comments) {
        List<MultiItemEntity> list = new ArrayList<>();

        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                DynamicListData.Comment comment = comments.get(i);
                list.add(comment);
                List<DynamicListData.CommentReply> replies = comment.getReplies();
                if (replies != null) {
                    for (int j = 0; j < replies.size(); j++) {
                        // Stamps every reply with its parent's id, so a tapped reply can report
                        // which comment it belongs to.
                        replies.get(j).setCommentId(comment.getCommentId());
                    }
                    list.addAll(replies);
                }
            }
        }

        return list;
    }

    /**
     * Appends a new top-level comment to the end of row position's comments, creating the list if
     * it is null, and rebinds the row so the comment appears last.
     */
    public void addComment(int position, DynamicListData.Comment item) {
        List<DynamicListData.Comment> comments = mData.get(position).getComments();
        if (comments == null) {
            List<DynamicListData.Comment> list = new ArrayList<>();
            list.add(item);
            mData.get(position).setComments(list);
        } else {
            comments.add(item);
        }
        notifyItemChanged(position);
    }

    /**
     * index is a position in the flattened comment list. The new reply is appended to the comment
     * that owns that position, whether the tapped line is the comment itself or one of its
     * replies. Nothing is added if comments is null or index is past the end.
     */
    public void addCommentReply(int position, int index, DynamicListData.CommentReply item) {
        List<DynamicListData.Comment> comments = mData.get(position).getComments();
        if (comments == null) return;

        // count tracks the flattened index just past the comment and replies visited so far.
        int count = 0;
        for (int i = 0; i < comments.size(); i++) {
            DynamicListData.Comment comment = comments.get(i);
            List<DynamicListData.CommentReply> replies = comment.getReplies();
            if (index < count) {
                item.setCommentId(comment.getCommentId());
                if (replies == null) {
                    List<DynamicListData.CommentReply> list = new ArrayList<>();
                    list.add(item);
                    comment.setReplies(list);
                } else {
                    replies.add(item);
                }
                notifyItemChanged(position);
                return;
            } else {
                count++;
            }

            if (replies != null) {
                for (int j = 0; j < replies.size(); j++) {
                    count++;
                }
            }
            // Traced with [A, a1, a2, B]: after A and its two replies count is 3, so index 0 to 2
            // adds the reply to A. For index 3, B raises count to 4, so the reply goes to B.
            if (index < count) {
                item.setCommentId(comment.getCommentId());
                if (replies == null) {
                    replies = new ArrayList<>();
                    comment.setReplies(replies);
                }
                replies.add(item);
                notifyItemChanged(position);
                return;
            }
        }
    }

    /**
     * Looks up the comment by commentId and, within it, the first reply whose id equals replyId.
     * If a reply matches, only that reply is removed; otherwise the whole comment is removed. If
     * no comment matches, nothing changes and the row is not rebound.
     */
    public void deleteComment(int position, int index, String commentId, String replyId) {
        List<DynamicListData.Comment> comments = mData.get(position).getComments();
        if (comments == null) return;
        int commentIndex = -1;
        int replyIndex = -1;
        for (int i = 0; i < comments.size(); i++) {
            if (TextUtils.equals(comments.get(i).getCommentId(), commentId)) {
                commentIndex = i;
                List<DynamicListData.CommentReply> replies = comments.get(i).getReplies();
                if (replies != null) {
                    for (int j = 0; j < replies.size(); j++) {
                        if (TextUtils.equals(replies.get(j).getReplyId(), replyId)) {
                            replyIndex = j;
                            break;
                        }
                    }
                }
                break;
            }
        }
        if (commentIndex == -1) return;
        if (replyIndex == -1) {
            comments.remove(commentIndex);
        } else {
            comments.get(commentIndex).getReplies().remove(replyIndex);
        }
        notifyItemChanged(position);
    }

    /**
     * For onCommentReply, parentPosition is the post's row in this adapter and position is the
     * tapped line's index in that post's flattened comment list. That index is the value
     * addCommentReply expects.
     */
    public interface OnDynamicListener {
        void onMoreView(String friendId, String infoId);

        void onAvatar(String friendId, String friendNickname);

        void onDeleteDynamic(int position, String infoId);

        void onComment(View view, int position, String infoId);

        void onCommentReply(View view, int parentPosition, int position, String commentId, String replyId,
                            String memberId, String memberName);
    }
}
