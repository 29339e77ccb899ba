/*
 * The Discover tab turns taps on four buttons into launches of other screens, and sizes a spacer
 * view to the status bar height. initEvent gives the fragment to the layout binding as its click
 * handler, so the buttons wired in the layout report to onClick. The fragment keeps no state of
 * its own beyond what the base class holds.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.DiscoverContract;
import com.sytevo.yaoyao.databinding.FragmentDiscoverBinding;
import com.sytevo.yaoyao.presenter.DiscoverPresenter;
import com.sytevo.yaoyao.ui.activity.discover.DynamicActivity;
import com.sytevo.yaoyao.ui.activity.discover.InfomationListActivity;
import com.sytevo.yaoyao.ui.activity.friend.SearchFriendResultActivity;
import com.sytevo.yaoyao.ui.activity.yao.yaoba.YaoBaActivity;
import com.sytevo.yaoyao.util.StatusBarUtil;
import com.sytevo.yaoyao.util.ToastUtils;

/**
 * 发现界面
 */
public class DiscoverFragment extends BaseFragment<DiscoverPresenter, FragmentDiscoverBinding> implements DiscoverContract.View, View.OnClickListener {

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    @Override
    protected DiscoverPresenter initPresent() {
        return new DiscoverPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public FragmentDiscoverBinding getBinding() {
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
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void initStatusbar() {
        // The cast assumes statusBar is a direct child of a LinearLayout. Its height becomes the
        // device's status bar height so the content below starts under the bar, and setting the
        // params again applies the new height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(requireActivity());
        mBinding.statusBar.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, and unknown ids are ignored. The nearby search passes 0 as
        // its second argument, and the other three screens are opened with no extras.
        switch (v.getId()) {
            case R.id.nearby_btn:
                SearchFriendResultActivity.startSearchNearby(requireActivity(), 0);
                break;
            case R.id.yao_btn:
                startActivity(new Intent(requireContext(), YaoBaActivity.class));
                break;
            case R.id.news_btn:
                startActivity(new Intent(requireContext(), InfomationListActivity.class));
                break;
            case R.id.dynamic_btn:
                startActivity(new Intent(requireContext(), DynamicActivity.class));
                break;
        }
    }
}
