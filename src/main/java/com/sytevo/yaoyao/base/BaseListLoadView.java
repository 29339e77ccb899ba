package com.sytevo.yaoyao.base;

import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * A loading view with a list that is filled in one go.
 */
public interface BaseListLoadView<B extends ViewDataBinding, T> extends BaseLoadView<B> {
    void showEmptyList();

    void showNewData(List<T> data);
}
