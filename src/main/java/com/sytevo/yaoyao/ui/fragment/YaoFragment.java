/*
 * Hosts three child pages (home, measure and match) in a view pager driven by a three-tab strip.
 * initStatusbar, initTab and initViewPage are the View-side setup steps. Tabs and pages are kept
 * in step by one listener in each direction, so tab i always shows mFragments entry i. The child
 * pages report back through the two listener interfaces this class implements: one can switch the
 * pager, and the other can pass a measure result on to the home page.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.YaoContract;
import com.sytevo.yaoyao.databinding.FragmentYaoBinding;
import com.sytevo.yaoyao.presenter.YaoPresenter;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class YaoFragment
        extends BaseFragment<YaoPresenter, FragmentYaoBinding>
        implements YaoContract.View,
                YaoHomeFragment.OnYaoHomeFragmentListener,
                YaoMeasureFragment.OnYaoMeasureFragmentListener {

    /**
     * Child pages in tab order; index 0 must stay the home page because onMeasureSuccess casts it
     * to YaoHomeFragment. Null until initViewPage runs.
     */
    private List<Fragment> mFragments;

    public YaoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yao;
    }

    @Override
    protected YaoPresenter initPresent() {
        return new YaoPresenter(this);
    }

    @Override
    public FragmentYaoBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initStatusbar() {
        // Resizes the spacer view to the device status bar height so the content starts below it;
        // the cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                mBinding.statusBar.getLayoutParams();
        params.height = StatusBarUtil
                .getStatusBarHeight(requireActivity());
        mBinding.statusBar.setLayoutParams(params);
    }

    @Override
    public void initTab() {
        // Tab order must match the page order in initViewPage, since the two listeners map
        // positions one to one.
        mBinding.tab.addTab(mBinding.tab.newTab().setText("首页"));
        mBinding.tab.addTab(mBinding.tab.newTab().setText("测算"));
        mBinding.tab.addTab(mBinding.tab.newTab().setText("匹配"));
        // Tab selection drives the pager; the reverse direction is wired at the end of
        // initViewPage.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
    }

    @Override
    public void initViewPage() {
        mFragments = new ArrayList<>();
        mFragments.add(YaoHomeFragment.newInstance());
        // The measure page receives this fragment as its listener, which is how onMeasureSuccess
        // gets called.
        mFragments.add(YaoMeasureFragment.newInstance(this));
        mFragments.add(YaoMatchFragment.newInstance());
        // A limit of 3 covers every other page, so no page is torn down while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // The adapter builds no pages of its own; getItem hands back the prebuilt instances held
        // in mFragments.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }
        });
        // Pager swipes update the selected tab, closing the loop with the listener added in
        // initTab.
        mBinding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(mBinding.tab));
    }

    @Override
    public void onClickMeasure() {
        // Index 1 is the measure page; the page-change listener then moves the tab indicator as
        // well.
        mBinding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onMeasureSuccess(String measure) {
        ((YaoHomeFragment) mFragments.get(0)).showMeasureResult(measure);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clear the child FragmentManager so it is recreated on the next attach
        try {
            // The lookup uses Fragment.class because getDeclaredField only sees fields declared on
            // that exact class, not inherited ones. A missing or inaccessible field is rethrown as
            // a RuntimeException, so the detach fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
