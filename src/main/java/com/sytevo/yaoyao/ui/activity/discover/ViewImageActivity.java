/*
 * A full-screen image viewer that pages through one or more image paths passed as intent extras.
 * The start overloads pack the path list, and optionally a start index, into the intent.
 * initViewPager builds one ViewImageFragment per path and links the pager to the indicator. A tap
 * on a photo calls onViewTap, which closes the screen.
 */
package com.sytevo.yaoyao.ui.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ViewImageActContract;
import com.sytevo.yaoyao.databinding.ActivityViewImageBinding;
import com.sytevo.yaoyao.presenter.ViewImageActPresenter;
import com.sytevo.yaoyao.ui.fragment.ViewImageFragment;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewImageActivity extends BaseActivity<ViewImageActPresenter, ActivityViewImageBinding> implements
        ViewImageActContract.View, ViewImageFragment.OnPhotoFragmentListener {
    private static final String DATA = "data";
    private static final String POSITION = "position";
    /**
     * Holds one fragment per path. It stays null when the intent carries no path list.
     */
    List<ViewImageFragment> mFragments;

    public static void start(Context context, ArrayList<String> paths) {
        context.startActivity(new Intent(context, ViewImageActivity.class).putStringArrayListExtra(DATA, paths));
    }
    public static void start(Context context, ArrayList<String> paths, int position) {
        context.startActivity(new Intent(context, ViewImageActivity.class).putStringArrayListExtra(DATA, paths).putExtra(POSITION,position));
    }

    /**
     * A null or empty path launches nothing.
     */
    public static void start(Context context, String path) {
        if(!TextUtils.isEmpty(path)) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(path);
            context.startActivity(new Intent(context, ViewImageActivity.class).putStringArrayListExtra(DATA, strings));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is added, so both window changes are made
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewImageActPresenter initPresent() {
        return new ViewImageActPresenter(this);
    }

    @Override
    public ActivityViewImageBinding getBinding() {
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
    public void initViewPager() {
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra(DATA);
        // Without the extra, the pager gets no adapter and the screen stays blank.
        if (stringArrayListExtra != null) {
            mFragments = new ArrayList<>();
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                mFragments.add(ViewImageFragment.newInstance(stringArrayListExtra.get(i)));
            }
            // Returns the fragments already built above instead of creating them on demand.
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
            mBinding.indicator.setViewPager(mBinding.viewPage);
            // Defaults to the first page when no position was passed. The indicator is set to the
            // same index so both show the same page.
            int position = getIntent().getIntExtra(POSITION,0);
            mBinding.viewPage.setCurrentItem(position);
            // Setting the limit to the page count keeps every page alive, so swiping back does not
            // reload images.
            mBinding.viewPage.setOffscreenPageLimit(stringArrayListExtra.size());
            mBinding.indicator.setSelectedIndex(position);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_image;
    }

    @Override
    public void onViewTap() {
        // Any tap on the shown photo closes the viewer.
        onBackPressed();
    }
}
