/*
 * Screen for changing the account password, with three password fields that a text watcher each
 * caps at 20 characters and check boxes that flip show-password flags on the data binding.
 * Pressing confirm passes the raw text of all three fields to ModifyPasswordPresenter, which is
 * built in initPresent and answers through the contract view methods. Through them it can show
 * toasts, show or hide a progress dialog that is built lazily, clear the new and confirm fields,
 * or send the user to login. initView reads mBinding, so it needs the binding to be set up before
 * it runs.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ModifyPasswordContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.databinding.ActivityModifyPasswordBinding;
import com.sytevo.yaoyao.presenter.ModifyPasswordPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter, ActivityModifyPasswordBinding>
        implements ModifyPasswordContract.View, View.OnClickListener {

    /**
     * Built on the first showLoadingView call and then reused, so repeated loads never stack
     * dialogs; it stays null if loading is never shown.
     */
    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected ModifyPasswordPresenter initPresent() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    public ActivityModifyPasswordBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void initView() {
        mBinding.title.setTitle("修改密码");
        mBinding.title.setOnLeftClick(this);

        // One listener serves the title back icon, the confirm button and the three check boxes,
        // and onClick tells them apart by view id.
        mBinding.setOnClick(this);

        mBinding.currentPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over the limit, the text is cut to its first 20 characters. For a 25-character
                // paste, setText keeps characters 0 to 19 and the caret is put at 20. setText
                // fires this watcher again with length 20, and that second pass takes the else
                // branch, so the cut is not repeated.
                if ((s.length()) > 20) {
                    showToast("密码不能超过20位");
                    mBinding.currentPasswordInput.setText(s.subSequence(0, 20));
                    mBinding.currentPasswordInput.setSelection(20);
                } else {
                    // On every edit that stays within the limit, the caret jumps to the end of the
                    // text, including edits made in the middle.
                    mBinding.currentPasswordInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 20-character cut as the current-password field, here for the confirm field.
                if ((s.length()) > 20) {
                    showToast("密码不能超过20位");
                    mBinding.confirmPasswordInput.setText(s.subSequence(0, 20));
                    mBinding.confirmPasswordInput.setSelection(20);
                } else {
                    mBinding.confirmPasswordInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.setNewPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 20-character cut as above, here for the new-password field.
                if ((s.length()) > 20) {
                    showToast("密码不能超过20位");
                    mBinding.setNewPasswordInput.setText(s.subSequence(0, 20));
                    mBinding.setNewPasswordInput.setSelection(20);
                } else {
                    mBinding.setNewPasswordInput.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing as the activity is destroyed, since Android
        // reports a leaked window for a dialog left open past its activity.
        dismissLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        // The null check covers the case where loading was never shown. The isShowing check makes
        // calling this twice, or with no dialog up, do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showCurrentPasswod(boolean show) {
        mBinding.setShowCurrentPassword(show);
    }

    @Override
    public void showNewPassword(boolean show) {
        mBinding.setShowNewPassword(show);
    }

    @Override
    public void showConfirmPassword(boolean show) {
        mBinding.setShowConfirmPassword(show);
    }

    @Override
    public void showPasswordEmpty() {
        // Only the new and confirm fields are emptied; the current-password text stays.
        mBinding.setNewPasswordInput.getText().clear();
        mBinding.confirmPasswordInput.getText().clear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.confirm_btn:
                // The text is sent as typed. No length or match check happens here, so all
                // validation is up to the presenter.
                mPresenter.requestModifyPassword(
                        mBinding.currentPasswordInput.getText().toString(),
                        mBinding.setNewPasswordInput.getText().toString(),
                        mBinding.confirmPasswordInput.getText().toString()
                );
                break;
            case R.id.current_password_check:
                // Passes the opposite of the box's current checked state, so each click turns the
                // matching binding flag on or off.
                showCurrentPasswod(!((CheckedTextView)view).isChecked());
                break;
            case R.id.set_new_password_check:
                showNewPassword(!((CheckedTextView)view).isChecked());
                break;
            case R.id.confirm_password_check:
                showConfirmPassword(!((CheckedTextView)view).isChecked());
                break;
        }
    }
}
