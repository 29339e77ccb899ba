/*
 * Extends the library's single-call screen to drive paid or free consultation calls from a JSON
 * "extra" string carried in the launch intent or the call session. setupIntent reads a time limit
 * and a free flag from that JSON and, when the call connects, createCountDown uses them to warn
 * the user and hang up. The same JSON supplies the avatar and nickname that freshNameAvatar
 * applies after several screen lifecycle steps. When the call ends by hangup or error,
 * onCallDisconnected reads order fields from the session extra and sends an order update. The
 * activity closes after that request succeeds or fails, or straight away when there is nothing to
 * report.
 */
package com.sytevo.yaoyao.ui.activity.chat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.custom.LoadingProgressDialog;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.http.ApiManager;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.util.NetWorkUtils;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.RongCallAction;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.util.GlideUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongContext;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MySingleCallActivity extends SingleCallActivity {
    /**
     * Created on each connect by createCountDown and cancelled in onDestroy.
     */
    private CountDownTimer mDownTimer;

    /**
     * Stays -1 when no extra was parsed or "maxSecond" was missing; createCountDown then starts no
     * timer.
     */
    private int mMaxSecond = -1;
    /**
     * Holds "1" for a free consultation; any other value, or null, takes the paid branch of the
     * countdown.
     */
    private String mIsFree;
    /**
     * Makes sure the end-of-call warning toast is shown once per countdown; it is reset before
     * each new timer.
     */
    private boolean showEndHint;

    private LoadingProgressDialog dialog;
    private Disposable mDisposable;
    private AlertDialog mAlertDialog;

    /**
     * Picks the call session, peer id and media type from one of three launch modes: an incoming
     * call, an outgoing call that this method starts itself, or an existing session held by the
     * client.
     */
    @Override
    protected void setupIntent() {
        Intent intent = getIntent();
        RongCallAction action = RongCallAction.valueOf(intent.getStringExtra("callAction"));

        RongCallCommon.CallMediaType mediaType;
        // Incoming calls arrive with the session as a parcelable extra, and the peer is the
        // inviter.
        if (action.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            callSession = intent.getParcelableExtra("callSession");
            mediaType = callSession.getMediaType();
            targetId = callSession.getInviterUserId();
            try {
                if (!TextUtils.isEmpty(callSession.getExtra())) {
                    JSONObject jsonObject = new JSONObject(callSession.getExtra());
                    mMaxSecond = jsonObject.getInt("maxSecond");
                    mIsFree = jsonObject.getString("isFree");
                    String isForecaster = jsonObject.getString("isForecaster");
                    String forecastContent = jsonObject.getString("forecastContent");
                    // For incoming calls the text is shown only when "isForecaster" is "0". The
                    // outgoing branch requires "1", so the flag marks opposite roles on the two
                    // sides.
                    if (!TextUtils.isEmpty(forecastContent) && !TextUtils.isEmpty(isForecaster) && TextUtils.equals(isForecaster, "0")) {
                        showForecastContent(forecastContent);
                    }
                    Logger.d("#########蚕食#######:" + callSession.getExtra());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            // The intent action alone decides audio versus video here; any action other than the
            // single-audio one is treated as video.
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                mediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {
                mediaType = RongCallCommon.CallMediaType.VIDEO;
            }

            // Upper-casing with Locale.US maps a lowercase name such as "private" to the enum
            // constant without depending on the device's locale rules.
            Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType").toUpperCase(Locale.US));
            targetId = intent.getStringExtra("targetId");
            List<String> userIds = new ArrayList();
            userIds.add(targetId);
            String extra = intent.getStringExtra("extra");
            Logger.d("#########蚕食#######:" + extra);
            try {
                if (!TextUtils.isEmpty(extra)) {
                    JSONObject jsonObject = new JSONObject(extra);
                    // getString and getInt throw when a key is missing, which skips the remaining
                    // reads. Here isFree is read before forecastContent, so a missing
                    // forecastContent still keeps the free flag for the countdown.
                    mMaxSecond = jsonObject.getInt("maxSecond");
                    mIsFree = jsonObject.getString("isFree");
                    String forecastContent = jsonObject.getString("forecastContent");
                    String isForecaster = jsonObject.getString("isForecaster");
                    if (!TextUtils.isEmpty(forecastContent) && !TextUtils.isEmpty(isForecaster) && TextUtils.equals(isForecaster, "1")) {
                        showForecastContent(forecastContent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The raw extra string is passed to startCall unchanged, even when it failed to parse
            // above.
            RongCallClient.getInstance().startCall(conversationType, targetId, userIds, null, mediaType, extra);
        } else {
            // Any other action reuses the client's current session and only reads the limit and
            // free flag. The forecast panel is not shown in this case.
            callSession = RongCallClient.getInstance().getCallSession();
            mediaType = callSession.getMediaType();
            try {
                if (!TextUtils.isEmpty(callSession.getExtra())) {
                    JSONObject jsonObject = new JSONObject(callSession.getExtra());
                    mMaxSecond = jsonObject.getInt("maxSecond");
                    mIsFree = jsonObject.getString("isFree");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Video calls start with hands-free on and audio calls with it off.
        if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
            handFree = false;
        } else if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            handFree = true;
        }
        UserInfo userInfo = RongContext.getInstance().getUserInfoFromCache(targetId);
        // Cached user info fills the portrait and name only for audio calls or incoming calls.
        // freshNameAvatar below may then overwrite both with values from the JSON.
        if (userInfo != null && (mediaType.equals(RongCallCommon.CallMediaType.AUDIO) || action.equals(RongCallAction.ACTION_INCOMING_CALL))) {
            AsyncImageView _portraitImageView = mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
            if (_portraitImageView != null) {
                if (userInfo.getPortraitUri() != null) {
                    _portraitImageView.setResource(userInfo.getPortraitUri().toString(), R.drawable.rc_default_portrait);
                }
            }

            TextView _nameTextView = mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
            _nameTextView.setText(userInfo.getName());
        }

        // Incoming calls with known user info also show a blurred copy of the portrait as the
        // background.
        if (action.equals(RongCallAction.ACTION_INCOMING_CALL) && userInfo != null) {
            ImageView _backgroundImage = mUserInfoContainer.findViewById(R.id.iv_icoming_backgroud);
            if (_backgroundImage != null) {
                _backgroundImage.setVisibility(View.VISIBLE);
                GlideUtils.showBlurTransformation(this, _backgroundImage, userInfo != null ? userInfo.getPortraitUri() : null);
            }
        }
        createPickupDetector();
        freshNameAvatar(intent);
    }

    @Override
    public void onCallConnected(RongCallSession profile, SurfaceView localVideo) {
        super.onCallConnected(profile, localVideo);
        // The limit is counted from the moment of connection, not from dialing.
        createCountDown();
        freshNameAvatar(getIntent());
    }

    @Override
    public void onCallDisconnected(RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
        String myId;
        // Set before the null check so both exit paths mark the activity as finishing.
        isFinishing = true;
        // With no session there are no times or extra to report, so the screen just closes.
        if (callProfile == null) {
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    MySingleCallActivity.this.finish();
                }
            });
            return;
        } else {
            myId = callProfile.getInviterUserId();
        }
        String topString = null;

        switch (reason) {
            case REMOTE_HANGUP:
            case HANGUP:
                long second = getTime();
                if (second >= 3600) {
                    topString = String.format("%d:%02d:%02d", second / 3600, second % 3600 / 60, (second % 60));
                } else {
                    topString = String.format("%02d:%02d", second % 3600 / 60, (second % 60));
                }
                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                topString = getString(R.string.rc_voip_call_other);
                break;
            default:
                break;
        }
        cancelTime();
        Logger.d("############################:" + reason.name());
        // Only normal hangups and network or video-init errors lead to an order update. Every
        // other reason closes the screen without a request.
        switch (reason) {
            case HANGUP:
            case REMOTE_HANGUP:
            case NETWORK_ERROR:
            case INIT_VIDEO_ERROR:
                String extra = callProfile.getExtra();
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        long servStartDate = callProfile.getStartTime();
                        long servEndDate = callProfile.getEndTime();
                        RongCallCommon.CallMediaType mediaType = callProfile.getMediaType();
                        // Maps video to "0" and anything else to "1", matching the request codes
                        // noted in requestModifyBookOrder.
                        String type = mediaType == RongCallCommon.CallMediaType.VIDEO ? "0" : "1";
                        String orderId = jsonObject.getString("orderId");
                        String forecasterId = jsonObject.getString("forecasterId");
                        String uniqueTag = jsonObject.getString("uniqueTag");
                        String memberId;

                        // When the local member is the forecaster, the billed member is the other
                        // party (the session target); otherwise it is the local member.
                        if (!TextUtils.isEmpty(forecasterId) && TextUtils.equals(SharePrefData.getMemberId(), forecasterId)) {
                            memberId = callProfile.getTargetId();
                        } else {
                            memberId = SharePrefData.getMemberId();
                        }

                        // When offline the order is not sent; the user is told to check the order,
                        // and the screen closes.
                        if (NetWorkUtils.isNetworkConnected()) {
                            requestModifyBookOrder(servStartDate, servEndDate, orderId, type, memberId, forecasterId, uniqueTag);
                        } else {
                            Toast.makeText(this, "网络不好，链接已断开，请查看订单", Toast.LENGTH_SHORT).show();
                            finishAct();
                        }
                    } catch (JSONException e) {
                        // A missing orderId, forecasterId or uniqueTag key throws here, so no
                        // request is made and the screen still closes.
                        e.printStackTrace();
                        finishAct();
                    }
                } else {
                    finishAct();
                }
                break;
            default:
                finishAct();
        }
    }

    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        super.onRestoreFloatBox(bundle);
        freshNameAvatar(getIntent());
    }

    @Override
    protected void initAudioCallView() {
        super.initAudioCallView();
        freshNameAvatar(getIntent());
    }

    private void showForecastContent(String forecastContent) {
        NestedScrollView mNestedScrollView = findViewById(R.id.nsv);
        mNestedScrollView.setVisibility(View.VISIBLE);
        TextView mTvForecastContent = findViewById(R.id.tv_forecast_content);
        mTvForecastContent.setText(forecastContent);
    }

    /**
     * Starts a one-second-step timer that warns before the limit and hangs up near it. The branch
     * taken depends on mIsFree, which setupIntent set before the call connected.
     */
    private void createCountDown() {
        if (mMaxSecond == -1) {
            return;
        }
        showEndHint = false;
        Logger.d("######################:" + mMaxSecond);
        // The length is mMaxSecond × 60 × 1000 ms, so a value of 10 gives a 600 000 ms timer with
        // ticks about once a second.
        mDownTimer = new CountDownTimer(mMaxSecond * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining whole seconds, truncated: 119 999 ms left gives 119.
                int time = (int) (millisUntilFinished / 1000);
                Logger.d("#################剩余通话秒钟数######################：" + time + "," + mIsFree);
                // Free calls warn once at 60 seconds or less; the hang-up comes from onFinish when
                // the timer ends.
                if (!TextUtils.isEmpty(mIsFree) && TextUtils.equals("1", mIsFree)) { //免费咨询
                    if (time <= 60 && !showEndHint) {
                        Toast.makeText(MySingleCallActivity.this, "连接将于1分钟后关闭", Toast.LENGTH_SHORT).show();
                        showEndHint = true;
                    } else if (time < 0) {
                        hangup();
                    }
                } else { //非免费咨询
                    // Paid calls warn at 120 seconds or less and hang up on a later tick below 60
                    // seconds. With a limit of 10 the warning comes near 8:00 of call time and the
                    // hang-up just after 9:00, so onFinish is not reached.
                    if (time <= 120 && !showEndHint) {
                        Toast.makeText(MySingleCallActivity.this, "余额不足，连接将于1分钟后关闭", Toast.LENGTH_SHORT).show();
                        showEndHint = true;
                    } else if (time < 60) {
                        hangup();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Ends the call when the full length runs out. This is what ends free calls.
                hangup();
            }
        }.start();
    }

    private void hangup() {
        // Unregisters the headset receiver, hangs up the current session by its call id and stops
        // the ringtone. The disconnect callback then handles reporting and closing.
        unRegisterHeadsetplugReceiver();

        RongCallClient.getInstance().hangUpCall(callSession.getCallId());
        stopRing();
    }

    /**
     * Re-derives the media type and call direction from the intent, then shows the avatar and
     * nickname from the session extra. Incoming calls read "avatar"/"nickname"; other directions
     * read "target_avatar"/"target_nickname".
     */
    private void freshNameAvatar(Intent intent) {
        try {
            RongCallAction action = RongCallAction.valueOf(intent.getStringExtra("callAction"));
            if (action.equals(RongCallAction.ACTION_INCOMING_CALL)) {
                // Writes the inherited mediaType field, not a local, so later superclass code sees
                // the same value.
                mediaType = callSession.getMediaType();
            } else if (action.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
                if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                    mediaType = RongCallCommon.CallMediaType.AUDIO;
                } else {
                    mediaType = RongCallCommon.CallMediaType.VIDEO;
                }
            } else {
                mediaType = callSession.getMediaType();
            }

            String extra = callSession.getExtra();

            AsyncImageView avatar = mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
            TextView name = mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
            // For audio, a launch mode that is neither incoming nor outgoing sets nothing. For
            // video, every non-incoming mode reads the target keys.
            if (mediaType.equals(RongCallCommon.CallMediaType.AUDIO)) {
                if (action.equals(RongCallAction.ACTION_INCOMING_CALL)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        String avatark = jsonObject.getString("avatar");
                        String nicknamek = jsonObject.getString("nickname");
                        avatar.setResource(avatark, R.drawable.rc_default_portrait);
                        name.setText(nicknamek);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (action.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        String avatark = jsonObject.getString("target_avatar");
                        String nicknamek = jsonObject.getString("target_nickname");
                        avatar.setResource(avatark, R.drawable.rc_default_portrait);
                        name.setText(nicknamek);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (action.equals(RongCallAction.ACTION_INCOMING_CALL)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        String avatark = jsonObject.getString("avatar");
                        String nicknamek = jsonObject.getString("nickname");
                        avatar.setResource(avatark, R.drawable.rc_default_portrait);
                        name.setText(nicknamek);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        String avatark = jsonObject.getString("target_avatar");
                        String nicknamek = jsonObject.getString("target_nickname");
                        avatar.setResource(avatark, R.drawable.rc_default_portrait);
                        name.setText(nicknamek);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes through postRunnableDelay rather than calling finish() directly, the same way the
     * null-session path does.
     */
    private void finishAct() {
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                MySingleCallActivity.this.finish();
            }
        });
    }

    private void showOrderConfirmDialog(String extra, RongCallSession session) {
        RongCallCommon.CallMediaType mediaType;
        long servStartData = session.getStartTime();
        long servEndDate = session.getEndTime();
        mediaType = session.getMediaType();
        mediaType = RongCallCommon.CallMediaType.VIDEO;

        String targetId = session.getTargetId();
        mAlertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("服务已结束，请确认是否生成订单并收费")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishAct();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Creates one progress dialog lazily and reuses it for later calls.
     */
    private void showLoadingDialog(String info) {
        if (dialog == null)
            dialog = LoadingProgressDialog.newInstance(this);
        dialog.setMessage(info);
        dialog.show();
    }

    private void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Adapts the HTTP layer's show/hide callback to the two helpers above; showing uses an empty
     * message.
     */
    private void showLoadingDialog(boolean shouldShow) {
        if (shouldShow) {
            showLoadingDialog("");
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Reports the call's duration and metadata as an order update, then closes the screen on every
     * outcome.
     */
    private void requestModifyBookOrder(long startTime, long endTime, String orderId, String type, String memberId, String forecasterId, String uniqueTag) {
        // Duration is rounded up to whole minutes. For example, 125 000 ms gives 2 full minutes
        // with 5 000 ms left over, so time is 3; exactly 120 000 ms stays 2.
        long duration = endTime - startTime;
        int minute = (int) (duration / 60000L);
        minute = duration % 60000L != 0 ? minute + 1 : minute;
        Map<String, Object> request = new HashMap<>();
        request.put("token", SharePrefData.getToken());
        request.put("type", type); //1音频，0视频
        request.put("time", minute);
        request.put("id", orderId);
        request.put("memberId", memberId);
        // The session times are in milliseconds and are sent as whole seconds.
        request.put("servStartDate", startTime / 1000);
        request.put("servEndDate", endTime / 1000);
        request.put("deviceType", 2); //2 android
        request.put("forecasterId", forecasterId);
        request.put("uniqueTag", uniqueTag);
        // The Disposable is kept so onDestroy can cancel the request if the activity goes away
        // before a callback arrives.
        mDisposable = HttpManage.doHttp(ApiManager.getApi(request).updateOrder(), new HttpManage.OnHttpListener<Object>() {
            @Override
            public void onShowLoadingView(boolean shouldShow) {
                showLoadingDialog(shouldShow);
            }

            @Override
            public void onSuccess(Object response) {
                Toast.makeText(MySingleCallActivity.this, "咨询服务已结束，已生成订单", Toast.LENGTH_SHORT).show();
                finishAct();
            }

            @Override
            protected void onTokenInvalid() {
                finishAct();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                finishAct();
            }
        });
    }

    /**
     * Releases what this class holds: the confirmation dialog, any in-flight order request, the
     * countdown timer and the loading dialog. A timer left running could call hangup after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        dismissLoadingDialog();
    }
}
