/*
 * Shows one paged list of topic dynamics and turns taps on its rows into presenter requests, which
 * answer through the View callbacks. The list type and topic id come from the intent and are sent
 * with each refresh and load-more. Each per-row request first stores its row in mDynamicPosition,
 * and mCommentPosition for comments; the matching fresh or add callback then edits that row's
 * model in place and redraws it. The publish setting from requestLimit gates commenting, posting
 * and the article screen. Share results arrive over EventBus, registered in initEvent and
 * unregistered in onDestroy.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.DynamicAlbumAdapter;
import com.sytevo.yaoyao.adapter.TopicCommentAdapter;
import com.sytevo.yaoyao.adapter.TopicDynamicAdapter;
import com.sytevo.yaoyao.audio.AudioPlaybackManager;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.TopicDynamicListContract;
import com.sytevo.yaoyao.custom.CommentInputPopuwindow;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.data.TopicReleaseActionData;
import com.sytevo.yaoyao.databinding.ActivityTopicDynamicListBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.TopicDynamicListPresenter;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.StringUtils;
import com.sytevo.yaoyao.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged topic dynamics: the posts of one topic ("1"), my releases ("2") or my collection ("3").
 * Posts can be liked, collected, shared to WeChat, commented on, reported or (my own) deleted.
 * RESULT_OK tells the caller the list was seen or changed, so it can refresh its unread count.
 */
public class TopicDynamicListActivity extends BaseActivity<TopicDynamicListPresenter, ActivityTopicDynamicListBinding> implements TopicDynamicListContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TopicCommentAdapter.OnTopicCommentListener {

    /**
     * Intent extra keys, written by start and read back in initData.
     */
    private static final String TYPE = "type";
    private static final String TOPIC_ID = "topicId";
    private static final String TITLE = "title";
    /**
     * type values sent to the list request.
     */
    private static final String TYPE_TOPIC = "1";
    private static final String TYPE_RELEASE = "2";
    private static final String TYPE_COLLECTION = "3";
    /**
     * operateType values of requestOperateTopic, and the flag values of like and collect.
     */
    private static final String OPERATE_SHARE = "1";
    private static final String OPERATE_REPORT = "2";
    private static final String OPERATE_DELETE = "3";
    private static final String FLAG_ON = "1";
    private static final String FLAG_OFF = "0";

    /**
     * Request codes for screens opened from here. onActivityResult refreshes the list when any of
     * them returns RESULT_OK, and the release code also passes RESULT_OK on to the caller.
     */
    private static final int REQUEST_RELEASE = 1;
    private static final int REQUEST_ESSAY = 2;
    private static final int REQUEST_AVATAR = 3;

    /**
     * List type, defaulted to TYPE_TOPIC in initData and sent with every list request.
     */
    private String mType;
    private String mTopicId;
    private String mTitle;
    private TopicDynamicAdapter mAdapter;
    /**
     * One input popup serves both new comments and replies. Its send callback goes to sendComment,
     * and onDestroy dismisses it.
     */
    private CommentInputPopuwindow mCommentPopuwindow;
    /**
     * Local file records, used to find a voice already stored on the device before downloading it.
     */
    private DaoUtils mDaoUtils;
    /**
     * WeChat API used for sharing, registered in initData under the same id given to createWXAPI.
     */
    private IWXAPI mIWXAPI;
    /**
     * Null until the publish setting has been read; until then commenting is allowed and the
     * server decides.
     */
    private TopicReleaseActionData mActionData;
    /**
     * Set by the release button, so the publish setting that arrives next opens the release
     * choice; the setting read on start only records the black-list state.
     */
    private boolean mIsReleaseClick;
    /**
     * Row the last like, collect, share, delete or comment action is about. The presenter's
     * callbacks carry no position, so they read these.
     */
    private int mDynamicPosition = -1;
    private int mCommentPosition = -1;
    /**
     * Member that a comment replies to; null means a comment on the post itself. It is set each
     * time the input popup is opened.
     */
    private String mReplyMemberId;
    /**
     * Post that a pending WeChat share is for. The response event carries no post id, so
     * onShareResponse reads this field and then clears it.
     */
    private String mShareActivityId;

