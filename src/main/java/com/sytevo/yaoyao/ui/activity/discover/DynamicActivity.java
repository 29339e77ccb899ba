/*
 * Shows a scrolling feed of posts with pull-to-refresh, paged loading, an inline comment or reply
 * box, and dialogs for deleting, blocking and reporting, acting as the view half of a presenter
 * pair. Adapter item callbacks save the target post position, comment position, ids and member
 * into fields. The send button then reads those fields to choose between a comment and a reply
 * request, and the presenter's success callbacks use the same saved positions to update the
 * adapter. The feed refreshes on first setup, on swipe, on an OK result from the release or avatar
 * screens, and on event code 20 from the event bus, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.DynamicAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.DynamicContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.data.DynamicListData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityDynamicBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.DynamicPresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.SoftKeyInputHidWidget;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicActivity extends BaseActivity<DynamicPresenter, ActivityDynamicBinding> implements DynamicContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AppBarLayout.OnOffsetChangedListener, DynamicAdapter.OnDynamicListener {

    private static final String TAG = DynamicActivity.class.getSimpleName();
    /**
     * Both request codes lead to the same action in onActivityResult: an OK result reloads the
     * feed.
     */
    private static final int REQUEST_RELEASE = 0x01;
    private static final int REQUEST_AVATAR = 0x02;
    /**
     * Values for mType that decide what the send button requests; any other value, including the
     * initial 0, sends nothing but still closes the input.
     */
    private static final int TYPE_COMMENT_INPUT = 0x21;
    private static final int TYPE_REPLY_INPUT = 0x2c;
    private DynamicAdapter mAdapter;
    /**
     * Adapter index of the post that the open input or the pending comment deletion targets; set
     * in onComment or onCommentReply and read later when the presenter reports success.
     */
    private int mDynamicPosition;
    /**
     * Index of the tapped comment or reply inside the post at mDynamicPosition; only
     * onCommentReply sets it.
     */
    private int mCommentReplyPosition;
    /**
     * mCommentId, mReplyId and mToMemberId hold the last values from onCommentReply; send uses the
     * comment and member ids, and freshComment uses both ids to remove an entry.
     */
    private String mCommentId;
    private String mReplyId;
    private String mToMemberId;
    /**
     * Post id for a top-level comment; only onComment sets it and only the comment branch of send
     * reads it.
     */
    private String mInfoId;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; freshDanymicList is the
        // subscriber method.
        EventBus.getDefault().register(this);
    }

    @Override
    protected DynamicPresenter initPresent() {
        return new DynamicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment input and restores the release button; the activity is
        // left only when the input is already hidden.
        if (mBinding.input.getVisibility() == View.VISIBLE) {
            mBinding.releaseBtn.setVisibility(View.VISIBLE);
            mBinding.input.setVisibility(View.GONE);
            hideSoftKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initStatusbarHeight() {
        // Sizes the status bar spacer to the real status bar height; the cast requires the
        // spacer's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        mBinding.statusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        // 界面键盘弹起的高度调整
        SoftKeyInputHidWidget.assistActivity(this);
        // Touching the list closes an open input on ACTION_DOWN, the same way back does. Returning
        // false lets the list still scroll and handle item clicks.
        mBinding.recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mBinding.input.getVisibility() == View.VISIBLE) {
                        mBinding.input.setVisibility(View.GONE);
                        hideSoftKeyboard();
                        mBinding.releaseBtn.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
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
    public void initRecycler() {
        mAdapter = new DynamicAdapter(true);
        mAdapter.setOnDynamicListener(this);
        // The adapter calls onLoadMoreRequested when the user reaches the end of the list that is
        // bound here.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 上滑
                if (dy > 0) {
                    // Any upward scroll collapses the app bar with animation, and nothing here
                    // expands it again. Together with onOffsetChanged, this means pull-to-refresh
                    // stays off until the user drags the bar fully open.
                    mBinding.appBar.setExpanded(false, true);
                }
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
    public void onLoadMoreRequested() {
        mPresenter.requestLoadMoreDynamicListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes leave the feed unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_RELEASE:
                case REQUEST_AVATAR:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The offset listener is attached in onResume and removed here, so swipe enabling only
        // reacts while the screen is in the foreground.
        mBinding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 向下滑出来才能刷新
        mBinding.swipe.setEnabled(0 == verticalOffset);
    }

    @Override
    public void showCommentInput(View view, String toMemberName) {

        mBinding.input.setVisibility(View.VISIBLE);
        mBinding.commentInput.requestFocus();
        // A null name marks a top-level comment and gives the comment hint; any other name gives a
        // reply hint with that name appended.
        mBinding.commentInput.setHint(null == toMemberName ? "评论：" : "回复：" + toMemberName);
        mBinding.releaseBtn.setVisibility(View.GONE);
        showSoftKeyboard();

        // Screen Y of the tapped view's bottom edge, captured now, before the keyboard resizes the
        // layout.
        final int itemY = (getY(view) + view.getMeasuredHeight());
        // After 500 ms the input's new screen position is read and the list scrolls by the gap.
        // For example, an item bottom of 1400 and an input top of 900 scroll the content 500 px so
        // the item sits just above the input. A negative gap scrolls the other way.
        mBinding.commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                int inputY = getY(mBinding.input);
                mBinding.recycler.smoothScrollBy(0, itemY - inputY);
            }
        }, 500);
    }

    @Override
    public void dismissCommentInput() {
        hideSoftKeyboard();
        mBinding.input.setVisibility(View.GONE);
        // Clearing the text means the next comment or reply opens with an empty box.
        mBinding.commentInput.getText().clear();
        mBinding.releaseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyDynamic() {
        // Clearing the data first ensures the empty view is what shows, rather than stale items.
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
    public void onRefresh() {
        mPresenter.requestFreshDynamicListData();
    }

    @Override
    public void showCommentSuccess(DynamicListData.Comment commentData) {
        // Places the new comment under the post whose index onComment saved when the input was
        // opened.
        mAdapter.addComment(mDynamicPosition, commentData);
    }

    @Override
    public void showCommentReplySuccess(DynamicListData.CommentReply commentReplyData) {
        // Uses both saved indexes from onCommentReply to find the comment thread that receives the
        // reply.
        mAdapter.addCommentReply(mDynamicPosition, mCommentReplyPosition, commentReplyData);
    }

    @Override
    public void showAvatar(String headImg) {
        LoadImage.loadImage(this, headImg, mBinding.avatar);
    }

    @Override
    public void showNickName(String nickName) {
        mBinding.setName(nickName);
    }

    @Override
    public ActivityDynamicBinding getBinding() {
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
    public void deleteDynamicSuccess(int dynamicPosition) {
        // After removal, an empty list gets the same empty view as showEmptyDynamic, and event
        // code 16 is posted so other subscribers can react.
        mAdapter.remove(dynamicPosition);
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(EmptyView.getView(this, null));
        }
        EventBus.getDefault().post(new Event(16));
    }

    @Override
    public void showDeleteWarningDialog(final int dynamicPosition, final String infoId) {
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
                        // The position and id were captured as finals when the dialog was built,
                        // so the request targets the post the dialog was opened for.
                        mPresenter.requestDeleteDynamic(dynamicPosition, infoId);
                    }
                })
                .show();
    }

    /* DynamicAdapter 点击事件 */

    @Override
    public void onComment(View view, int dynamicPosition, String infoId) {
        mType = TYPE_COMMENT_INPUT;
        mDynamicPosition = dynamicPosition;
        mInfoId = infoId;
        showCommentInput(view, null);
    }

    @Override
    public void onCommentReply(View view, int dynamicPosition, int commentReplyPosition, String commentId, String replyId, String toMemberId, String toMemberName) {
        // The fields are stored before the branch, so the delete path can also rely on them:
        // freshComment reads the same positions and ids once deletion succeeds.
        mType = TYPE_REPLY_INPUT;
        mDynamicPosition = dynamicPosition;
        mCommentReplyPosition = commentReplyPosition;
        mCommentId = commentId;
        mReplyId = replyId;
        mToMemberId = toMemberId;
        // Tapping an entry aimed at the signed-in member offers deletion instead of opening a
        // reply box.
        if (TextUtils.equals(toMemberId, SharePrefData.getMemberId())) {
            showDeleteCommentDialog(commentId, replyId);
        } else {
            showCommentInput(view, toMemberName);
        }
    }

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
                        // The delete request needs both the comment id and the reply id; on
                        // success the presenter calls freshComment, which uses the saved fields.
                        mPresenter.requestDeleteComment(commentId, replyId);
                    }
                })
                .show();
    }

    @Override
    public void onAvatar(String memberId, String name) {
        // The name argument is not used. REQUEST_AVATAR makes an OK result from the profile screen
        // refresh the feed.
        FriendInfoActivity.startShow(this, memberId, REQUEST_AVATAR);
    }

    @Override
    public void onDeleteDynamic(int dynamicPosition, String infoId) {
        showDeleteWarningDialog(dynamicPosition, infoId);
    }

    @Override
    public void onMoreView(String memberId, String dynamicId) {
        showMoreDialog(memberId, dynamicId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                // The header avatar opens the signed-in member's own post list with
                // REQUEST_AVATAR, so an OK result from it also reloads this feed.
                FriendDynamicActivity.start(this, SharePrefData.getMemberId(), SharePrefData.getNickName(), REQUEST_AVATAR);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.release_btn:
                Intent intent = new Intent(this, ReleaseDynamicActivity.class);
                startActivityForResult(intent, REQUEST_RELEASE);
                break;
            case R.id.send_btn:
                // The request is issued before dismissCommentInput clears the text field, and the
                // input closes whichever branch runs.
                if (mType == TYPE_REPLY_INPUT) {
                    mPresenter.requestReply(mCommentId, mBinding.getInputContent(), mToMemberId);
                } else if (mType == TYPE_COMMENT_INPUT) {
                    mPresenter.requestComment(mInfoId, mBinding.getInputContent());
                }
                dismissCommentInput();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the view's top edge in screen coordinates; showCommentInput compares two such values
     * to work out its scroll distance.
     */
    private int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void showMoreDialog(final String memberId, final String dynamicId) {
        // The top button blocks the post's author by member id and the middle button reports the
        // post by its id; each dismisses the dialog before asking the presenter.
        new SelectNavDialog.Builder(this)
                .setTopButton("屏蔽TA的动态", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.requestBlackData(memberId);
                    }
                })
                .setMiddleButton("举报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.requestReportData(dynamicId);
                    }
                })
                .setCancelListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void showReportHintDailog() {
        new AlertDialog.Builder(this)
                .setTitle("举报成功")
                .setMessage("平台会尽快核实并处理")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showBlockHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle("屏蔽成功")
                .setMessage("你将不会再看到TA的动态")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void freshComment() {
        // Removes the deleted comment or reply using the positions and ids saved by the last
        // onCommentReply.
        mAdapter.deleteComment(mDynamicPosition, mCommentReplyPosition, mCommentId, mReplyId);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching this activity once
        // it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshDanymicList(Event event) {
        // Only event code 20 reloads the feed; every other code is ignored. With ThreadMode.MAIN
        // the reload runs on the UI thread.
        if (event.getCode() == 20) {
            onRefresh();
        }
    }
}
