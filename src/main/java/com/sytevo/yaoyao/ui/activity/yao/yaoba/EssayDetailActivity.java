/*
 * Shows one article's detail in a header (title, intro, publish time, body, image grid, video
 * cover and audio button) above a list of its comments, all filled from data the presenter returns
 * when a refresh runs. Tapping the comment button or a comment opens an input bar; tapping your
 * own comment offers deletion instead, and blacklisted users are refused with a toast.
 * mCommentPosition is the state shared between the click handlers, the send button and
 * freshComment, so it must be set before the input or delete dialog is used. Audio plays from a
 * cached local file when one exists, otherwise the presenter is asked to download it.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.DynamicAlbumAdapter;
import com.sytevo.yaoyao.adapter.TopicCommentAdapter;
import com.sytevo.yaoyao.audio.AudioPlaybackManager;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.EssayDetailContract;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.data.EssayDetailData;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.TopicDynamicListData;
import com.sytevo.yaoyao.databinding.ActivityEssayDetailBinding;
import com.sytevo.yaoyao.databinding.HeadEssayDetailBinding;
import com.sytevo.yaoyao.presenter.EssayDetailPresenter;
import com.sytevo.yaoyao.ui.activity.discover.ViewImageActivity;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.StringUtils;
import com.sytevo.yaoyao.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the click listener for header and bar buttons, the item listener
 * for both adapters, the comment-row callback target and the pull-to-refresh listener.
 */