    /**
     * type: "1" posts of topicId (title shown in the bar), "2" my releases, "3" my collection; the
     * last two pass null topicId and title.
     */
    public static void start(Activity activity, String type, String topicId, String title, int requestCode) {
        // The request code comes back to the caller's onActivityResult, where RESULT_OK tells it
        // to refresh.
        activity.startActivityForResult(new Intent(activity, TopicDynamicListActivity.class)
                .putExtra(TYPE, type)
                .putExtra(TOPIC_ID, topicId)
                .putExtra(TITLE, title), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TopicDynamicListPresenter initPresent() {
        return new TopicDynamicListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_dynamic_list;
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra(TYPE);
        mTopicId = getIntent().getStringExtra(TOPIC_ID);
        mTitle = getIntent().getStringExtra(TITLE);
        // A missing type falls back to a topic list, which also sends initTitle down its default
        // branch.
        if (TextUtils.isEmpty(mType)) {
            mType = TYPE_TOPIC;
        }
        mDaoUtils = new DaoUtils(this);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void initEvent() {
        // Share results come back from WXEntryActivity as event code 21.
        EventBus.getDefault().register(this);
        // onSend passes the raw text to sendComment, which reads the row and reply target stored
        // when the popup was opened. Dismissing the popup hides the keyboard.
        mCommentPopuwindow = new CommentInputPopuwindow(this);
        mCommentPopuwindow.setOnCommentInputPopuwindowListener(new CommentInputPopuwindow.OnCommentInputPopuwindowListener() {
            @Override
            public void onShowPopuwindow() {
            }

            @Override
            public void onSend(String content) {
                sendComment(content);
            }

            @Override
            public void onDismissPopuwindow() {
                hideSoftKeyboard();
            }
        });
        // Read once so commenting and the article screen know whether this member is black-listed.
        mPresenter.requestLimit();
    }

    @Override
    public void initTitle() {
        // Any type other than "2" or "3" is treated as a topic list.
        switch (mType) {
            case TYPE_RELEASE:
                mBinding.title.setTitle("我的发布");
                break;
            case TYPE_COLLECTION:
                mBinding.title.setTitle("我的收藏");
                break;
            default:
                mBinding.title.setTitle(mTitle);
                // Only a topic's own list can be posted to.
                ImageView releaseIcon = new ImageView(this);
                releaseIcon.setImageResource(R.drawable.ic_add_black);
                mBinding.title.titleRightContainer.addView(releaseIcon);
                mBinding.title.titleRightContainer.setOnClickListener(this);
                break;
        }
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initRecycler() {
        mAdapter = new TopicDynamicAdapter();
        // Set before the rows are bound: the nested album and comment lists copy these listeners.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnTopicCommentListener(this);
        // The adapter is bound to the recycler for load-more, so reaching the end of the list
        // calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // 首次进入刷新
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // mTopicId is null for the release and collection lists, where the type alone selects the
        // posts. Paging is left to the presenter.
        mPresenter.freshDynamicList(mTopicId, mType);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreDynamicList(mTopicId, mType);
    }

    @Override
    public void showLoadingView(boolean isShow) {
        mBinding.swipe.setRefreshing(isShow);
    }

    @Override
    public void showEmptyList() {
        // The data is cleared first so that only the empty view is shown.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, "暂无数据"));
    }

    @Override
    public void showNewData(List<TopicDynamicListData.TopicDynamic> data) {
        mAdapter.setNewData(data);
        // Seeing my releases clears their unread count, which the record screen then re-reads.
        if (TextUtils.equals(TYPE_RELEASE, mType)) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void showMoreListData(List<TopicDynamicListData.TopicDynamic> data) {
        // Appends a page. The load-more state is set separately, by showLoadMoreComplete or
        // showLoadMoreEnd.
        mAdapter.addData(data);
    }

    @Override
    public void showLoadMoreEnable(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    @Override
    public void showSwipeEnable(boolean enable) {
        mBinding.swipe.setEnabled(enable);
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public ActivityTopicDynamicListBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the title's right container use this listener, and the container
        // is wired only on topic lists.
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.title_right_container:
                // The publish setting is read again, so a new black-listing is seen before posting.
                mIsReleaseClick = true;
                mPresenter.requestLimit();
                break;
        }
    }

    @Override
    public void showBlackView(TopicReleaseActionData topicReleaseActionData) {
        // Every reply is stored, so the black-list state read on start also applies to commenting
        // and to the article screen.
        mActionData = topicReleaseActionData;
        if (!mIsReleaseClick) {
            return;
        }
        // The flag is cleared before the black-list check, so one click gives at most one dialog
        // or one toast.
        mIsReleaseClick = false;
        if (isBlack()) {
            showToast("你已被加入黑名单，禁止发布动态");
            return;
        }
        new SelectNavDialog.Builder(this)
                .setTopButton("发布动态", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both choices use REQUEST_RELEASE, so either kind of post refreshes the
                        // list when that screen returns.
                        ReleaseTopicActivity.start(TopicDynamicListActivity.this, mTopicId, REQUEST_RELEASE);
                    }
                })
                .setMiddleButton("发布文章", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReleaseEssayActivity.start(TopicDynamicListActivity.this, mTopicId, REQUEST_RELEASE);
                    }
                })
                .create().show();
    }

    private boolean isBlack() {
        return mActionData != null && mActionData.isBlack();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The nested album and comment lists report their clicks through this same listener.
        if (adapter instanceof DynamicAlbumAdapter) {
            // The image viewer gets a copy of this post's image list and starts at the tapped
            // image.
            List<String> images = ((DynamicAlbumAdapter) adapter).getData();
            ViewImageActivity.start(this, new ArrayList<>(images), position);
        } else if (adapter instanceof TopicCommentAdapter) {
            TopicCommentAdapter commentAdapter = (TopicCommentAdapter) adapter;
            // The comment adapter knows which post row it belongs to. Both positions are passed
            // on, so a later delete or reply can find the comment.
            onClickComment(view, commentAdapter.getParentPosition(), position, commentAdapter.getItem(position));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions here index the outer list, and a null item ends the handler.
        final TopicDynamicListData.TopicDynamic item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.avatar:
                if (item.getPublishUser() != null) {
                    FriendInfoActivity.startShow(this, item.getPublishUser().getMemberId(), REQUEST_AVATAR);
                }
                break;
            case R.id.iv_report:
                mDynamicPosition = position;
                // My own post offers delete and anyone else's offers report. The position is
                // stored so freshList can remove the row after a delete.
                if (isMine(item.getPublishUser())) {
                    showOperateDialog("您确定要删除该条动态吗?", item.getActivityId(), OPERATE_DELETE);
                } else {
                    showOperateDialog("您确定要举报该条动态吗?", item.getActivityId(), OPERATE_REPORT);
                }
                break;
            case R.id.tv_comment:
                if (isBlack()) {
                    showToast("你已被加入黑名单，禁止发表评论");
                    return;
                }
                mDynamicPosition = position;
                // Cleared so the comment goes on the post and not to the member of an earlier
                // reply.
                mReplyMemberId = null;
                mCommentPopuwindow.show(mBinding.getRoot(), null);
                break;
            case R.id.tv_share:
                mDynamicPosition = position;
                share(item);
                break;
            case R.id.tv_zan:
                mDynamicPosition = position;
                // The flag sent is the opposite of the current state: a liked post sends "0", an
                // unliked one "1". Once the server agrees, freshZanIcon makes the same flip
                // locally.
                mPresenter.requestZanTopic(item.getActivityId(), item.isZanBoolean() ? FLAG_OFF : FLAG_ON);
                break;
            case R.id.cb_collection:
                // The check box flips itself on a tap; it is put back until the server agrees, and
                // freshCollectionIcon then shows the new state.
                ((CheckBox) view).setChecked(item.isCollectBoolean());
                mDynamicPosition = position;
                mPresenter.requestCollectTopic(item.getActivityId(), item.isCollectBoolean() ? FLAG_OFF : FLAG_ON);
                break;
            case R.id.tv_audio:
                playOrStopAudio(item.getAudioUrl());
                break;
            case R.id.iv_video_img:
            case R.id.tv_video_time:
                VideoPlayerActivity.start(this, item.getVideoUrl(), false);
                break;
            case R.id.ll_essay:
                if (item.getActivityArticle() != null) {
                    // isBlack is passed on so the article screen can block commenting as well.
                    EssayDetailActivity.start(this, item.getActivityArticle().getArticleId(), isBlack(), REQUEST_ESSAY);
                }
                break;
        }
    }

    /**
     * A null user, or a user whose member id differs from the stored one, is not mine.
     */
    private boolean isMine(ContactsFriendData user) {
        return user != null && TextUtils.equals(SharePrefData.getMemberId(), user.getMemberId());
    }

    /**
     * The request is sent only on confirm, and cancel just closes the dialog. For a delete,
     * freshList then removes the row.
     */
    private void showOperateDialog(String message, final String activityId, final String operateType) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.requestOperateTopic(activityId, operateType);
                    }
                })
                .show();
    }

    @Override
    public void onClickComment(View view, int parentPosition, int position, TopicDynamicListData.TopicComment comment) {
        if (comment == null) {
            return;
        }
        // Both positions are stored before either branch, so freshComment can remove a deleted
        // comment and addCommentData can append a reply to the right post.
        mDynamicPosition = parentPosition;
        mCommentPosition = position;
        // Tapping my own comment offers deletion instead of a reply, even when black-listed.
        if (isMine(comment.getCommentUser())) {
            showDeleteCommentDialog(comment.getCommentId());
            return;
        }
        if (isBlack()) {
            showToast("你已被加入黑名单，禁止发表评论");
            return;
        }
        ContactsFriendData commentUser = comment.getCommentUser();
        // A comment with no user leads to a comment on the post itself, because a null member id
        // is then sent.
        mReplyMemberId = commentUser == null ? null : commentUser.getMemberId();
        mCommentPopuwindow.show(mBinding.getRoot(), commentUser == null ? null : commentUser.getNickname());
    }

    @Override
    public void onClickUser(ContactsFriendData user) {
        if (user != null) {
            FriendInfoActivity.startShow(this, user.getMemberId(), REQUEST_AVATAR);
        }
    }

    private void showDeleteCommentDialog(final String commentId) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定要删除该条评论吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.requestDeleteComment(commentId);
                    }
                })
                .show();
    }

    private void sendComment(String content) {
        // Empty or whitespace-only text is refused with a toast, and nothing is sent.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            showToast("请输入评论内容");
            return;
        }
        // mDynamicPosition was set when the popup opened; if that row is gone, nothing is sent.
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        if (item == null) {
            return;
        }
        // A null member id comments on the post itself; otherwise it replies to that member.
        mPresenter.requestCommentTopic(item.getActivityId(), mReplyMemberId, content);
    }

    @Override
    public void addCommentData(TopicDynamicListData.TopicComment comment) {
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        if (item == null || comment == null) {
            return;
        }
        // A post with no comments may hold a null list. A new list is attached to the item so the
        // row can show the new comment.
        List<TopicDynamicListData.TopicComment> comments = item.getComments();
        if (comments == null) {
            comments = new ArrayList<>();
            item.setComments(comments);
        }
        comments.add(comment);
        // Counts are stored as text, so StringUtils.toInteger reads the number first; for example
        // "4" becomes "5".
        item.setCommentCount(String.valueOf(StringUtils.toInteger(item.getCommentCount()) + 1));
        notifyDynamicChanged(mDynamicPosition);
        setResult(RESULT_OK);
    }

    @Override
    public void freshComment() {
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        // Only an index inside the post's current comment list is removed; with 3 comments, an
        // mCommentPosition of 3 is ignored.
        if (item == null || item.getComments() == null || mCommentPosition < 0 || mCommentPosition >= item.getComments().size()) {
            return;
        }
        item.getComments().remove(mCommentPosition);
        // The count drops by one but never below zero: "5" becomes "4", while "0" stays "0".
        item.setCommentCount(String.valueOf(Math.max(0, StringUtils.toInteger(item.getCommentCount()) - 1)));
        notifyDynamicChanged(mDynamicPosition);
        setResult(RESULT_OK);
    }

    @Override
    public void freshZanIcon() {
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        if (item == null) {
            return;
        }
        // Flips the state the server just accepted. An unliked post with count "3" becomes liked
        // with "4"; a liked post with count "0" would give -1 and is held at "0".
        boolean zan = !item.isZanBoolean();
        int count = StringUtils.toInteger(item.getZanCount()) + (zan ? 1 : -1);
        item.setIsZan(zan ? FLAG_ON : FLAG_OFF);
        item.setZanCount(String.valueOf(Math.max(0, count)));
        notifyDynamicChanged(mDynamicPosition);
    }

    @Override
    public void freshCollectionIcon() {
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        if (item == null) {
            return;
        }
        // This is the same flip the request asked for. The redraw then sets the check box that
        // onItemChildClick put back.
        item.setIsCollect(item.isCollectBoolean() ? FLAG_OFF : FLAG_ON);
        notifyDynamicChanged(mDynamicPosition);
    }

    @Override
    public void freshShareCount() {
        TopicDynamicListData.TopicDynamic item = mAdapter.getItem(mDynamicPosition);
        if (item == null) {
            return;
        }
        // Called once a share has been reported to the server; for example "7" becomes "8".
        item.setShareCount(String.valueOf(StringUtils.toInteger(item.getShareCount()) + 1));
        notifyDynamicChanged(mDynamicPosition);
    }

    @Override
    public void freshList() {
        // A deleted post leaves the list at once; the rest stays where it is.
        if (mAdapter.getItem(mDynamicPosition) != null) {
            // Skipped when the stored row no longer exists, so an old position removes nothing.
            mAdapter.remove(mDynamicPosition);
        }
        // Once the last post is gone, the empty view is set, as showEmptyList does.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(EmptyView.getView(this, "暂无数据"));
        }
        setResult(RESULT_OK);
    }

    /**
     * notifyItemChanged counts header views, but mDynamicPosition is a data index, so the header
     * count is added; with one header, data row 2 is adapter row 3.
     */
    private void notifyDynamicChanged(int position) {
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }

    /**
     * Shares the post's page to WeChat Moments; the share count is raised only when WeChat
     * reports success (event 21).
     */
    private void share(TopicDynamicListData.TopicDynamic item) {
        // A post without a share URL cannot be shared, and no share is started.
        if (TextUtils.isEmpty(item.getShareUrl())) {
            showToast("该动态暂不支持分享");
            return;
        }
        if (!mIWXAPI.isWXAppInstalled()) {
            showToast("请先安装微信应用");
            return;
        }
        // Stored before sending, so the response event can be matched to this post.
        mShareActivityId = item.getActivityId();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = item.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        // A post without a topic name gets a fixed title.
        message.title = TextUtils.isEmpty(item.getTopicName()) ? "\u70d1\u5427" : item.getTopicName();
        message.description = item.getActivityText();
        // The app logo is sent as the thumbnail; if it cannot be decoded, the share goes out
        // without one.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_rect);
        if (thumb != null) {
            message.thumbData = bmpToByteArray(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each transaction string unique.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }

    private byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The bitmap is recycled after compressing, so it must not be used again afterwards.
        bmp.recycle();
        return output.toByteArray();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareResponse(Event<BaseResp> event) {
        // Event code 21 carries the share result. Other codes, an event with no response, or no
        // pending share are all ignored.
        if (event.getCode() == 21 && event.getData() != null && !TextUtils.isEmpty(mShareActivityId)) {
            if (event.getData().errCode == BaseResp.ErrCode.ERR_OK) {
                mPresenter.requestOperateTopic(mShareActivityId, OPERATE_SHARE);
            } else {
                Logger.d("微信分享未完成:" + event.getData().errCode);
            }
            // Cleared after any result, success or not, so a later event cannot count this share
            // again.
            mShareActivityId = null;
        }
    }

    /**
     * A second tap on a playing voice stops it. A voice I recorded myself plays from its local
     * copy; anything else is downloaded first (the presenter then calls playAudio).
     */
    private void playOrStopAudio(String audioUrl) {
        // Any playing voice is stopped and the tap ends there, whichever row started the voice.
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
            return;
        }
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // The local record is used only while its file still exists on disk; otherwise the voice
        // is downloaded.
        PostFileData audioData = mDaoUtils.queryFileDataByUrl(audioUrl);
        if (audioData != null && audioData.getLocalPath() != null && new File(audioData.getLocalPath()).exists()) {
            playAudio(audioData.getLocalPath());
        } else {
            mPresenter.downloadAudio(audioUrl);
        }
    }

    @Override
    public void playAudio(String audioPath) {
        // The playback callbacks are empty, so the list does not mark which voice is playing.
        AudioPlaybackManager.getInstance().playAudio(audioPath, new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStop() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen changes nothing here.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_RELEASE:
                // A new post: reload from page 1 and let the caller refresh its count.
                setResult(RESULT_OK);
                onRefresh();
                break;
            case REQUEST_ESSAY:
            case REQUEST_AVATAR:
                // Comments on the article, or a black-listing on the profile, changed the list.
                onRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and EventBus is unregistered before super.onDestroy, so neither
        // the popup nor share events outlive the screen.
        mCommentPopuwindow.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The shared player is stopped and its wake lock released when the list closes.
        if (AudioPlaybackManager.getInstance().isPlaying())
            AudioPlaybackManager.getInstance().stopAudio();
        AudioPlaybackManager.getInstance().releaseWakeLock();
        // Closes the shared DaoManager connection used for the file lookups.
        DaoManager.getInstance().closeConnection();
    }
}
