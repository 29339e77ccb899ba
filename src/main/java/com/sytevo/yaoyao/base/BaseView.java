package com.sytevo.yaoyao.base;

import android.databinding.ViewDataBinding;

public interface BaseView<B extends ViewDataBinding> {
    B getBinding();

    /**
     * Called by presenters when the server reports the token invalid.
     */
    void goLogin();

    void showToast(String msg);
}
