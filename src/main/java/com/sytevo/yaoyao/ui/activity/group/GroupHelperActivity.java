/*
 * Shows the group helper screen as two tabs over a view pager, and each page is a
 * GroupHelperFragment created with a different numeric argument. Two listeners keep tabs and pages
 * in step: selecting a tab moves the pager, and swiping the pager selects the tab. For this reason
 * the tab order in initTab must match the fragment order in initViewPager. When the activity is
 * destroyed it posts an event on the default EventBus.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.LayoutTitleTabViewPagerContract;
import com.sytevo.yaoyao.databinding.LayoutTitleTabViewPagerBinding;
import com.sytevo.yaoyao.eventbus.Event;
import com.sytevo.yaoyao.presenter.GroupHelperActPresenter;
import com.sytevo.yaoyao.ui.fragment.GroupHelperFragment;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupHelperActivity extends BaseActivity<GroupHelperActPresenter, LayoutTitleTabViewPagerBinding>
        implements LayoutTitleTabViewPagerContract.View, View.OnClickListener {

    /**
     * Held so that the pager adapter returns the same fragment instances by position.
     */
    private List<GroupHelperFragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected GroupHelperActPresenter initPresent() {
        return new GroupHelperActPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_tab_view_pager;
    }

    @Override
    public LayoutTitleTabViewPagerBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initTitle() {
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("群助手");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void initTab() {
        mBinding.tab.addTab(mBinding.tab.newTab().setText("我申请的"));
        mBinding.tab.addTab(mBinding.tab.newTab().setText("我处理的"));
        // Selecting a tab switches the pager to the page at the same index.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPage));
    }

    @Override
    public void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(GroupHelperFragment.newInstance(1));
        mFragments.add(GroupHelperFragment.newInstance(2));
        // With two pages, this limit keeps both fragments alive while the user switches between
        // them.
        mBinding.viewPage.setOffscreenPageLimit(2);
        // Pager swipes update the selected tab, the reverse direction of the tab listener.
        mBinding.viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tab));
        // getCount and getItem read mFragments, so the list is filled before the adapter is set.
        mBinding.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on each destruction, after super.onDestroy; subscribers elsewhere receive an
        // Event carrying code 14.
        EventBus.getDefault().post(new Event<>(14));
    }
}
