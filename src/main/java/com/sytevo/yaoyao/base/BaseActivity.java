/*
 * Base activity built from a presenter and a generated binding. onCreate registers with
 * AppManager, inflates getLayoutId's layout, makes the status bar transparent, then creates the
 * presenter through initPresent and subscribes it. onDestroy reverses this: it dismisses the
 * loading dialog, unsubscribes the presenter and unregisters the activity. The helpers show a
 * reused loading dialog, show or hide the keyboard, open login and hide the navigation bar.
 */
package com.sytevo.yaoyao.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sytevo.yaoyao.app.AppManager;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.ui.activity.login.LoginActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;

/**
 * Sets the layout through data binding, creates the presenter and subscribes it; the presenter is
 * unsubscribed when the activity is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;
    protected P mPresenter;
    private CustomProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // mBinding is set before initPresent, so the presenter can already reach the binding when
        // it subscribes.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Layouts draw under the status bar and size their own statusBar spacer.
        StatusBarUtil.transparencyBar(this);
        mPresenter = initPresent();
        // initPresent must not return null, because subscribe is called without a check.
        mPresenter.subscribe();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresent();

    /**
     * Opens the login screen; LoginActivity closes the other activities itself.
     */
    protected void goLoginAcivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * The dialog is built once and reused. It is not shown while the activity is finishing, so no
     * dialog is put on a closing window.
     */
    protected void showLoadingDialog(boolean show) {
        if (show) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new CustomProgressDialog.Builder(this).build();
            }
            if (!mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.show();
            }
        } else if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows the keyboard for the view that has the focus.
     */
    protected void showSoftKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's token, so the keyboard hides even when no view has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode: a swipe brings the bar back briefly, then it hides again by
        // itself.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left attached to the destroyed
        // window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
