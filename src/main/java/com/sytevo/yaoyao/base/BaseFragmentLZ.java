package com.sytevo.yaoyao.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.ui.activity.login.LoginActivity;

/**
 * Fragment that loads its data lazily: lazyLoad() runs once per view, the first time the fragment
 * is shown. A ViewPager page is shown when its user-visible hint turns true (the hint can arrive
 * before the view exists, then the load waits for the view); any other fragment when its view is
 * created while not hidden, or later when it is un-hidden.
 */
public abstract class BaseFragmentLZ<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {

    protected B mBinding;
    protected P mPresenter;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mPresenter = initPresent();
        mPresenter.subscribe();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (isViewPagerContainer()) {
            if (getUserVisibleHint()) tryLazyLoad();
        } else if (!isHidden()) {
            tryLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewPagerContainer()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isViewPagerContainer()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P initPresent();

    /**
     * true when the fragment is a ViewPager page, so its user-visible hint says when it is shown.
     */
    protected abstract boolean isViewPagerContainer();

    protected void lazyLoad() {
    }

    protected void goLoginActivity() {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
}
