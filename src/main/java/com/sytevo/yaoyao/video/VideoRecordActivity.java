/*
 * Records a short video from the back camera while the record button is held, and returns the file
 * to the caller. The camera opens only when permission is granted and the preview surface is
 * valid. That can happen from surfaceCreated, onResume or the permission result. The camera is
 * released on pause, on surface loss and on destroy. Pressing the button builds a MediaRecorder on
 * the unlocked camera. Releasing it stops the recorder, then either returns the result or deletes
 * the file. mIsRecording, mMediaRecorder and mVideoFilePath are shared across these paths. An
 * interrupted recording is stopped, its file is deleted and the button is reset.
 */
package com.sytevo.yaoyao.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.ActivityVideoRecordBinding;
import com.sytevo.yaoyao.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * Hold-to-record video with the back camera, at most as long as the record button allows (15 s).
 * Releasing the button returns the file: extra "video_record" (path) and "video_time" (whole
 * seconds), mirroring AudioActivity's "audio_record" and "audio_time".
 */
public class VideoRecordActivity extends AppCompatActivity implements View.OnClickListener, SurfaceHolder.Callback,
        VideoRecordButton.OnViewRecordListener {

    /**
     * Matched in onRequestPermissionsResult; both request sites use it.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Recording needs both the camera and the microphone, so hasPermissions requires every entry.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Target video size; the supported size closest to it is used.
     */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;
    /**
     * The button stops at 15 s (plus 200 ms); the recorder's own limit only backs that up.
     */
    private static final int MAX_DURATION = 16 * 1000;

    private ActivityVideoRecordBinding mBinding;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    /**
     * Stays -1 when no back-facing camera is listed; openCamera then calls Camera.open() and
     * getCameraOrientation returns 90.
     */
    private int mCameraId = -1;
    /**
     * Null when no size list is available, in which case the recorder keeps its own default size.
     */
    private Camera.Size mVideoSize;
    /**
     * Computed in openCamera and used twice: for the preview's display orientation and as the
     * recorder's orientation hint.
     */
    private int mOrientation = 90;
    private MediaRecorder mMediaRecorder;
    /**
     * True only between a successful start() and stopRecord. It blocks preview restarts in
     * surfaceChanged and decides whether pause or surface loss must discard a recording.
     */
    private boolean mIsRecording;
    /**
     * Set fresh for each recording and cleared after deletion, so a second deleteVideoFile does
     * nothing.
     */
    private String mVideoFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while the user holds the button.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_record);
        mBinding.setOnClick(this);
        mBinding.recordBtn.setOnViewRecordListener(this);
        mHolder = mBinding.surfaceView.getHolder();
        // The surface callbacks drive opening and releasing the camera.
        mHolder.addCallback(this);
        // Without permission the camera is not opened here; onRequestPermissionsResult opens it
        // once the permission is granted.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back with the surface still alive: surfaceCreated will not run again.
        if (mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
            // openCamera returns at once if a camera is already held, so this call and
            // surfaceCreated cannot open it twice.
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A recording cut short by leaving the screen is thrown away.
        if (mIsRecording) {
            // stopRecord releases the recorder and re-locks the camera before releaseCamera frees
            // it.
            stopRecord();
            deleteVideoFile();
            mBinding.recordBtn.reset();
        }
        // Runs on every pause, recording or not, so the camera is not held in the background.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder is released first so it can re-lock the camera while the camera is still
        // held; both calls do nothing if already released.
        releaseMediaRecorder();
        releaseCamera();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // While recording, the recorder owns the preview, so the preview is not restarted.
        if (mCamera == null || mIsRecording || holder.getSurface() == null) {
            return;
        }
        // The preview is restarted on the changed surface.
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Logger.e("camera preview failed: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Mirrors onPause: the preview surface is going away, so the recording is dropped and the
        // camera is freed.
        if (mIsRecording) {
            stopRecord();
            deleteVideoFile();
            mBinding.recordBtn.reset();
        }
        releaseCamera();
    }

    @Override
    public void onStartRecord() {
        // No camera means either permission is missing or the open failed; only the first case can
        // be fixed by asking again.
        if (mCamera == null) {
            if (!hasPermissions()) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION);
            } else {
                ToastUtils.show("无法打开相机");
            }
            return;
        }
        startRecord();
    }

    @Override
    public void onFinishRecord(int second) {
        // No recorder is running, because startRecord failed or a pause already stopped it, so
        // only the button is reset.
        if (!mIsRecording) {
            mBinding.recordBtn.reset();
            return;
        }
        // The recorder is stopped before the length check so the file is finalized. For example,
        // second 0 shows the too-short toast and deletes the file, while second 3 with a good stop
        // returns video_time 3.
        boolean saved = stopRecord();
        // Less than a whole second counts as a tap, not a recording.
        if (second < 1 || !saved) {
            ToastUtils.show(second < 1 ? "录制时间太短" : "录制失败");
            deleteVideoFile();
            mBinding.recordBtn.reset();
            // The hint that was hidden when recording started is shown again for the next try.
            mBinding.tvTips.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("video_record", mVideoFilePath);
        intent.putExtra("video_time", second);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // A single denied entry ends the handling with a toast and no camera. An empty
                // result, as when the request is cancelled, falls through, and openCamera
                // re-checks the permissions itself.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show("缺少相机或录音权限，无法录制视频");
                        return;
                    }
                }
                // If the surface is not ready yet, surfaceCreated opens the camera later.
                if (mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
                    openCamera();
                }
                break;
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openCamera() {
        if (mCamera != null || !hasPermissions()) {
            return;
        }
        try {
            // If no back camera is found, Camera.open() with no argument returns null when there
            // is none; that null is handled below.
            mCameraId = findBackCamera();
            mCamera = mCameraId >= 0 ? Camera.open(mCameraId) : Camera.open();
        } catch (RuntimeException e) {
            // Camera in use by another app, or no camera at all.
            Logger.e("camera open failed: " + e.getMessage());
            mCamera = null;
        }
        if (mCamera == null) {
            ToastUtils.show("无法打开相机");
            return;
        }
        // Worked out before setDisplayOrientation so the preview and the recorder hint use the
        // same value.
        mOrientation = getCameraOrientation();
        try {
            mCamera.setDisplayOrientation(mOrientation);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous video focus is set only when the driver lists it.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // Devices that list no separate video sizes record at a preview size.
            List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
            if (videoSizes == null) {
                videoSizes = parameters.getSupportedPreviewSizes();
            }
            // The video size and the preview size are chosen independently by the same
            // nearest-area rule.
            mVideoSize = chooseSize(videoSizes);
            Camera.Size previewSize = chooseSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Parameters the driver rejects leave the camera on its defaults.
            Logger.e("camera parameters failed: " + e.getMessage());
        }
        // The preview is started even if the parameters were rejected, so the user still sees the
        // camera.
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Logger.e("camera preview failed: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                // stopPreview can throw; it is caught so that release still runs.
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Logger.e("camera stop preview failed: " + e.getMessage());
            }
            mCamera.release();
            // Nulling the field lets openCamera open the camera again on resume.
            mCamera = null;
        }
    }

    private int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first back-facing index; later back cameras are ignored.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Degrees the camera image must turn to stand upright on the screen as it is now rotated; the
     * same value is given to the recorder so the file plays upright.
     */
    private int getCameraOrientation() {
        if (mCameraId < 0) {
            return 90;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int degrees = 0;
        // Converts the display rotation constant into degrees; ROTATION_0 keeps 0.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Adding 360 keeps the result non-negative. For example, sensor 90 with the screen at
        // rotation 0 gives 90; sensor 90 at rotation 270 gives (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The size whose area is closest to 640x480, or null for an empty list.
     */
    private Camera.Size chooseSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        // The areas are computed in long. The target is 640 * 480 = 307200. Given 1280x720 (off by
        // 614400) and 320x240 (off by 230400), 320x240 wins. On a tie the earlier size stays,
        // because the comparison is strict.
        long target = (long) VIDEO_WIDTH * VIDEO_HEIGHT;
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs((long) size.width * size.height - target) < Math.abs((long) best.width * best.height - target)) {
                best = size;
            }
        }
        return best;
    }

    private void startRecord() {
        // Each recording gets a new file path.
        mVideoFilePath = createVideoFileName();
        mMediaRecorder = new MediaRecorder();
        try {
            // The recorder takes the camera over until it is locked again in releaseMediaRecorder.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            // MediaRecorder needs this order: sources, then output format, then encoders and
            // sizes, then prepare before start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (mVideoSize != null) {
                mMediaRecorder.setVideoSize(mVideoSize.width, mVideoSize.height);
            }
            // That is 2 * 1024 * 1024 = 2097152 bits per second.
            mMediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            mMediaRecorder.setOrientationHint(mOrientation);
            // 16000 ms.
            mMediaRecorder.setMaxDuration(MAX_DURATION);
            mMediaRecorder.setOutputFile(mVideoFilePath);
            mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The flag is set only after start() succeeds, so the failure path below leaves it
            // false.
            mIsRecording = true;
            mBinding.tvTips.setVisibility(View.GONE);
        } catch (IOException | RuntimeException e) {
            Logger.e("video record failed: " + e.getMessage());
            // Releasing the recorder re-locks the camera, so the preview stays usable for another
            // try.
            releaseMediaRecorder();
            deleteVideoFile();
            ToastUtils.show("录制失败");
            mBinding.recordBtn.reset();
        }
    }

    /**
     * Returns false when the recorder had nothing valid to write; stop() throws in that case.
     */
    private boolean stopRecord() {
        boolean saved = true;
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                saved = false;
            }
        } else {
            // Without a recorder there is nothing to save.
            saved = false;
        }
        // The recorder is released even when stop() threw, which also re-locks the camera.
        releaseMediaRecorder();
        mIsRecording = false;
        return saved;
    }

    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            // reset then release frees the recorder's resources.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mCamera != null) {
                try {
                    // Takes the camera back from the recorder, which has held it since the unlock
                    // in startRecord.
                    mCamera.lock();
                } catch (RuntimeException e) {
                    Logger.e("camera lock failed: " + e.getMessage());
                }
            }
        }
    }

    private void deleteVideoFile() {
        // Does nothing when no recording path is set.
        if (!TextUtils.isEmpty(mVideoFilePath)) {
            File file = new File(mVideoFilePath);
            if (file.exists()) {
                file.delete();
            }
            mVideoFilePath = null;
        }
    }

    private String createVideoFileName() {
        // 返回App专属目录中Movies的绝对路径名
        File dir = this.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir returns null when external storage is unavailable; the shared Movies
        // folder is then used.
        if (dir == null) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        }
        // The folder is created on first use.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is a random UUID followed by the current milliseconds, as in
        // "<uuid><millis>.mp4".
        String name = UUID.randomUUID().toString() + System.currentTimeMillis() + ".mp4";
        return new File(dir, name).getAbsolutePath();
    }
}
