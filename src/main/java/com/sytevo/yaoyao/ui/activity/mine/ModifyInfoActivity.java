/*
 * One text-editing screen reused for nicknames, partner-seeking words, group names, group
 * announcements, group join notes and self-introductions, chosen by an int type extra. Callers
 * launch it with start, which stores the type and the prefilled text as intent extras. getType and
 * getContent read them back, and each show method configures the shared layout, small input or
 * large input, for one type. Saving validates the text for some types, then returns the
 * presenter's result intent with RESULT_OK.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ModifyInfoContract;
import com.sytevo.yaoyao.databinding.ActivityModifyInfoBinding;
import com.sytevo.yaoyao.presenter.ModifyInfoPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

public class ModifyInfoActivity extends BaseActivity<ModifyInfoPresenter, ActivityModifyInfoBinding>
        implements ModifyInfoContract.View, View.OnClickListener {
    /**
     * The type key is private, so other classes can set the type only through start.
     */
    private static final String TYPE = "type";
    public static final String CONTENT = "content";

    /**
     * Values for the type extra; the save handler checks TYPE_GROUP_NAME, TYPE_NICK and
     * TYPE_YCS_INTRO for empty text.
     */
    public static final int TYPE_NICK = 1;
    public static final int TYPE_WORDS = 2;
    public static final int TYPE_GROUP_NAME = 3;
    public static final int TYPE_GROUP_NOTE = 4;
    public static final int TYPE_GROUP_APPLY = 5;
    public static final int TYPE_YCS_INTRO = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ModifyInfoPresenter initPresent() {
        return new ModifyInfoPresenter(this);
    }

    @Override
    public ActivityModifyInfoBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public int getType() {
        // A missing type extra falls back to TYPE_NICK.
        return getIntent().getIntExtra(TYPE, TYPE_NICK);
    }

    @Override
    public String getContent() {
        // Can be null when start was given null content; the show methods turn null or empty into
        // an empty string.
        return getIntent().getStringExtra(CONTENT);
    }

    public static void start(Activity activity, String content, int type, int code) {
        // The request code goes straight to startActivityForResult, so the caller matches this
        // screen's result by it.
        activity.startActivityForResult(new Intent(activity, ModifyInfoActivity.class)
                .putExtra(ModifyInfoActivity.CONTENT, content)
                .putExtra(ModifyInfoActivity.TYPE, type), code);
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    @Override
    public void showBack() {
        onBackPressed();
    }

    @Override
    public void showSaveSuccess() {
        // The result data comes from the presenter; this screen only sets RESULT_OK and closes.
        setResult(RESULT_OK, mPresenter.getResultIntent());
        onBackPressed();
    }

    @Override
    public void showModifyNickView() {
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("修改昵称");
        mBinding.setShowBigInput(false);
        mBinding.nickInput.setHint("请填写6个字符以内的新昵称");
        // Caps the nickname at 6 characters; the filter cuts off anything typed or pasted beyond
        // that.
        mBinding.nickInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.setNick(TextUtils.isEmpty(getContent()) ? "" : getContent());
    }

    @Override
    public void showModifyWordsView() {
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("择偶心语");
        mBinding.setShowBigInput(true);
        mBinding.wordsInput.setHint("请填写择偶心语");
        mBinding.wordsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mBinding.setWords(TextUtils.isEmpty(getContent()) ? "" : getContent());
        // The counter changes only on edits, so prefilled text does not set it; for example, after
        // typing to 15 characters it reads 15/200, and the length filter keeps it at most 200/200.
        mBinding.wordsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                freshWordsCount(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showModifyGroupName() {
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("群名称");
        mBinding.setShowBigInput(false);
        mBinding.nickInput.setHint("请填写新的群名称");
        // Group names allow up to 10 characters, more than nicknames.
        mBinding.nickInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mBinding.setNick(TextUtils.isEmpty(getContent()) ? "" : getContent());
    }

    @Override
    public void showModifyGroupNote() {
        mBinding.setOnClick(this);
        TextView edit = new TextView(this);
        edit.setText("编辑");
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        edit.setTextColor(getResources().getColor(R.color.colorYellow));
        mBinding.title.titleRightContainer.addView(edit);
        mBinding.title.titleRightContainer.setOnClickListener(this);
        // With existing announcement text the screen opens read-only, with the edit button shown
        // and the input disabled; with none, the button stays hidden and the input is editable at
        // once.
        mBinding.title.titleRightContainer.setVisibility(TextUtils.isEmpty(getContent()) ? View.GONE : View.VISIBLE);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("群公告");
        mBinding.setShowBigInput(true);
        mBinding.wordsInput.setHint("请填写群公告");
        mBinding.wordsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mBinding.wordsInput.setEnabled(TextUtils.isEmpty(getContent()));
        mBinding.setWords(TextUtils.isEmpty(getContent()) ? "" : getContent());
        // Announcements hide the counter and attach no text watcher.
        mBinding.count.setVisibility(View.GONE);
    }

    @Override
    public void showInputGroupApplyView() {
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("申请备注");
        mBinding.setShowBigInput(true);
        mBinding.wordsInput.setHint("请填写申请备注");
        // Only this type relabels the save button as send; onClick does not check it for empty
        // text.
        mBinding.saveBtn.setText("发送");
        mBinding.wordsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mBinding.setWords(TextUtils.isEmpty(getContent()) ? "" : getContent());
        mBinding.count.setVisibility(View.GONE);
    }

    @Override
    public void freshWordsCount(String content) {
        mBinding.setWordsCount(content);
    }

    @Override
    public void showYcsIntroView() {
        mBinding.setOnClick(this);
        mBinding.title.setOnLeftClick(this);
        mBinding.title.setTitle("自我介绍");
        mBinding.setShowBigInput(true);
        mBinding.wordsInput.setHint("请填写自我介绍");
        mBinding.wordsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mBinding.setWords(TextUtils.isEmpty(getContent()) ? "" : getContent());
        mBinding.wordsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                freshWordsCount(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_icon:
                showBack();
                break;
            case R.id.save_btn:
                // Only group names, nicknames and self-introductions must be non-empty; words,
                // announcements and join notes can be saved empty.
                if (getType() == TYPE_GROUP_NAME) {
                    if (TextUtils.isEmpty(mBinding.getNick())) {
                        ToastUtils.show("群名称不能为空");
                        return;
                    }
                } else if (getType() == TYPE_NICK) {
                    if (TextUtils.isEmpty(mBinding.getNick())) {
                        ToastUtils.show("昵称不能为空");
                        return;
                    }
                } else if (getType() == TYPE_YCS_INTRO) {
                    if (TextUtils.isEmpty(mBinding.getWords())) {
                        ToastUtils.show("自己介绍不能为空");
                        return;
                    }
                }
                showSaveSuccess();
                break;
            // Only showModifyGroupNote gives the right container a click listener, so this case
            // arises only for announcements.
            case R.id.title_right_container:
                // Switch the announcement from read-only to editing mode
                mBinding.title.titleRightContainer.setVisibility(View.GONE);
                mBinding.saveBtn.setVisibility(View.VISIBLE);
                mBinding.wordsInput.setEnabled(true);
                break;
        }
    }
}
