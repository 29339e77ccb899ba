/*
 * Lists members found from the phone's contacts, grouped into lettered sections, with a side bar
 * for jumping by letter. From a row the user can open a member's profile or send a friend request.
 * A refresh asks the presenter to load members through the content resolver, and the spinner, list
 * and empty state are updated through this view's methods. Reading contacts needs READ_CONTACTS at
 * runtime on Android 6.0 and later. checkContactsPermission requests it, and
 * onRequestPermissionsResult either loads or shows a dialog. A friend profile that returns
 * RESULT_OK triggers a reload.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.ContactsFriendAdapter;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ContactsFriendContract;
import com.sytevo.yaoyao.custom.EmptyView;
import com.sytevo.yaoyao.custom.LetterSideBar;
import com.sytevo.yaoyao.data.ContactsFriendData;
import com.sytevo.yaoyao.databinding.ActivityContactsFriendBinding;
import com.sytevo.yaoyao.presenter.ContactsFriendPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.List;

public class ContactsFriendActivity extends BaseActivity<ContactsFriendPresenter, ActivityContactsFriendBinding>
        implements ContactsFriendContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        LetterSideBar.OnChooseLetterChangedListener {
    /**
     * Created in initRecycler and used by the list callbacks after that.
     */
    private ContactsFriendAdapter mAdapter;
    /**
     * Request code for the profile screen; a RESULT_OK under this code reloads the list.
     */
    private static final int REQUEST_FRIEND_INFO = 1;
    /**
     * Request code for the contacts permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_friend;
    }

    @Override
    protected ContactsFriendPresenter initPresent() {
        return new ContactsFriendPresenter(this);
    }

    @Override
    public ActivityContactsFriendBinding getBinding() {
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
        mBinding.title.setTitle("从手机通讯录添加");
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posted so the first load runs once the view is attached and the spinner can show.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new ContactsFriendAdapter();
        mAdapter.setOnItemClickListener(this);
        // Child clicks come from a view inside a row. They send a friend request instead of
        // opening the profile.
        mAdapter.setOnItemChildClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initLetterBar() {
        // The bar reports the touched letter, and reports no letter on release. Both cases go
        // through freshLetter into the binding.
        mBinding.letterBar.setOnTouchingLetterChangedListener(this);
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
    public void freshRecycler(List<SectionEntity<ContactsFriendData>> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showEmptyRecyler() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(EmptyView.getView(this, null));
    }

    @Override
    public void freshLetter(String letter) {
        // A null letter clears the displayed value when the side bar is released.
        mBinding.setLetter(letter);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestContactsMember(getContentResolver());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ContactsFriendAdapter) {
            SectionEntity<ContactsFriendData> data = ((ContactsFriendAdapter) adapter).getItem(position);
            // Section headers carry no member data, so only member rows respond to a tap.
            if (data != null && !data.isHeader) {
                ContactsFriendData memberData = data.t;
                if (memberData != null) {
                    // Opened for a result, so a profile that returns RESULT_OK can trigger a
                    // reload of this list.
                    FriendInfoActivity.startShow(this, data.t.getMemberId(), REQUEST_FRIEND_INFO);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ContactsFriendAdapter) {
            SectionEntity<ContactsFriendData> data = ((ContactsFriendAdapter) adapter).getItem(position);
            if (data != null && !data.isHeader) {
                ContactsFriendData memberData = data.t;
                if (memberData != null) {
                    // Sends the request for that row's member without leaving the screen.
                    mPresenter.requestAddFriendApply(data.t.getMemberId());
                }
            }
        }
    }

    @Override
    public void onChooseLetter(String s) {
        freshLetter(s);
    }

    @Override
    public void onNoChooseLetter() {
        freshLetter(null);
    }

    @Override
    public boolean checkContactsPermission() {
        // Runtime permissions exist only from Android 6.0. Below that, the permission is granted
        // at install and this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Starts the system prompt and returns false at once; the answer arrives later in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS_PERMISSION);
            return false;
        }
        return true;
    }

    @Override
    public void showHintPermissionDailog() {
        // The dialog is not cancelable, so the user must pick one of its two buttons, and both
        // close this screen.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("应用缺少通讯录读取权限，无法实现添加通讯录好友功能，是否打开通讯录权限？")
                .setCancelable(false)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system's application settings list, not this app's own details
                        // page. It then finishes this screen, so returning from settings lands on
                        // the previous screen.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A profile that is canceled or left with Back leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FRIEND_INFO:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CONTACTS_PERMISSION:
                // grantResults is empty when the permission request was interrupted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On approval the load runs directly through the presenter rather than through
                    // the refresh listener. Any other outcome shows the dialog.
                    mPresenter.requestContactsMember(getContentResolver());
                } else {
                    showHintPermissionDailog();
                }
                break;
        }
    }

}
