/*
 * Declares a tag contract in which the Presenter has one parameterless tag request and the View
 * shows tags as a list of plain strings.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseLoadView;
import com.sytevo.yaoyao.base.BasePresenter;

import java.util.List;

public interface YCSTagContract {
    interface View extends BaseLoadView {
        void initTitle();

        void initEvent();

        void initData();

        void showTag(List<String> list);


    }

    interface Presenter extends BasePresenter {

        void requestYcsTag();
    }
}
