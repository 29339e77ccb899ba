/*
 * Couples a keyed search list View to a Presenter. The View builds on BaseListLoadView with
 * ActivitySearchZmjlkeyBinding and ZMListData.ZMKey items. The Presenter's single request takes an
 * onlyId string and a search key.
 */
package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseListLoadView;
import com.sytevo.yaoyao.base.BasePresenter;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.databinding.ActivitySearchZmjlkeyBinding;

public interface SearchZMJLKeyContract {
    interface View extends BaseListLoadView<ActivitySearchZmjlkeyBinding, ZMListData.ZMKey> {
        void initTitle();

        void initSearch();

        void initSwipe();

        void initRecycle();

        void initEvent();

        void initData();
    }

    interface Presenter extends BasePresenter {
        void requestSearchKeyLit(String onlyId, String key);
    }
}
