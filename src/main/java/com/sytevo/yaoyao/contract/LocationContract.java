package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.base.BaseView;

/**
 * Pairs an empty presenter with a view, so every declared call here runs on the view side.
 */
public interface LocationContract {
    interface Presenter extends BasePresenter{

    }

    /**
     * Extends the raw BaseView with no binding type argument, unlike the other views shown; it
     * owns setup and requestLocation itself.
     */
    interface View extends BaseView{
        void initTitle();

        void initMap();

        void initRecycler();

        void initSwipe();

        void initEvent();

        void requestLocation();
    }
}
