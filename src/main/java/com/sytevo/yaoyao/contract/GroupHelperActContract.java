/*
 * Declares the group helper activity contract by reusing LayoutTitleTabViewPagerContract and
 * adding a presenter with nothing beyond BasePresenter.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BasePresenter;

public interface GroupHelperActContract extends LayoutTitleTabViewPagerContract {
    interface Presenter extends BasePresenter {
    }
}
