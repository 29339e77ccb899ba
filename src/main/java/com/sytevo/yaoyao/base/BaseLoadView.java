package com.sytevo.yaoyao.base;

import android.databinding.ViewDataBinding;

/**
 * A view that shows a loading indicator while a request runs.
 */
public interface BaseLoadView<B extends ViewDataBinding> extends BaseView<B> {
    void showLoadingView(boolean show);
}
