/*
 * Shows and changes the user's do-not-disturb options for recommendations and search. On start and
 * on each pull-to-refresh the presenter is asked for the current settings. It drives the swipe
 * spinner through showLoadingView and dismissLoadingView, and pushes each flag into a binding
 * variable through the show methods. Each toggle tap sends one modify request whose map holds the
 * token, the member id and the flags that tap changes.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.DistrubContract;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityDistrubBinding;
import com.sytevo.yaoyao.presenter.DistrubPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DistrubActivity extends BaseActivity<DistrubPresenter, ActivityDistrubBinding>
        implements DistrubContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DistrubPresenter initPresent() {
        return new DistrubPresenter(this);
    }

    @Override
    public ActivityDistrubBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    @Override
    public void init() {
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("勿扰设置");
        mBinding.setOnClick(this);
        mBinding.swipe.setColorSchemeColors(0xffff0000, 0xffffff00, 0xff00ff00);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting runs the first load after the swipe layout has been laid out, so the refresh
        // spinner turned on by showLoadingView can appear.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distrub;
    }

    @Override
    public void showLoadingView() {
        mBinding.swipe.setRefreshing(true);
    }

    @Override
    public void dismissLoadingView() {
        mBinding.swipe.setRefreshing(false);
    }

    @Override
    public void showMeToOther(boolean can) {
        mBinding.setAllowMeToOthers(can);
    }

    @Override
    public void showToMe(boolean can) {
        mBinding.setAllowOtherToMe(can);
    }

    @Override
    public void showNoLimit(boolean can) {
        mBinding.setAllowNoLimit(can);
    }

    @Override
    public void showSameCity(boolean can) {
        mBinding.setAllowCity(can);
    }

    @Override
    public void showMatchMe(boolean can) {
        mBinding.setAllowOnlyMatch(can);
    }

    @Override
    public void onRefresh() {
        // Reached both from the swipe gesture and from the post in init.
        mPresenter.requestDistrubData();
    }

    @Override
    public void onClick(View view) {
        // Every branch starts from the token and member id read from shared preferences; the
        // back-arrow branch leaves the map unused.
        Map<String, Object> data = new HashMap<>();
        data.put("token", SharePrefData.getToken());
        data.put("memberId", SharePrefData.getMemberId());
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.me_to_others:
                // A CheckedTextView does not toggle itself on click, so isChecked is the state
                // shown before the tap; a checked view sends 0 and an unchecked one 1, asking for
                // the reverse of what is displayed.
                data.put("isAllowRecommendToOther", ((CheckedTextView) view).isChecked() ? 0 : 1);
                mPresenter.requestModifyDistrubData(data);
                break;
            case R.id.others_to_me:
                // Turning this master switch off clears both sub-options; turning it on enables
                // only the no-limit option, never the local one.
                if (((CheckedTextView) view).isChecked()) {
                    data.put("isAllowRecommendToMeNoLimit", 0);
                    data.put("isAllowRecommendToMeLocal", 0);
                } else {
                    data.put("isAllowRecommendToMeNoLimit", 1);
                    data.put("isAllowRecommendToMeLocal", 0);
                }
                mPresenter.requestModifyDistrubData(data);
                break;
            case R.id.no_limit:
                // The no-limit and local flags are kept exclusive: enabling one always sends 0 for
                // the other, while disabling one sends only its own flag.
                if (((CheckedTextView) view).isChecked()) {
                    data.put("isAllowRecommendToMeNoLimit", 0);
                } else {
                    data.put("isAllowRecommendToMeNoLimit", 1);
                    data.put("isAllowRecommendToMeLocal", 0);
                }
                mPresenter.requestModifyDistrubData(data);
                break;
            case R.id.city_recommened:
                // Example: tapping this while unchecked sends isAllowRecommendToMeLocal 1 and
                // isAllowRecommendToMeNoLimit 0, along with token and memberId.
                if (((CheckedTextView) view).isChecked()) {
                    data.put("isAllowRecommendToMeLocal", 0);
                } else {
                    data.put("isAllowRecommendToMeLocal", 1);
                    data.put("isAllowRecommendToMeNoLimit", 0);
                }
                mPresenter.requestModifyDistrubData(data);
                break;
            case R.id.only_match_me:
                data.put("isAllowSearchMe", ((CheckedTextView) view).isChecked() ? 0 : 1);
                mPresenter.requestModifyDistrubData(data);
                break;
        }
    }
}
