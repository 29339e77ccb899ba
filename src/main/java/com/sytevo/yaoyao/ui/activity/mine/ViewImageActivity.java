/*
 * Full-screen image viewer that pages through a list of image paths. Callers use one of the start
 * overloads, which pack the paths, and optionally a start index, into the intent. initViewPager,
 * called through the contract, turns each path into a ViewImageFragment inside a ViewPager and
 * jumps to the requested page. A tap reported by a fragment closes the viewer through
 * onBackPressed.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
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

    /**
     * Intent extra keys shared by the start overloads and initViewPager; both sides must use the
     * same names.
     */
    private static final String DATA = "data";
    private static final String POSITION = "position";

    /**
     * One fragment per path, in list order; the adapter reads this list directly, so its size is
     * the page count.
     */
    List<ViewImageFragment> mFragments;

    public static void start(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        intent.putStringArrayListExtra(DATA, list);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<String> list, int position) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        intent.putStringArrayListExtra(DATA, list);
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    /**
     * A null or empty path starts nothing; otherwise it is wrapped into a one-element list with no
     * position extra, so the pager opens at page 0.
     */
    public static void start(Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            Intent intent = new Intent(context, ViewImageActivity.class);
            intent.putStringArrayListExtra(DATA, list);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // no title bar
        requestWindowFeature(1);
        // The window flags and the feature request are set before super.onCreate, since Android
        // requires window features to be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        ArrayList<String> list = getIntent().getStringArrayListExtra(DATA);
        // Without the list extra no adapter is attached, and the pager stays empty.
        if (list != null) {
            mFragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                mFragments.add(ViewImageFragment.newInstance(list.get(i)));
            }

            FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return mFragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }
            };

            mBinding.viewPage.setAdapter(mAdapter);
            // Position defaults to 0 when absent; for example, start(ctx, list, 2) with three
            // paths opens on the third image.
            mBinding.viewPage.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
        }
    }

    @Override
    public void onViewTap() {
        // Any tap on an image closes the viewer.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_image;
    }
}
