/*
 * Plays audio through one MediaPlayer at a time, held by a singleton created on first use.
 * playAudio stops any current playback, sets the source and prepares in the background. The
 * prepared callback starts playback, takes a partial wake lock and fires onStart. Completion,
 * error and stopAudio all end in releasePlayer, which drops the player and listener and frees the
 * wake lock, so a listener gets at most one of onComplete or onStop. getDuration is a separate
 * static helper that reads duration metadata with its own retriever.
 */
package com.sytevo.yaoyao.audio;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.app.App;

import java.io.IOException;

/**
 * Plays one audio file or url at a time; starting another stops the current one first. The device
 * is kept awake while it plays.
 */
public class AudioPlaybackManager {

    private static final String TAG = AudioPlaybackManager.class.getSimpleName();
    private static AudioPlaybackManager instance;
    private MediaPlayer mMediaPlayer;
    private OnPlayingListener mListener;
    /**
     * Created on the first playback and reused. It is not reference counted, so one release frees
     * it however many acquires came before.
     */
    private PowerManager.WakeLock mWakeLock;

    private AudioPlaybackManager() {
    }

    public static AudioPlaybackManager getInstance() {
        if (instance == null) {
            instance = new AudioPlaybackManager();
        }
        return instance;
    }

    public void playAudio(String path, OnPlayingListener listener) {
        // A null or empty path is ignored and leaves any current playback running.
        if (TextUtils.isEmpty(path)) return;
        // Ends the previous clip first, so its listener gets onStop before the new listener is
        // stored.
        stopAudio();
        mListener = listener;
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "setDataSource failed: " + path, e);
            // releasePlayer also clears the listener just stored, so a bad source fires no
            // callback.
            releasePlayer();
            return;
        }
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                acquireWakeLock();
                if (mListener != null) mListener.onStart();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Captured before releasePlayer clears mListener, so onComplete still reaches it.
                OnPlayingListener listener = mListener;
                releasePlayer();
                if (listener != null) listener.onComplete();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "," + extra);
                stopAudio();
                // Returning true marks the error handled, so the player does not also call the
                // completion listener.
                return true;
            }
        });
        // Preparation runs in the background; playback begins in onPrepared.
        mMediaPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        try {
            // isPlaying can throw IllegalStateException in some player states; that case is
            // reported as not playing.
            return mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * 停止播放，回调onStop
     */
    public void stopAudio() {
        if (mMediaPlayer == null) return;
        OnPlayingListener listener = mListener;
        try {
            mMediaPlayer.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop failed", e);
        }
        releasePlayer();
        // Runs after the release, so isPlaying already returns false inside onStop.
        if (listener != null) listener.onStop();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mListener = null;
        releaseWakeLock();
    }

    private void acquireWakeLock() {
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) App.getInstance().getSystemService(Context.POWER_SERVICE);
            // Without the power service, playback goes on with no wake lock.
            if (pm == null) return;
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire();
    }

    /**
     * Safe to call when nothing was played.
     */
    public void releaseWakeLock() {
        // The held check lets releasePlayer call this on every stop or failure, even when playback
        // never started.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    /**
     * 音视频文件时长
     *
     * @return milliseconds, 0 when unknown
     */
    public static int getDuration(String path) {
        if (TextUtils.isEmpty(path)) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The value is a decimal millisecond string, for example "183000" gives 183000. A
            // missing value gives 0, and so does a non-numeric one, since NumberFormatException is
            // a RuntimeException.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            Log.e(TAG, "getDuration failed: " + path, e);
            return 0;
        } finally {
            try {
                // Runs in finally so the retriever is freed on every path; a failing release is
                // only logged.
                retriever.release();
            } catch (Exception e) {
                Log.e(TAG, "release failed", e);
            }
        }
    }

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }
}
