/*
 * Records up to fifteen seconds of audio into a new file, plays it back, and on confirm returns
 * the file path and length in whole seconds to the calling activity. The centre button follows the
 * recorder's status: READY starts recording, START stops it, and STOP toggles playback. A
 * countdown timer drives the progress bar during recording and a second one during playback.
 * mAudioFilePath and mTotal link recording, playback and the saved result.
 */
package com.sytevo.yaoyao.audio;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.ActivityAudioBinding;
import com.sytevo.yaoyao.util.ToastUtils;

import java.io.File;
import java.util.UUID;

public class AudioActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Also the base for progress percentages and the "15''" label.
     */
    private static final long MAX_TIME = 15 * 1000; //录音的最大时长，单位毫秒
    /**
     * Matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_AUDIO = 1;

    private CountDownTimer mRecordTimer;
    private CountDownTimer mPlayTimer;
    private String mAudioFilePath;
    /**
     * Recorded length in ms, taken from the progress bar at stop time; it sets the playback timer
     * length and the returned seconds.
     */
    private long mTotal;
    private ActivityAudioBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.pp_bottom_in, R.anim.pp_bottom_out);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_audio);
        init();
    }

    private void init() {
        // Any touch outside the panel closes the screen; returning false leaves the event
        // unconsumed.
        mBinding.emptyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onBackPressed();
                return false;
            }
        });
        mBinding.setOnClick(this);
        // Re-record and confirm stay disabled until a recording has been stopped.
        mBinding.ivFresh.setEnabled(false);
        mBinding.ivSelect.setEnabled(false);
        mBinding.progressBar.setProgress(0);
        // Runs 200 ms past MAX_TIME and ticks every 100 ms; with 7500 ms left, progress is
        // 100*(15000-7500)/15000 = 50.
        mRecordTimer = new CountDownTimer(MAX_TIME + 200, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.progressBar.setProgress((int) (100 * (MAX_TIME - millisUntilFinished) / MAX_TIME));
                Logger.d("#######################:" + mBinding.progressBar.getProgress() + "," + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Only stops when recording is still running, so the limit is applied once and
                // mTotal becomes the full 15000 ms.
                if (AudioRecordManager.getInstance().getRecordStatus() == AudioRecordManager.RecordStatus.START) {
                    mBinding.progressBar.setProgress(100);
                    mTotal = MAX_TIME;
                    stopRecord();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_center:
                // Without the permission, the tap only triggers the request, and the user must tap
                // again once it is granted.
                if (checkAudioPermission()) {
                    switch (AudioRecordManager.getInstance().getRecordStatus()) {
                        case READY:
                            startRecord();
                            break;
                        case START:
                            // Length comes from the progress percentage in 150 ms steps, e.g.
                            // progress 40 gives 40*15000/100 = 6000 ms.
                            mTotal = (mBinding.progressBar.getProgress() * MAX_TIME / 100);
                            stopRecord();
                            break;
                        case STOP:
                            // After recording, the same button stops playback if it is running and
                            // otherwise starts it.
                            if (AudioPlaybackManager.getInstance().isPlaying()) {
                                mBinding.ivCenter.setBackgroundResource(R.drawable.ic_audio_record_stop_yellow);
                                AudioPlaybackManager.getInstance().stopAudio();
                            } else {
                                mBinding.ivCenter.setBackgroundResource(R.drawable.ic_audio_record_play_yellow);
                                playRecord();
                            }
                            break;
                    }
                }
                break;
            case R.id.iv_fresh:
                cancelRecord();
                break;
            case R.id.iv_select:
                saveAudio();
                break;

        }
    }

    private void saveAudio() {//保存
        // Returns nothing if no recording was ever started; audio_time truncates, so 6999 ms
        // becomes 6.
        if (TextUtils.isEmpty(mAudioFilePath)) return;
        Intent intent = new Intent();
        intent.putExtra("audio_record", mAudioFilePath);
        intent.putExtra("audio_time", (int) (mTotal / 1000));
        Logger.d("@@@@@录制录音@@@@@@@:" + mTotal);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void cancelRecord() {
        // Timers and playback are stopped before the recorder is cancelled, then the UI returns to
        // its initial state.
        release();
        AudioRecordManager.getInstance().cancelRecord();
        mBinding.progressBar.setProgress(0);
        mBinding.tvMax.setText(String.format("%s''", MAX_TIME / 1000 + ""));
        mBinding.ivCenter.setBackgroundResource(R.drawable.ic_audio_record_start_yellow);
        mBinding.ivFresh.setEnabled(false);
        mBinding.ivSelect.setEnabled(false);
    }

    private void release() {
        // The null checks cover the case where playback has never been started.
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
        }
        if (mRecordTimer != null) {
            mRecordTimer.cancel();
        }
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
    }

    private void startRecord() {
        // Each recording gets a fresh file name, so a re-record never reuses the earlier path.
        mAudioFilePath = createAudioFileName();
        AudioRecordManager.getInstance().startRecord(mAudioFilePath);
        mBinding.ivCenter.setBackgroundResource(R.drawable.ic_audio_record_stop_yellow);
        if (mRecordTimer != null) {
            mRecordTimer.start();
        }
    }

    private void stopRecord() {
        AudioRecordManager.getInstance().stopRecord();
        mBinding.ivCenter.setBackgroundResource(R.drawable.ic_audio_record_play_yellow);
        mBinding.ivFresh.setEnabled(true);
        mBinding.ivSelect.setEnabled(true);
        Logger.d("###################时长:" + AudioPlaybackManager.getDuration(mAudioFilePath));
        if (mRecordTimer != null) {
            mRecordTimer.cancel();
        }
    }

    private void playRecord() {
        if (TextUtils.isEmpty(mAudioFilePath)) return;
        mBinding.tvMax.setText(String.format("%s''", mTotal / 1000 + ""));
        // A new timer is built for each playback, lasting mTotal; with mTotal 6000 and 3000 ms
        // left, progress is 50.
        mPlayTimer = new CountDownTimer(mTotal, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.progressBar.setProgress((int) (100 * (mTotal - millisUntilFinished) / mTotal));
            }

            @Override
            public void onFinish() {
                mBinding.progressBar.setProgress(100);
            }
        };
        // The timer starts only in onStart so the bar follows real playback, and onComplete calls
        // onFinish directly to show 100 at once.
        AudioPlaybackManager.getInstance().playAudio(mAudioFilePath, new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
                if (mPlayTimer != null) {
                    mPlayTimer.start();
                }
            }

            @Override
            public void onStop() {
                if (mPlayTimer != null) {
                    mPlayTimer.cancel();
                }
            }

            @Override
            public void onComplete() {
                if (mPlayTimer != null) {
                    mPlayTimer.onFinish();
                }
            }
        });
    }

    private boolean checkAudioPermission() {
        if (!PermissionUtil.hasSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_AUDIO:
                // A denial of any kind shows a toast; an empty result array passes silently.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show("缺少录音权限，无法使用录音功能");
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops timers and playback first, then frees the playback wake lock and the recorder.
        release();
        AudioPlaybackManager.getInstance().releaseWakeLock();
        AudioRecordManager.getInstance().release();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the same animation pair as onCreate.
        overridePendingTransition(R.anim.pp_bottom_in, R.anim.pp_bottom_out);
    }

    private String createAudioFileName() {
        // 返回App专属目录中DCIM的绝对路径名
        File dir = this.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        }
        long currentTime = System.currentTimeMillis();
        // The name is a random UUID, then the current milliseconds, then the .amr extension.
        String name = UUID.randomUUID().toString() + currentTime + ".amr";
        File file = new File(dir, name);
        return file.getAbsolutePath();
    }
}
