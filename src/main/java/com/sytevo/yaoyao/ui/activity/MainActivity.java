package com.sytevo.yaoyao.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.orhanobut.logger.Logger;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.MainContract;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.databinding.ActivityMainBinding;
import com.sytevo.yaoyao.presenter.MainPresenter;
import com.sytevo.yaoyao.ui.activity.enter.SplashActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View {

    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private static final String TAG = MainActivity.class.getSimpleName();
    private long time;
    /**
     * Time in milliseconds within which a second back press exits.
     */
    private static final int EIXT_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate makes a recreated activity build
        // its fragments fresh instead of restoring the old ones.
        if (savedInstanceState != null)
            savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresent() {
        return new MainPresenter(this);
    }

    @Override
    public ActivityMainBinding getBinding() {
        return mBinding;
    }

    @Override
    public Context getContext() {
        return this;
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
    public void showNewVersionDialog() {
    }

    @Override
    public void reqeustDeniedPermissions(String[] diniedPermissions) {
        // All requests from here share REQUEST_LOCATION_PERMISSION, so their results are handled
        // as the location request.
        requestPermissions(diniedPermissions, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public int checkPermission(String permission) {
        return checkSelfPermission(permission);
    }

    @Override
    public DaoUtils getDaoUtils() {
        // Each call builds a new DaoUtils bound to this activity.
        return new DaoUtils(this);
    }

    @Override
    public void showTotalUnreadMessage(int totalCount) {
        mBinding.bottomTab.setMessageCount(totalCount);
    }

    @Override
    public void checkConnection() {
        // Any status other than CONNECTED closes this activity and starts the splash in a cleared
        // task. The call listener below is still registered in that case, because nothing returns
        // early.
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            finish();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Logger.d("####################################");
        }

        //设置接听电话事件监听器
        RongCallClient.setReceivedCallListener(new IRongReceivedCallListener() {
            @Override
            public void onReceivedCall(RongCallSession rongCallSession) {
                //收到来电，启动来电界面
                RongCallKit.acceptCall(MainActivity.this, rongCallSession);
            }

            @Override
            public void onCheckPermission(RongCallSession rongCallSession) {
                showToast("有人要与你通话，请开启权限");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("##########onRequestPermissionsResult############:" + requestCode);
        // Location starts only when no result is denied. A single denial shows the hint dialog and
        // skips location. An empty grantResults passes the loop, so location starts.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    showHintDialog();
                    return;
                }
            }
            mPresenter.startLocation();
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Both buttons only dismiss it.
     */
    private void showHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您部分权限未授权，可能会导致部分功能异常")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. The first press shows a hint and records the time, since
        // time starts at 0. Another press within 2000 ms finishes the activity. For example,
        // presses at 10000 and 11500 are 1500 apart, which is not over 2000, so the activity
        // finishes. A press at 12500 instead would be 2500 apart, so it shows the hint again and
        // resets time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime = System.currentTimeMillis();
            if (curTime - time > EIXT_TIME) {
                showToast("再按一次退出");
                time = curTime;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "##################onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "##################onResume");
        super.onResume();
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "##################onStartRecord");
        super.onStart();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "##################onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "##################onStop");
        super.onStop();
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "##################onRestart");
        super.onRestart();
    }
}
