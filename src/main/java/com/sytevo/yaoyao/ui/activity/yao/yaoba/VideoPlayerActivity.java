/*
 * Shows one video, either straight from a file path or by mapping a remote URL to a downloaded
 * copy. start() packs the URL and a local flag into the Intent. initData() reads them back and
 * plays a local path at once. For a remote URL it looks up a stored record and plays the cached
 * file if it still exists, or asks the presenter to download it, which ends in downloadSuccess().
 * onPause and onResume save and restore the playback position through intPositionWhenPause, and
 * onDestroy closes the DaoManager connection.
 */
package com.sytevo.yaoyao.ui.activity.yao.yaoba;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.media.MediaPlayer;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.VideoPlayerContract;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.databinding.ActivityVideoPlayerBinding;
import com.sytevo.yaoyao.presenter.VideoPlayerPresenter;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter, ActivityVideoPlayerBinding> implements VideoPlayerContract.View {

    /**
     * Extra keys written by start() and read by initData(); both sides must use these same
     * constants.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_LOCAL = "local";

    private DaoUtils mDaoUtils;
    private String mUrl;
    private MediaController mediaController;
    /**
     * -1 means no position is saved, and onResume restores only when the value is zero or more.
     */
    private int intPositionWhenPause = -1;

    /**
     * When local is true, url is treated as a file path and played directly; when false it is a
     * remote URL that is resolved through the cache or downloaded.
     */
    public static void start(Context context, String url, boolean local) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra(KEY_URL, url).putExtra(KEY_LOCAL, local));
    }

    @Override
    protected VideoPlayerPresenter initPresent() {
        return new VideoPlayerPresenter(this);
    }

    @Override
    public void initTitle() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initVideo() {
        mediaController = new MediaController(this);
        mBinding.videoView.setMediaController(mediaController);
        // A timeout of 0 keeps the controller on screen until it is hidden.
        mediaController.show(0);

        mBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Reaching the end closes the screen instead of replaying.
                finish();
            }
        });

        mBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false leaves the error unhandled, so VideoView falls back to its own
                // default error handling.
                return false;
            }
        });

        mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The progress bar stays visible until the player is prepared, and playback then
                // starts without user action.
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.videoView.start();
            }
        });

        mBinding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets VideoView's own touch handling still run, which toggles the
                // media controller.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        mDaoUtils = new DaoUtils(this);

        mUrl = getIntent().getStringExtra(KEY_URL);
        final boolean local = getIntent().getBooleanExtra(KEY_LOCAL, false);
        if (local) {
            playVideo(mUrl);
        } else {
            // Remote case: the cache record is keyed by the exact URL string.
            final PostFileData postFileData = mDaoUtils.queryFileDataByUrl(mUrl);


            // A missing record, a null path or a deleted file all fall back to downloading; the
            // result comes back through downloadSuccess().
            if (postFileData != null && postFileData.getLocalPath() != null && new File(postFileData.getLocalPath()).exists())
                playVideo(postFileData.getLocalPath());
            else mPresenter.downloadVideo(mUrl);
        }
    }

    @Override
    public void downloadSuccess(String localPath) {
        playVideo(localPath);
        // Stores the URL-to-path pair after playback begins, so the next open of the same URL can
        // skip the download.
        mDaoUtils.updateOrSavePostFileData(new PostFileData(mUrl, localPath));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the database connection held through the DaoManager singleton, which mDaoUtils
        // used for the lookup and the save.
        DaoManager.getInstance().closeConnection();
    }

    private void playVideo(String localPath) {
        mBinding.videoView.setVideoPath(localPath);
        // playVideo always passes 1, so the video fills its parent.
        setVideoViewLayoutParams(1);
    }


    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /***
     * @param mode 1为铺满父布局，其它值按屏幕尺寸设置
     */
    public void setVideoViewLayoutParams(int mode) {

        if (1 == mode) {

            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT);
            // All four sides are tied to the parent, so the view stays centred at either size.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.videoView.setLayoutParams(layoutParams);
        } else {
            // Other modes size the view to the display, e.g. a 1080x1920 screen gives 1080x1920
            // params.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(width, height);
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.videoView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stopPlayback releases the player, so the position must be read before it.
        intPositionWhenPause = mBinding.videoView.getCurrentPosition();
        mBinding.videoView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (intPositionWhenPause >= 0) {
            // resume() reopens the stopped video and seekTo jumps back to the saved point. The
            // value is then reset so a later resume without a new pause does not seek again.
            mBinding.videoView.resume();
            mBinding.videoView.seekTo(intPositionWhenPause);
            intPositionWhenPause = -1;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void goLogin() {
    }


}
