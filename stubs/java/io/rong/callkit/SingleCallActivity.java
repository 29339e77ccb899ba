// Stand-in for RongCloud CallKit's io.rong.callkit.SingleCallActivity: the single call screen.
// The media of a call is not rebuilt; the screen shows the other party, the call state and the
// elapsed time, toggles hands-free, hangs up, and hears RongCallClient's connect / disconnect.
package io.rong.callkit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

public class SingleCallActivity extends Activity implements IRongCallListener {
    protected RongCallSession callSession;
    protected String targetId;
    protected RongCallCommon.CallMediaType mediaType;
    protected boolean handFree;
    protected View mUserInfoContainer;
    protected boolean isFinishing;

    private final Handler mHandler = new Handler();
    private TextView mRemindInfo;
    private long mConnectedTime;
    private BroadcastReceiver mHeadsetPlugReceiver;
    private SensorEventListener mPickupDetector;
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            long second = getTime();
            mRemindInfo.setText(String.format("%02d:%02d", second / 60, second % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_voip_activity_single_call);
        mUserInfoContainer = findViewById(R.id.rc_voip_user_info);
        mRemindInfo = findViewById(R.id.rc_voip_call_remind_info);
        findViewById(R.id.rc_voip_call_hang_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHangupBtnClick();
            }
        });
        findViewById(R.id.rc_voip_handfree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handFree = !handFree;
                setSpeakerphone(handFree);
            }
        });
        RongCallClient.getInstance().setVoIPCallListener(this);
        registerHeadsetplugReceiver();
        boolean incoming = RongCallAction.ACTION_INCOMING_CALL.getName().equals(getIntent().getStringExtra("callAction"));
        if (savedInstanceState == null) {
            setupIntent();
        } else {
            onRestoreFloatBox(savedInstanceState);
        }
        initAudioCallView();
        setSpeakerphone(handFree);
        // A ringing call is answered as soon as its screen opens.
        if (savedInstanceState == null && incoming && callSession != null) {
            RongCallClient.getInstance().acceptCall(callSession.getCallId());
        }
    }

    /**
     * Reads the call from the intent: an incoming call's session, or places the outgoing call.
     */
    protected void setupIntent() {
        Intent intent = getIntent();
        if (RongCallAction.ACTION_INCOMING_CALL.getName().equals(intent.getStringExtra("callAction"))) {
            callSession = intent.getParcelableExtra("callSession");
            mediaType = callSession.getMediaType();
            targetId = callSession.getInviterUserId();
        } else {
            mediaType = RongCallKit.ACTION_SINGLE_AUDIO.equals(intent.getAction())
                    ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO;
            targetId = intent.getStringExtra("targetId");
            List<String> userIds = new ArrayList<>();
            userIds.add(targetId);
            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, targetId, userIds, null,
                    mediaType, intent.getStringExtra("extra"));
        }
        handFree = mediaType == RongCallCommon.CallMediaType.VIDEO;
    }

    protected void initAudioCallView() {
        mUserInfoContainer.setVisibility(View.VISIBLE);
        if (mConnectedTime == 0) {
            mRemindInfo.setText(R.string.rc_voip_call_waiting);
        }
    }

    /**
     * The screen comes back for the call RongCallClient holds.
     */
    public void onRestoreFloatBox(Bundle bundle) {
        callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            finish();
            return;
        }
        targetId = callSession.getTargetId();
        mediaType = callSession.getMediaType();
        // Calls connect at once, so a held call is a connected one.
        onCallConnected(callSession, null);
    }

    /**
     * The localVideo argument is not used and a video call keeps the audio layout set up by
     * initAudioCallView; CallKit's own SingleCallActivity places the local and remote video views
     * on the screen for a video call.
     */
    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        this.callSession = callSession;
        mConnectedTime = SystemClock.elapsedRealtime();
        stopRing();
        mHandler.removeCallbacks(mTicker);
        mHandler.post(mTicker);
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        isFinishing = true;
        cancelTime();
        stopRing();
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void onHangupBtnClick() {
        if (isFinishing) return;
        if (callSession == null) {
            // Not connected yet: nothing to end on the relay.
            onCallDisconnected(null, RongCallCommon.CallDisconnectedReason.HANGUP);
            return;
        }
        RongCallClient.getInstance().hangUpCall(callSession.getCallId());
    }

    /**
     * Whole seconds since the call connected.
     */
    public long getTime() {
        return mConnectedTime == 0 ? 0 : (SystemClock.elapsedRealtime() - mConnectedTime) / 1000;
    }

    public void cancelTime() {
        mHandler.removeCallbacks(mTicker);
    }

    /**
     * Runs the runnable half a second later on the main thread.
     */
    public void postRunnableDelay(Runnable runnable) {
        mHandler.postDelayed(runnable, 500);
    }

    public void stopRing() {
        // No ringtone is played: a call's media is not rebuilt here.
    }

    private void setSpeakerphone(boolean on) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) audioManager.setSpeakerphoneOn(on);
    }

    private void registerHeadsetplugReceiver() {
        mHeadsetPlugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A plugged headset takes the sound off the speaker.
                if (intent.getIntExtra("state", 0) == 1) {
                    handFree = false;
                    setSpeakerphone(false);
                }
            }
        };
        registerReceiver(mHeadsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void unRegisterHeadsetplugReceiver() {
        if (mHeadsetPlugReceiver != null) {
            unregisterReceiver(mHeadsetPlugReceiver);
            mHeadsetPlugReceiver = null;
        }
    }

    /**
     * Hides the screen while the phone is held to the ear (proximity sensor near).
     */
    public void createPickupDetector() {
        final SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        final Sensor proximity = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (proximity == null || mPickupDetector != null) return;
        mPickupDetector = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                boolean near = event.values[0] < proximity.getMaximumRange();
                getWindow().getDecorView().setVisibility(near ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(mPickupDetector, proximity, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongCallClient.getInstance().setVoIPCallListener(null);
        unRegisterHeadsetplugReceiver();
        cancelTime();
        if (mPickupDetector != null) {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(mPickupDetector);
        }
    }
}
