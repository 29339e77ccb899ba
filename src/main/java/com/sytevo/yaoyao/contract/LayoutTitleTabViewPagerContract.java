package com.sytevo.yaoyao.contract;

import com.sytevo.yaoyao.base.BaseView;
import com.sytevo.yaoyao.databinding.LayoutTitleTabViewPagerBinding;

/**
 * Declares only a view, bound to LayoutTitleTabViewPagerBinding, whose three setup calls prepare a
 * title, a view pager and tabs.
 */
public  interface LayoutTitleTabViewPagerContract {
    interface View extends BaseView<LayoutTitleTabViewPagerBinding>{
        void initTitle();

        void initViewPager();

        void initTab();

    }
}
