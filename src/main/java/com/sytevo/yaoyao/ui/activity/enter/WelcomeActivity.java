/*
 * Full-screen guide of three swipeable images, started for a result by another activity. The
 * presenter calls initViewPager to build the pages. Tapping the last image reports RESULT_OK and
 * closes the screen, so the caller can tell a finished guide from one left with Back. The
 * presenter is unsubscribed when the activity is destroyed.
 */
package com.sytevo.yaoyao.ui.activity.enter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.WelcomeContract;
import com.sytevo.yaoyao.databinding.ActivityWelcomeBinding;
import com.sytevo.yaoyao.databinding.ItemGuideBinding;
import com.sytevo.yaoyao.presenter.WelcomePresenter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<WelcomePresenter, ActivityWelcomeBinding> implements WelcomeContract.View {
    /**
     * Uses startActivityForResult, so the result arrives in the given activity's onActivityResult
     * under the caller's own request code.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WelcomeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags must be set before any content view exists, so these calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter initPresent() {
        return new WelcomePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    public ActivityWelcomeBinding getBinding() {
        return mBinding;
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void initViewPager() {
        // The three page views are built once and kept in this list for the adapter to add and
        // remove. They are not recreated when the user pages away.
        List<View> data = new ArrayList<>();
        ItemGuideBinding binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_guide, null, false);
        // Loading with the application instance ties the image requests to the application's
        // lifecycle rather than to this activity's.
        Glide.with(App.getInstance()).load(R.drawable.img_guide_1).into(binding1.image);
        ItemGuideBinding binding2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_guide, null, false);
        Glide.with(App.getInstance()).load(R.drawable.img_guide_2).into(binding2.image);
        ItemGuideBinding binding3 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_guide, null, false);
        Glide.with(App.getInstance()).load(R.drawable.img_guide_3).into(binding3.image);

        binding3.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so the caller sees RESULT_OK. Leaving with the Back key
                // instead gives the default RESULT_CANCELED.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        data.add(binding1.getRoot());
        data.add(binding2.getRoot());
        data.add(binding3.getRoot());

        mBinding.viewPage.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself is returned as the key object, which is what
                // isViewFromObject compares by identity.
                View view = data.get(position);
                if (view != null) {
                    container.addView(view);
                    return view;
                }
                return super.instantiateItem(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view from the pager. The list keeps it, so the same instance
                // is added again when the page comes back.
                View view = data.get(position);
                if (view != null) {
                    container.removeView(view);
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }
}
