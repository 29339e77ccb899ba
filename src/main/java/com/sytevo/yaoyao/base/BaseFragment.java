/*
 * Same binding-and-presenter setup as BaseActivity, but tied to the fragment's view. onCreateView
 * inflates the layout without attaching it, then creates and subscribes a new presenter.
 * onDestroyView unsubscribes it, so a view recreated after a back-stack return gets a fresh
 * presenter.
 */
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
 * Inflates the layout through data binding, creates the presenter and subscribes it with the view;
 * the presenter is unsubscribed when the view is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {

    protected B mBinding;
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mPresenter = initPresent();
        mPresenter.subscribe();
        return mBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresent();

    protected void goLoginActivity() {
        startActivity(new Intent(requireActivity(), LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
}
