/*
 * Shows one pending request to join a group and lets the user agree to it or refuse it. A caller
 * launches it for a result with a GroupHelperData.GroupHelper parcelled under the data extra. The
 * presenter, built with this activity as its view, reads that request back through getApplyInfo
 * and drives the display, the loading dialog and the verification through the contract methods
 * below. On success the activity returns RESULT_OK and closes.
 */
package com.sytevo.yaoyao.ui.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.JoinGroupVerifyContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.data.GroupHelperData;
import com.sytevo.yaoyao.databinding.ActivityJoinGroupVerifyBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.presenter.JoinGroupVerifyPresenter;
import com.sytevo.yaoyao.ui.activity.friend.FriendInfoActivity;
import com.sytevo.yaoyao.util.ToastUtils;

public class JoinGroupVerifyActivity extends BaseActivity<JoinGroupVerifyPresenter, ActivityJoinGroupVerifyBinding>
                                     implements JoinGroupVerifyContract.View, View.OnClickListener {
    /**
     * Intent extra key shared by both start methods and getApplyInfo; all three must use the same
     * key or the request arrives as null.
     */
    private static final String DATA = "data";

    private CustomProgressDialog mProgressDialog;

    public static void start( Activity context, GroupHelperData.GroupHelper helper, int requestCode ) {
        context.startActivityForResult( new Intent( context, JoinGroupVerifyActivity.class )
                .putExtra( DATA, helper ), requestCode );
    }

    /**
     * Starting through the fragment delivers the result to that fragment's onActivityResult rather
     * than to its host activity's.
     */
    public static void start( Fragment fragment, GroupHelperData.GroupHelper helper, int requestCode ) {
        fragment.startActivityForResult( new Intent( fragment.getContext(), JoinGroupVerifyActivity.class )
                .putExtra( DATA, helper ), requestCode );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group_verify;
    }

    @Override
    protected JoinGroupVerifyPresenter initPresent() {
        return new JoinGroupVerifyPresenter( this );
    }

    @Override
    public ActivityJoinGroupVerifyBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast( String msg ) {
        ToastUtils.show( msg );
    }

    @Override
    public void initTitle() {
        mBinding.title.titleContainer.setBackgroundColor( getResources().getColor( R.color.colorWhite ) );
        mBinding.title.setOnLeftClick( this );
        mBinding.title.setTitle( "加群申请" );
    }

    @Override
    public void showAvatar( Object avatar ) {
        LoadImage.loadImage( this, avatar, mBinding.image );
    }

    @Override
    public void showName(String name ) {
        mBinding.setName( name );
    }

    @Override
    public void showMessage( String msg ) {
        mBinding.setMessage( msg );
    }

    @Override
    public GroupHelperData.GroupHelper getApplyInfo() {
        // Returns null if the activity was started without the data extra, as happens with any
        // launch that does not go through start.
        return getIntent().getParcelableExtra( DATA );
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick( this );
    }

    @Override
    public void showLoadingView() {
        // The dialog is built lazily on first use and then reused, so repeated loads show the same
        // instance.
        if ( mProgressDialog == null ){
            mProgressDialog = new CustomProgressDialog.Builder( this ).build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen so it is not left attached to a destroyed window.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        if ( mProgressDialog != null && mProgressDialog.isShowing() ){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showDealSucess() {
        // The result is set before closing so the caller's onActivityResult sees RESULT_OK;
        // closing without it yields the default canceled result.
        setResult( RESULT_OK );
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ){
            case R.id.agree_btn:
                // Agree sends 1 and refuse sends -1 to the same presenter call; the presenter
                // decides what each value does.
                mPresenter.requestVerify( 1 );
                break;
            case R.id.refuse_btn:
                mPresenter.requestVerify( -1 );
                break;
            case R.id.head:
                FriendInfoActivity.startShow( this, mPresenter.getMemberId() );
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
        }
    }
}