public class EssayDetailActivity extends BaseActivity<EssayDetailPresenter, ActivityEssayDetailBinding> implements EssayDetailContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, TopicCommentAdapter.OnTopicCommentListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARTICLE_ID = "articleId";
    private static final String IS_BLACK = "isBlack";
    private String mArticleId;
    private DynamicAlbumAdapter mHeadAdapter;
    private TopicCommentAdapter mAdapter;
    private HeadEssayDetailBinding mHeadBinding;
    /**
     * Index in the comment adapter of the comment being replied to or deleted; -1 means a comment
     * on the article itself.
     */
    private int mCommentPosition;
    private boolean mIsBlack;
    private DaoUtils mDaoUtils;
    private String mVideoUrl;
    private String mAudioUrl;

    /**
     * Started for a result; addCommentData sets RESULT_OK so the caller can tell a comment was
     * posted.
     */
    public static void start(Activity activity, String articleId, boolean isBlack, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EssayDetailActivity.class)
                .putExtra(ARTICLE_ID, articleId).putExtra(IS_BLACK, isBlack), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_essay_detail;
    }

    @Override
    protected EssayDetailPresenter initPresent() {
        return new EssayDetailPresenter(this);
    }

    @Override
    public void initData() {
        // The article id is read once here and reused by every refresh and comment request.
        mArticleId = getIntent().getStringExtra(ARTICLE_ID);
        mIsBlack = getIntent().getBooleanExtra(IS_BLACK, false);
        mDaoUtils = new DaoUtils(this);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("文章详情");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initHeadView() {
        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_essay_detail, null, false);
        mHeadAdapter = new DynamicAlbumAdapter();
        mHeadAdapter.setOnItemClickListener(this);
        mHeadBinding.setOnClick(this);
        mHeadBinding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Gives each cell of the three-column album grid a dp_15 gap on its right and bottom.
        mHeadBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_15);
            }
        });
        mHeadBinding.recycler.setAdapter(mHeadAdapter);
    }

    @Override
    public void initRecycler() {
        mAdapter = new TopicCommentAdapter(0);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnTopicCommentListener(this);
        mAdapter.addHeaderView(mHeadBinding.getRoot());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int dp10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                int dp15 = getResources().getDimensionPixelOffset(R.dimen.dp_15);
                // Header rows are skipped: with one header its position is 0, so only positions 1
                // and up get side and bottom spacing.
                if (parent.getChildAdapterPosition(view) > (mAdapter.getHeaderLayoutCount() - 1)) {
                    outRect.right = dp15;
                    outRect.left = dp15;
                    outRect.bottom = dp10;
                }
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first load until the swipe layout is attached, so the loading
        // indicator set through showLoadingView can show.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
        // Touching the background closes the comment bar and keyboard; returning false leaves the
        // touch for other handlers.
        mBinding.bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBinding.setShowCommentView(false);
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void showViewData(EssayDetailData data) {
        // A null result changes nothing and leaves pull-to-refresh enabled so the user can retry.
        if (data == null) return;
        mVideoUrl = data.getVideoUrl();
        mAudioUrl = data.getAudioUrl();
        // Once data has loaded, pull-to-refresh is turned off, so this screen loads only once per
        // open.
        mBinding.swipe.setEnabled(false);
        mHeadBinding.tvTitle.setText(data.getArticleTitle());
        mHeadBinding.tvDesc.setText(data.getArticleIntroduction());
        // The publish date is taken as seconds and scaled to milliseconds, e.g. "60" becomes 60000
        // before formatting.
        mHeadBinding.tvDate.setText(DateFormat.format("yyyy-MM-dd HH:mm", StringUtils.toLong(data.getPublishDate()) * 1000).toString());
        mHeadBinding.tvContent.setText(data.getArticleContent());
        mHeadBinding.setType(data.getActivityType());
        mHeadAdapter.setNewData(data.getActivityImages());
        // Durations are shown with two single quotes, e.g. a duration of 15 shows as 15''.
        mHeadBinding.tvVideoTime.setText(String.format("%s''", data.getVideoDuration()));
        //加载视频第一帧
        Glide.with(this).load(data.getVideoImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_default))
                .into(mHeadBinding.ivVideoImg);
        mHeadBinding.tvAudio.setText(String.format("%s''", data.getAudioDuration()));

        // Replaces the whole comment list rather than appending.
        mAdapter.setNewData(data.getComments());
    }

    @Override
    public void addCommentData(TopicDynamicListData.TopicComment data) {
        setResult(RESULT_OK);
        // The new comment is appended at the end of the list.
        mAdapter.addData(data);
    }

    @Override
    public void showCommentView(TopicDynamicListData.TopicComment comment, View view) {
        if (comment != null) {
            // The own-comment check runs before the blacklist check, so a blacklisted user can
            // still delete their own comments.
            if (TextUtils.equals(SharePrefData.getMemberId(), comment.getCommentUser().getMemberId())) {
                showDeleteCommentDialog(comment.getCommentId());
                return;
            }
            if(mIsBlack){
                showToast("你已被加入黑名单，禁止发表评论");
                return;
            }
            mBinding.commentInput.setHint(String.format("回复%s", comment.getCommentUser().getNickname()));
        } else {
            if(mIsBlack){
                showToast("你已被加入黑名单，禁止发表评论");
                return;
            }
            mBinding.commentInput.setHint("评论文章：");
        }
        mBinding.setShowCommentView(true);
        mBinding.commentInput.requestFocus();
        showSoftKeyboard();
        // The bottom of the tapped view is measured before the keyboard moves the layout, so it
        // reflects where the user tapped.
        final int itemY = getY(view) + view.getMeasuredHeight();

        // After 500 ms, once the keyboard and bar should be shown, the list scrolls so the tapped
        // view's bottom meets the top of the comment bar, e.g. itemY 1200 and bar at 900 scrolls
        // by 300.
        mBinding.commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                int bottomY = getY(mBinding.clComment);
                mBinding.recycler.smoothScrollBy(0, itemY - bottomY);
            }
        }, 500);
    }

    /**
     * 显示删除评论确认对话框
     */
    private void showDeleteCommentDialog(final String commentId) {
        // Cancel only closes the dialog; confirm sends the delete request for this comment id.
        new AlertDialog.Builder(this).setTitle("提示")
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
                        mPresenter.requestDeleteComment(commentId);
                    }
                })
                .show();
    }

    /**
     * Returns the view's top edge in screen coordinates, so values from different views can be
     * compared directly.
     */
    private int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void showLoadingView(boolean isShow) {
        mBinding.swipe.setRefreshing(isShow);
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onClick(View v) {
        // Stays null when no comment is being replied to, sending the comment to the article
        // itself.
        String parentId = null;
        switch (v.getId()) {
            case R.id.send_btn:
                String content = mBinding.commentInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                // For a reply, the parent id is the author's member id of the comment at
                // mCommentPosition; if getItem yields null, as for -1, parentId stays null.
                TopicDynamicListData.TopicComment data = mAdapter.getItem(mCommentPosition);
                if(data!=null){
                    parentId = data.getCommentUser().getMemberId();
                }
                mPresenter.requestComment(mArticleId,parentId, content);
                // The input is cleared and hidden right after the request is sent, not after it
                // succeeds.
                hideSoftKeyboard();
                mBinding.commentInput.getText().clear();
                mBinding.setShowCommentView(false);
                break;
            case R.id.tv_video_time:
            case R.id.iv_video_img:
                VideoPlayerActivity.start(this,mVideoUrl,false);
                break;
            case R.id.tv_audio:
                // The cache record is looked up by the remote URL; the local file is played only
                // if the record has a path and the file still exists on disk.
                PostFileData audioData = mDaoUtils.queryFileDataByUrl(mAudioUrl);
                if(audioData != null && audioData.getLocalPath()!=null && new File(audioData.getLocalPath()).exists()){
                    playAudio(audioData.getLocalPath());
                }else {
                    mPresenter.downloadAudio(mAudioUrl);
                }
                break;
            case R.id.tv_comment:
                // Marks the next send as a comment on the article rather than a reply.
                mCommentPosition = -1;
                showCommentView(null, v);
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The two adapters share this listener, so the adapter type decides whether to open the
        // image viewer or the comment input.
        if (adapter instanceof DynamicAlbumAdapter) {
            List<String> dataList = mHeadAdapter.getData();
            ViewImageActivity.start(this, (ArrayList<String>) dataList, position);
        } else if (adapter instanceof TopicCommentAdapter) {
            // Saves the tapped position so send or delete later act on this comment.
            mCommentPosition = position;
            TopicDynamicListData.TopicComment comment = ((TopicCommentAdapter) adapter).getItem(position);
            showCommentView(comment, view);
        }
    }

    @Override
    public void onClickUser(ContactsFriendData data) {
        FriendInfoActivity.startShow(this, data.getMemberId());
    }

    @Override
    public void onClickComment(View view, int itemPosition, int commentPosition, final TopicDynamicListData.TopicComment comment) {
        // The position within the comment list is stored, not itemPosition, since send and
        // freshComment index the comment adapter.
        mCommentPosition = commentPosition;
        showCommentView(comment, view);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestEssayDetailData(mArticleId);
    }


    @Override
    public void playAudio(String audioPath) {
        AudioPlaybackManager manager = AudioPlaybackManager.getInstance();
        // Playback callbacks are left empty, so this screen shows no playback state.
        manager.playAudio(audioPath, new AudioPlaybackManager.OnPlayingListener() {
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
    public void freshComment() {
        // Removes the row at mCommentPosition, so that field must still point at the deleted
        // comment when this runs.
        mAdapter.remove(mCommentPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing audio and releases the playback wake lock, then closes the shared
        // database connection used by mDaoUtils.
        if (AudioPlaybackManager.getInstance().isPlaying())
            AudioPlaybackManager.getInstance().stopAudio();
        AudioPlaybackManager.getInstance().releaseWakeLock();
        DaoManager.getInstance().closeConnection();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment bar and keyboard; only a second press leaves the
        // screen.
        if (mBinding.getShowCommentView()) {
            hideSoftKeyboard();
            mBinding.setShowCommentView(false);
            return;
        }
        super.onBackPressed();
    }
}
