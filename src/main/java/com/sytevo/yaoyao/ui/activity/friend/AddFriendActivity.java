/*
 * Entry screen for finding new friends: a search box plus buttons that each lead to a different
 * search or import screen. The presenter calls initView to wire up the listeners, and onClick
 * dispatches on the clicked view's id.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.AddFriendContract;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.databinding.ActivityAddFriendBinding;
import com.sytevo.yaoyao.presenter.AddFriendPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class AddFriendActivity extends BaseActivity<AddFriendPresenter, ActivityAddFriendBinding> implements AddFriendContract.View, View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected AddFriendPresenter initPresent() {
        return new AddFriendPresenter(this);
    }

    @Override
    public ActivityAddFriendBinding getBinding() {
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
    public void initView() {
        // Hands this activity to the layout's data binding, so the layout's buttons call onClick.
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("添加好友");
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. It uses the box's text as
                // typed, even when that text is empty; other editor actions do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchFriendResultActivity.startSearchByCondition(AddFriendActivity.this, new SearchFriendData(v.getText().toString()));
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Id of the title bar's left icon; setOnLeftClick routes that icon's click here.
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.scan_nearby_person_btn:
                SearchFriendResultActivity.startSearchNearby(this);
                break;
            case R.id.add_friend_from_contacts_btn:
                startActivity(new Intent(this, ContactsFriendActivity.class));
                break;
            case R.id.condition_search_btn:
                ConditionSearchFriendActivity.start(this, 1);
                break;
        }
    }
}
