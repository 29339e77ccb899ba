/*
 * Lets the user pick a fee kind, enter an amount, and return both to the activity that launched it
 * for a result. The incoming type and amount preselect a radio button and fill the matching field:
 * type "1" pairs with etTimes and type "2" with etSecond. mCostType tracks which pair is active as
 * the radio selection changes. Two identical text watchers keep each amount a plain decimal with
 * at most two fraction digits. Save checks that the active field is non-empty, then sends the type
 * and the typed text back.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSCostContract;
import com.sytevo.yaoyao.databinding.ActivityYcscostBinding;
import com.sytevo.yaoyao.presenter.YCSCostPresenter;

public class YCSCostActivity extends BaseActivity<YCSCostPresenter, ActivityYcscostBinding>
        implements YCSCostContract.View, View.OnClickListener {

    /**
     * Extra keys filled by start() and read back in initData.
     */
    private static final String COST_TYPE = "costType";
    private static final String COST_MONEY = "costMoney";

    /**
     * Only "1" or "2" selects a live field. Any other value, null included, leaves no button
     * checked, and save then does nothing until the user picks one.
     */
    private String mCostType;
    private String mCostMoney;

    /**
     * Uses startActivityForResult, so the caller gets RESULT_OK with the fee only when save passes
     * its check. Leaving through the back icon sets no result.
     */
    public static void start(Activity context, String costType, String costMoney, int requestCode) {
        context.startActivityForResult(new Intent(context, YCSCostActivity.class)
                .putExtra(COST_TYPE, costType)
                .putExtra(COST_MONEY, costMoney), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycscost;
    }

    @Override
    protected YCSCostPresenter initPresent() {
        return new YCSCostPresenter(this);
    }

    @Override
    public void initData() {
        mCostType = getIntent().getStringExtra(COST_TYPE);
        mCostMoney = getIntent().getStringExtra(COST_MONEY);
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("服务费用");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void initEvent() {
        mBinding.tvSave.setOnClickListener(this);

        // Only the field matching the incoming type is enabled and receives the incoming amount;
        // the other field stays as the layout defines it.
        if (TextUtils.equals("1", mCostType)) {
            mBinding.rg.check(R.id.rb_times);
            mBinding.etSecond.setEnabled(false);
            mBinding.etTimes.setEnabled(true);
            mBinding.etTimes.setText(mCostMoney);
        } else if (TextUtils.equals("2", mCostType)) {
            mBinding.rg.check(R.id.rb_second);
            mBinding.etTimes.setEnabled(false);
            mBinding.etSecond.setEnabled(true);
            mBinding.etSecond.setText(mCostMoney);
        }
        // Switching kind clears and disables the other field. At most one field then holds an
        // amount, and save reads the one that matches mCostType.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedRadioButton) {
                if (checkedRadioButton == R.id.rb_times) {
                    mCostType = "1";
                    mBinding.etSecond.getText().clear();
                    mBinding.etSecond.setEnabled(false);
                    mBinding.etTimes.setEnabled(true);
                    mBinding.etTimes.requestFocus();
                } else if (checkedRadioButton == R.id.rb_second) {
                    mCostType = "2";
                    mBinding.etTimes.getText().clear();
                    mBinding.etTimes.setEnabled(false);
                    mBinding.etSecond.setEnabled(true);
                    mBinding.etSecond.requestFocus();
                }
            }
        });
        mBinding.etSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // First rule: more than two digits after the point are cut off. Example "12.345":
                // indexOf gives 2, and 6 - 1 - 2 = 3 > 2, so subSequence(0, 5) yields "12.34" and
                // the cursor moves to the end.
                if (charSequence.toString().contains(".")
                        && charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.subSequence(0,
                            charSequence.toString().indexOf(".") + 2 + 1);
                    // setText calls this watcher again with the corrected text, which matches no
                    // rule, so the re-entry stops after one pass.
                    mBinding.etSecond.setText(charSequence);
                    mBinding.etSecond.setSelection(charSequence.length());
                } else if (charSequence.toString().trim().startsWith(".")) {
                    charSequence = "0" + charSequence;
                    mBinding.etSecond.setText(charSequence);
                    mBinding.etSecond.setSelection(2);
                } else if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // Third rule: a leading zero may only be followed by a point. "05" has "5" at
                    // index 1 and shrinks to "0", while "0.5" passes untouched.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        charSequence = charSequence.subSequence(0, 1);
                        mBinding.etSecond.setText(charSequence.subSequence(0, 1));
                        mBinding.etSecond.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mBinding.etTimes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Applies the same three rules as the etSecond watcher, here to etTimes, so a
                // change to one watcher should be mirrored in the other.
                if (charSequence.toString().contains(".")
                        && charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.subSequence(0,
                            charSequence.toString().indexOf(".") + 2 + 1);
                    mBinding.etTimes.setText(charSequence);
                    mBinding.etTimes.setSelection(charSequence.length());
                } else if (charSequence.toString().trim().startsWith(".")) {
                    charSequence = "0" + charSequence;
                    mBinding.etTimes.setText(charSequence);
                    mBinding.etTimes.setSelection(2);
                } else if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        charSequence = charSequence.subSequence(0, 1);
                        mBinding.etTimes.setText(charSequence.subSequence(0, 1));
                        mBinding.etTimes.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginAcivity();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            // Save validates only the field tied to the current type. The text is returned as
            // typed, already limited by the watchers, without being parsed as a number.
            case R.id.tv_save:
                if (TextUtils.equals("1", mCostType)) {
                    if (TextUtils.isEmpty(mBinding.etTimes.getText())) {
                        showToast("请输入服务费用");
                    } else {
                        // These result keys differ from COST_TYPE and COST_MONEY, so the caller
                        // must read the result under these literal names.
                        setResult(RESULT_OK, new Intent()
                                .putExtra("ycs_cost_type", mCostType)
                                .putExtra("ycs_cost_money", mBinding.etTimes.getText().toString()));
                        finish();
                    }
                } else if (TextUtils.equals("2", mCostType)) {
                    if (TextUtils.isEmpty(mBinding.etSecond.getText())) {
                        showToast("请输入服务费用");
                    } else {
                        setResult(RESULT_OK, new Intent()
                                .putExtra("ycs_cost_type", mCostType)
                                .putExtra("ycs_cost_money", mBinding.etSecond.getText().toString()));
                        finish();
                    }
                }
                break;
        }
    }

}
