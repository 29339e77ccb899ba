/*
 * Shows one member's feed of posts in a paged, pull-to-refresh list, and lets the user comment on
 * posts, reply to comments, and delete posts or matching comments. The activity is the passive
 * view for FriendDynamicPresenter. List gestures and adapter callbacks become presenter requests,
 * and results come back through the contract's view methods. Those methods replace, append or
 * empty the list and switch paging on or off. The post, comment and input mode the user last
 * opened are kept in fields, which are read later when send is pressed and when a success result
 * arrives. Each successful change sets RESULT_OK so the launching screen can tell that data
 * changed.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.DynamicAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.FriendDynamicContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityFriendDynamicBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.FriendDynamicPresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.SoftKeyInputHidWidget;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendDynamicActivity
        extends BaseActivity<FriendDynamicPresenter, ActivityFriendDynamicBinding>
        implements FriendDynamicContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        DynamicAdapter.OnDynamicListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra keys: start writes them, and getMemberId and getMemberName read them back.
     */
    private static final String MEMBER_NAME = "member_name";
    private static final String MEMBER_ID = "member_id";
    /**
     * Input modes kept in mType. Its default of 0 matches neither, so pressing send before any
     * input box was opened issues no request.
     */
    private static final int TYPE_REPLY_INPUT = 112;//回复评论
    private static final int TYPE_COMMENT_INPUT = 110;//评论动态
    private static final int REQUEST_AVATAR = 1;
    private DynamicAdapter mAdapter;
    /**
     * Adapter position of the post last opened for commenting or replying. The success callbacks
     * read it again, so it must still point at that post when the result arrives.
     */
    private int mDynamicPosition;
    private int mCommentReplyPosition;
    private String mCommentId;
    private String mReplyId;
    private String mToMemberId;
    private String mInfoId;
    private int mType;

    /**
     * Started for a result because the comment, reply and delete paths call setResult(RESULT_OK);
     * req is the caller's request code.
     */
    public static void start(Activity activity, String memberId, String memberName, int req) {
        activity.startActivityForResult(new Intent(activity, FriendDynamicActivity.class)
                .putExtra(MEMBER_ID, memberId)
                .putExtra(MEMBER_NAME, memberName), req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FriendDynamicPresenter initPresent() {
        return new FriendDynamicPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment box and keyboard, and only leaves the screen when no
        // box is showing.
        if (mBinding.getShowCommentContainer()) {
            mBinding.setShowCommentContainer(false);
            hideSoftKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_dynamic;
    }

    @Override
    public ActivityFriendDynamicBinding getBinding() {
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
    public String getMemberName() {
        return getIntent().getStringExtra(MEMBER_NAME);
    }

    @Override
    public String getMemberId() {
        return getIntent().getStringExtra(MEMBER_ID);
    }

    @Override
    public void initStatusbarHeight() {
        //沉浸式状态栏
        ConstraintLayout.LayoutParams statusBarLayoutParams = (ConstraintLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        statusBarLayoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.statusBar.setLayoutParams(statusBarLayoutParams);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first page loads once the view is attached, without the user pulling down.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new DynamicAdapter(false);
        mAdapter.setOnDynamicListener(this);
        // Binding the load-more listener to the recycler lets the adapter call onLoadMoreRequested
        // when the end of the list is reached.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        SoftKeyInputHidWidget.assistActivity(this);
        mBinding.recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list dismisses an open comment box. Returning false leaves the
                // event to the RecyclerView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mBinding.getShowCommentContainer()) {
                    mBinding.setShowCommentContainer(false);
                    hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void showCommentInput(final View anchor, String replyName) {
        mBinding.setShowCommentContainer(true);
        mBinding.commentInput.requestFocus();
        // A null replyName means a comment on the post, giving the hint 评论：. Otherwise the hint
        // names the person being replied to.
        mBinding.commentInput.setHint(replyName == null ? "评论：" : "回复：" + replyName);
        showSoftKeyboard();
        // The 500 ms delay gives the keyboard time to open and the layout time to resize before
        // positions are measured.
        mBinding.commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls so the anchor's bottom edge meets the input box's top edge. An anchor at
                // screen y 800 with height 100 gives y1 = 900; a box at 600 gives a 300 px scroll
                // down.
                int y1 = getY(anchor) + anchor.getMeasuredHeight();
                int y2 = getY(mBinding.commentInputContainer);
                mBinding.recycler.smoothScrollBy(0, y1 - y2);
            }
        }, 500);
    }

    @Override
    public void dismissCommentInput() {
        mBinding.setShowCommentContainer(false);
        hideSoftKeyboard();
    }

    @Override
    public void showEmptyDynamic() {
        // Data is cleared first, because BaseQuickAdapter shows the empty view only when it holds
        // no items.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void freshDynamicList(List<DynamicListData.Dynamic> dynamicList) {
        mAdapter.setNewData(dynamicList);
    }

    @Override
    public void addDynamicList(List<DynamicListData.Dynamic> dynamicList) {
        mAdapter.addData(dynamicList);
    }

    @Override
    public void showSwipeEnable(boolean enable) {
        mBinding.swipe.setEnabled(enable);
    }

    @Override
    public void showLoadMoreEnable(boolean enable) {
        mAdapter.setEnableLoadMore(enable);
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showCommentSuccess(DynamicListData.Comment comment) {
        // The comment goes under the post stored by onComment, not under a position passed in by
        // the presenter.
        mAdapter.addComment(mDynamicPosition, comment);
        setResult(RESULT_OK);
    }

    @Override
    public void showCommentReplySuccess(DynamicListData.CommentReply reply) {
        // Both positions stored by the last onCommentReply call decide where the reply is
        // inserted.
        mAdapter.addCommentReply(mDynamicPosition, mCommentReplyPosition, reply);
        setResult(RESULT_OK);
    }

    @Override
    public void showTitle(String name) {
        mBinding.setTitle(name);
    }

    @Override
    public void deleteDynamicSuccess(int position) {
        mAdapter.remove(position);
        // When the last post is removed, the empty view is set again so the screen is not left
        // blank.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(EmptyView.getView(this, null));
        }
        setResult(RESULT_OK);
        // After the deletion, posts an Event with code 16 on the default EventBus; subscribers
        // elsewhere match on that code.
        EventBus.getDefault().post(new Event<>(16));
    }

    @Override
    public void showDeleteWarningDialog(final int position, final String infoId) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认删除该条动态吗?")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The request carries the adapter position so that deleteDynamicSuccess
                        // can remove that row.
                        mPresenter.requestDeleteDynamic(position, infoId);
                    }
                })
                .show();
    }

    @Override
    public void freshComment() {
        // Removes the comment or reply identified by the ids and positions saved in the last
        // onCommentReply call.
        mAdapter.deleteComment(mDynamicPosition, mCommentReplyPosition, mCommentId, mReplyId);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestFreshDynamicListData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon://返回
                onBackPressed();
                break;
            case R.id.send_btn://发送
                //回复评论
                if (mType == TYPE_REPLY_INPUT) {
                    // The content is read from the binding before the input text is cleared below.
                    // A reply goes under mCommentId and is addressed to mToMemberId.
                    mPresenter.requestReply(mCommentId, mBinding.getCommentContent(), mToMemberId);
                } else if (mType == TYPE_COMMENT_INPUT) {
                    //动态评论
                    mPresenter.requestComment(mInfoId, mBinding.getCommentContent());
                }
                // Clearing and closing happen in either mode, even when mType matched neither and
                // nothing was sent.
                mBinding.commentInput.getText().clear();
                dismissCommentInput();
                break;
        }
    }

    @Override
    public void onComment(View view, int position, String infoId) {
        mDynamicPosition = position;
        mInfoId = infoId;
        mType = TYPE_COMMENT_INPUT;
        showCommentInput(view, null);
    }

    /**
     * Returns the view's top edge in screen coordinates, so the anchor and the input box can be
     * compared even though they sit in different parents.
     */
    private int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void onCommentReply(View view, int dynamicPosition, int commentReplyPosition, final String commentId, String replyId, String toMemberId, String name) {
        mType = TYPE_REPLY_INPUT;
        mDynamicPosition = dynamicPosition;
        mCommentReplyPosition = commentReplyPosition;
        mCommentId = commentId;
        mReplyId = replyId;
        mToMemberId = toMemberId;
        // When the target member id equals the signed-in member's id, a delete dialog is offered
        // instead of a reply box. The fields above are stored in both cases, so freshComment can
        // locate the entry.
        if (TextUtils.equals(toMemberId, SharePrefData.getMemberId())) {//自己评论
            showDeleteCommentDialog(commentId, replyId);
        } else {//回复评论
            showCommentInput(view, name);
        }
    }

    /**
     * Uses the framework AlertDialog, unlike the support AlertDialog in showDeleteWarningDialog.
     * Only the confirm button sends the delete request.
     */
    private void showDeleteCommentDialog(final String commentId, final String replyId) {
        new android.app.AlertDialog.Builder(this)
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
                        mPresenter.requestDeleteComment(commentId, replyId);
                    }
                })
                .show();
    }

    @Override
    public void onMoreView(String id, String memberId) {
    }

    @Override
    public void onAvatar(String memberId, String name) {
        FriendInfoActivity.startShow(FriendDynamicActivity.this, memberId, REQUEST_AVATAR);
    }

    @Override
    public void onDeleteDynamic(int position, String infoId) {
        showDeleteWarningDialog(position, infoId);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.requestLoadMoreDynamicListData();
    }
}
