package com.sytevo.yaoyao.base;

import android.databinding.ViewDataBinding;

import java.util.List;

/**
 * A paged list: swipe to refresh the first page, load more at the end.
 */
public interface BaseLoadMoreView<B extends ViewDataBinding, T> extends BaseListLoadView<B, T> {
    void showMoreListData(List<T> data);

    void showLoadMoreEnable(boolean enable);

    void showSwipeEnable(boolean enable);

    void showLoadMoreComplete();

    void showLoadMoreEnd();
}
