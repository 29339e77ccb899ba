/*
 * Order management screen: two tabs over a ViewPager, each page being a YCSOrderListFragment.
 * initData reads the action extra from start(), and initViewPager hands it to both fragments, so
 * initData must run first. The first fragment gets status "1" and the second "2", matching the
 * order in which initTab adds the tabs. A pair of listeners keeps tab selection and page swipes in
 * step in both directions.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSOrderListActContract;
import com.sytevo.yaoyao.databinding.LayoutTitleTabViewPagerBinding;
import com.sytevo.yaoyao.presenter.YCSOrderListActPrsenter;
import com.sytevo.yaoyao.ui.fragment.YCSOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class YCSOrderListActivity extends BaseActivity<YCSOrderListActPrsenter, LayoutTitleTabViewPagerBinding> implements YCSOrderListActContract.View, View.OnClickListener {
    /**
     * Extra key that start() writes and initData reads; a missing extra makes mAction null for
     * both fragments.
     */
    private static final String ORDER_ACTION = "orderAction";
    /**
     * Pages are built once and kept here; the pager adapter returns them by index.
     */
    private List<YCSOrderListFragment> mFragment;
    private String mAction;

    public static void start(Context context, String action) {
        context.startActivity(new Intent(context, YCSOrderListActivity.class).putExtra(ORDER_ACTION, action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_tab_view_pager;
    }

    @Override
    protected YCSOrderListActPrsenter initPresent() {
        return new YCSOrderListActPrsenter(this);
    }

    @Override
    public void initData() {
        mAction = getIntent().getStringExtra(ORDER_ACTION);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("订单管理");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initTab() {
        // The tabs are added by hand rather than from the adapter, so their order must match the
        // fragment list in initViewPager.
        mBinding.tab.addTab(mBinding.tab.newTab().setText("预约中"));
        mBinding.tab.addTab(mBinding.tab.newTab().setText("已完成"));
        // Selecting a tab moves the pager to that page.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPage));
    }

    @Override
    public void initViewPager() {
        mFragment = new ArrayList<>();
        // Each fragment gets its own status ("1" or "2") plus the shared action, so the two pages
        // can show different orders for the same action.
        mFragment.add(YCSOrderListFragment.newInstance("1", mAction));
        mFragment.add(YCSOrderListFragment.newInstance("2", mAction));
        mBinding.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragment.get(i);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }
        });

        // Swiping pages updates the selected tab, the reverse of the listener added in initTab.
        mBinding.viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tab));
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
        }
    }

    @Override
    public void goLogin() {

    }

    @Override
    public void showToast(String msg) {

    }
}
