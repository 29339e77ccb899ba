/*
 * Runs an Alipay payment through the SDK's PayTask on a new background thread. It reports the
 * outcome to a listener on the UI thread. The result map travels in a Message to AlPayHandler,
 * which checks the activity is still alive and wraps the map in AlPayResult. Status 9000 calls
 * onAlPaySuccess; every other status calls onAlPayFailed.
 */
package com.sytevo.yaoyao.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.SoftReference;
import java.util.Map;

public class AlPay {

    /**
     * The only what-value AlPayHandler acts on; any other value goes to the Handler default.
     */
    private static final int SDK_AL_PAY_FLAG = 1;
    private Activity mActivity;
    private AlPayHandler mAlPayHandler;

    public AlPay(Activity activity) {
        mActivity = activity;
        mAlPayHandler = new AlPayHandler(activity);
    }

    /**
     * The listener is read when the result arrives, so it must be set before pay finishes or the
     * result is dropped.
     */
    public void setOnAlPayResultListener(AlPay.OnAlPayResultListener onAlPayResultListener) {
        mAlPayHandler.setOnAlPayResultListener(onAlPayResultListener);
    }

    /**
     * Each call starts a separate thread. Overlapping calls run their payments side by side with
     * no guard.
     */
    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 is run on this worker thread, not the caller's. The second argument asks
                // the SDK to show its loading UI.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_AL_PAY_FLAG;
                msg.obj = result;
                // handleMessage is called directly on this worker thread, not through the message
                // queue. That is why the listener call below is posted with runOnUiThread.
                mAlPayHandler.handleMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static class AlPayHandler extends Handler {
        private OnAlPayResultListener onAlPayResultListener;
        /**
         * A SoftReference lets the activity be collected while a payment is in flight, without
         * this handler holding it strongly.
         */
        private SoftReference<Activity> activityRef;

        public AlPayHandler(Activity activity) {
            activityRef = new SoftReference<>(activity);
        }

        public void setOnAlPayResultListener(OnAlPayResultListener onAlPayResultListener) {
            this.onAlPayResultListener = onAlPayResultListener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AL_PAY_FLAG: {
                    Activity activity = activityRef.get();
                    // A collected or finishing activity discards the result, and the listener is
                    // never called.
                    if (activity == null || activity.isFinishing()) return;
                    @SuppressWarnings("unchecked")
                    AlPayResult payResult = new AlPayResult((Map<String, String>) msg.obj);
                    // 判断resultStatus 为9000则代表支付成功
                    if (onAlPayResultListener != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only 9000 counts as success here. 8000 (in process) goes to
                                // onAlPayFailed, although isSuccess in AlPayResult accepts it.
                                if (TextUtils.equals(payResult.getResultStatus(), AlPayResult.CODE_OK)) {
                                    onAlPayResultListener.onAlPaySuccess();
                                } else {
                                    onAlPayResultListener.onAlPayFailed(payResult);
                                }
                            }
                        });
                    }
                    break;
                }
                default:
                    super.handleMessage(msg);
            }
        }
    }

    public interface OnAlPayResultListener {
        void onAlPaySuccess();

        void onAlPayFailed(AlPayResult alPayResult);
    }

}
