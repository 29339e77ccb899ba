package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.LayoutSwipeRecyclerBinding;

/**
 * Declares only a view, bound to LayoutSwipeRecyclerBinding, with setup calls for a list and a
 * swipe control and with empty, loading and accept-success states.
 */
public interface LayoutSwipeRecyclerContract {
    interface View extends BaseView<LayoutSwipeRecyclerBinding>{
        void initRecycler();

        void initSwipe();

        void showEmptyRecycler();

        void dismissLoadingView();

        void showLoadingView();

        void showAcceptSuccess();
    }
}
