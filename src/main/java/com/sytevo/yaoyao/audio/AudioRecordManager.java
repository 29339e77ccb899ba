/*
 * Records through a single MediaRecorder, with mRecordStatus cycling between READY, START and
 * STOP. startRecord replaces any recorder and reaches START only when prepare and start both
 * succeed. stopRecord keeps the file and moves to STOP, and cancelRecord deletes it and returns to
 * READY. Every path frees the recorder through releaseRecorder, which stops it only while the
 * status is START.
 */
package com.sytevo.yaoyao.audio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records one AMR voice clip at a time from the microphone.
 * READY: nothing recorded yet; START: recording; STOP: a clip is finished.
 */
public class AudioRecordManager {

    private static final String TAG = AudioRecordManager.class.getSimpleName();
    private static AudioRecordManager instance;
    private MediaRecorder mRecorder;
    private RecordStatus mRecordStatus = RecordStatus.READY;
    private String mFilePath;

    public enum RecordStatus {
        READY, START, STOP
    }

    private AudioRecordManager() {
    }

    public static AudioRecordManager getInstance() {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    public RecordStatus getRecordStatus() {
        return mRecordStatus;
    }

    /**
     * 开始录音，写入path
     */
    public void startRecord(String path) {
        // A recording already running is stopped and freed; its file stays on disk but its path is
        // overwritten.
        releaseRecorder();
        mFilePath = path;
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            mRecordStatus = RecordStatus.START;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecord failed", e);
            releaseRecorder();
            // A failed start leaves no recorder and READY, so a following stopRecord does nothing.
            mRecordStatus = RecordStatus.READY;
        }
    }

    /**
     * 停止录音，保留文件
     */
    public void stopRecord() {
        if (mRecordStatus != RecordStatus.START) return;
        // releaseRecorder still sees START here, so it stops the recorder before freeing it.
        // Setting STOP first would skip that stop.
        releaseRecorder();
        mRecordStatus = RecordStatus.STOP;
    }

    /**
     * 取消录音，删除文件，回到READY
     */
    public void cancelRecord() {
        releaseRecorder();
        if (mFilePath != null) {
            // Removes the file of the last startRecord, whether it was stopped or still recording.
            new File(mFilePath).delete();
            mFilePath = null;
        }
        mRecordStatus = RecordStatus.READY;
    }

    /**
     * Frees the recorder when the screen closes; the next recording starts from READY.
     */
    public void release() {
        releaseRecorder();
        mFilePath = null;
        mRecordStatus = RecordStatus.READY;
    }

    private void releaseRecorder() {
        if (mRecorder == null) return;
        if (mRecordStatus == RecordStatus.START) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no data was recorded yet
                Log.e(TAG, "stop failed", e);
            }
        }
        mRecorder.release();
        mRecorder = null;
    }
}
