/*
 * Collects friend-search filters (sex, age range, area, education and monthly income) through
 * wheel pickers, then opens a result screen with them packed into a SearchFriendData. Each picker
 * dialog is built the first time it is asked for and then reused. The age lists are generated in
 * memory. Area, education and income rows are read from the local database through DaoUtils; when
 * none are stored, they are requested through the presenter, and the response both builds the
 * dialog and is written back to the database. Chosen values sit in fields until the confirm button
 * reads them, and getType picks which screen receives them.
 */
package com.sytevo.yaoyao.ui.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.ConditionSearchFriendContract;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.SearchFriendData;
import com.sytevo.yaoyao.databinding.ActivityConditionSearchFriendBinding;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.presenter.ConditionSearchFriendPresenter;
import com.sytevo.yaoyao.ui.activity.yao.YaoFriendListActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view and as the single click handler for the layout, the title bar and
 * the sex choices.
 */
public class ConditionSearchFriendActivity extends BaseActivity<ConditionSearchFriendPresenter, ActivityConditionSearchFriendBinding> implements ConditionSearchFriendContract.View, View.OnClickListener {

    private static final String TAG = ConditionSearchFriendActivity.class.getSimpleName();

    /**
     * getType compares against 1 to open SearchFriendResultActivity; any other value, including
     * the default of 2, opens YaoFriendListActivity.
     */
    public static final int TYPE_SEARCH_FRIEND = 1;
    public static final int TYPE_SEARCH_YAO_FRIEND = 2;

    private OptionsPickerView<String> mAgeRangeDialog;
    private OptionsPickerView<String> mAreaDialog;
    private OptionsPickerView<String> mEducationDialog;
    private OptionsPickerView<String> mInComeDialog;
    private CustomProgressDialog mProgressDialog;

    /**
     * Filter values sent on confirm; null means the filter is not applied. mAreaId holds the id of
     * the deepest level picked, and the education and income fields hold the BaseInfoData value,
     * not the label shown.
     */
    private String mMinAge;
    private String mMaxAge;
    private String mAreaId;
    private String mEducationValue;
    private String mIncomeValue;

    /**
     * Zero means the intent extra has not been read yet; getType fills it on first use.
     */
    private int mType;

    private DaoUtils mDaoUtils;
    /**
     * Intent extra key shared by both start methods and getType.
     */
    private static final String TYPE = "type";

    /**
     * Starts the screen for a result so the caller gets an onActivityResult callback with
     * requestCode; the other overload starts it without one.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, ConditionSearchFriendActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ConditionSearchFriendActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public ActivityConditionSearchFriendBinding getBinding() {
        return mBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_condition_search_friend;
    }

    @Override
    protected ConditionSearchFriendPresenter initPresent() {
        return new ConditionSearchFriendPresenter(this);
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
    public void showSearchFriendTitle() {
        // Left title clicks go to this activity's onClick, whose back-navigation case closes the
        // screen.
        mBinding.title.setTitle("按条件搜索陌生人");
        mBinding.title.setOnLeftClick(this);
    }

    @Override
    public void showSearchYaoFriendTitle() {
        mBinding.title.setTitle("筛选");
        // The left icon is hidden and a close icon is added to the right container instead; clicks
        // on that container reach onClick's title_right_container case, which calls onBackPressed.
        mBinding.title.titleLeftIcon.setVisibility(View.GONE);
        ImageView closeIcon = new ImageView(this);
        closeIcon.setImageResource(R.drawable.ic_close_black);
        mBinding.title.titleRightContainer.addView(closeIcon);
        mBinding.title.titleRightContainer.setOnClickListener(this);
    }

    @Override
    public void initEvent() {
        // Hands this activity to the layout binding as its click listener, so the container, sex
        // and confirm views all land in onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void initDaoUtils() {
        // Must run before the area, education or income dialog is opened, since each of them
        // queries mDaoUtils first.
        mDaoUtils = new DaoUtils(this);
    }

    @Override
    public void showLoadingView() {
        // The progress dialog is created once and reused by every loading callback.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissLoadingView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showChoiseSex(int sex) {
        mBinding.setSex(sex);
    }

    @Override
    public void showAgeRangeDialog() {
        // Built only on the first call; later calls skip straight to show(), keeping the last
        // wheel positions.
        if (mAgeRangeDialog == null) {
            final List<String> minAges = new ArrayList<>();
            List<String> tempAges = new ArrayList<>();
            final List<List<String>> maxAges = new ArrayList<>();

            // minAges runs "0" to "99" and tempAges runs "1" to "100", so both have 100 entries.
            for (int i = 0; i < 100; i++) {
                minAges.add(String.valueOf(i));
                tempAges.add(String.valueOf(i + 1));
            }

            // Each max list is a subList view starting at the same index, so the first max offered
            // is always min plus one; for min "18" (index 18) the second wheel starts at "19".
            for (int i = 0; i < tempAges.size(); i++) {
                maxAges.add(tempAges.subList(i, tempAges.size()));
            }

            mAgeRangeDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options2 indexes into the sublist for options1, so with options1 18 and
                    // options2 0 the range becomes "18" to "19".
                    showAgeRange((minAges.get(options1)), maxAges.get(options1).get(options2));
                }
            }).setLayoutRes(R.layout.dialog_age, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView cancelBtn = v.findViewById(R.id.cancel_btn);
                    TextView confirmBtn = v.findViewById(R.id.confirm_btn);
                    final CheckedTextView noLimit = v.findViewById(R.id.no_limit);
                    final WheelView optionsMin = v.findViewById(R.id.options1);
                    final WheelView optionsMax = v.findViewById(R.id.options2);
                    final ImageView face = v.findViewById(R.id.face);
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAgeRangeDialog.dismiss();
                        }
                    });
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no-limit checked, both ages are cleared and the label is set
                            // directly; otherwise returnData passes the current wheel positions to
                            // the OnOptionsSelectListener above, which calls showAgeRange.
                            if (noLimit.isChecked()) {
                                mMinAge = null;
                                mMaxAge = null;
                                mBinding.setAgeRange("不限");
                            } else {
                                mAgeRangeDialog.returnData();
                            }
                            mAgeRangeDialog.dismiss();
                        }
                    });
                    noLimit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CheckedTextView checkText = ((CheckedTextView) v);
                            checkText.toggle();
                            if (checkText.isChecked()) {
                                // Checking no-limit moves both wheels to index 0 (min "0", max
                                // "1") and locks them; unchecking unlocks them but leaves them at
                                // that position.
                                mAgeRangeDialog.setSelectOptions(0, 0, 0);
                                optionsMin.setEnabled(false);
                                optionsMax.setEnabled(false);
                                face.setVisibility(View.VISIBLE);
                            } else {
                                face.setVisibility(View.GONE);
                                optionsMin.setEnabled(true);
                                optionsMax.setEnabled(true);
                            }
                        }
                    });
                }
            })
                    .isCenterLabel(true)
                    .setContentTextSize(16)
                    .setLabels("至", "", "")
                    .isDialog(false)
                    .build();
            mAgeRangeDialog.setPicker(minAges, maxAges);
            // The initial selection is min "18" with max at index 0 of its sublist, which is "19".
            mAgeRangeDialog.setSelectOptions(18, 0, 0);
        }
        mAgeRangeDialog.show();
    }

    @Override
    public void dismissAgeRangeDialog() {
        if (mAgeRangeDialog != null && mAgeRangeDialog.isShowing()) {
            mAgeRangeDialog.dismiss();
        }
    }

    @Override
    public void showAgeRange(String minAge, String maxAge) {
        mMinAge = minAge;
        mMaxAge = maxAge;
        mBinding.setAgeRange(minAge + "至" + maxAge);
    }

    @Override
    public void showAreaDialog() {
        if (mAreaDialog == null) {
            // Cached rows are used when present; an empty or null result triggers the network
            // request. A null response builds nothing, so the next tap tries again.
            List<AreaData> areaDatas = mDaoUtils.queryAllAreaData();
            if (areaDatas == null || areaDatas.isEmpty()) {
                mPresenter.requestAreaData(new HttpManage.OnHttpListener<List<AreaData>>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        if (show) {
                            showLoadingView();
                        } else {
                            dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(List<AreaData> data) {
                        if (data == null) {
                            return;
                        }
                        // initAreaDialog also shows the dialog, which is why only the
                        // cached-dialog branch calls show() itself.
                        initAreaDialog(data);
                        mDaoUtils.insertMultArea(data);
                    }

                    @Override
                    protected void onTokenInvalid() {
                    }
                });
            } else {
                initAreaDialog(areaDatas);
            }
        } else {
            mAreaDialog.show();
        }
    }

    @Override
    public void dismissAreaDialog() {
        if (mAreaDialog != null && mAreaDialog.isShowing()) {
            mAreaDialog.dismiss();
        }
    }

    @Override
    public void showArea(String area) {
        mBinding.setArea(area);
    }

    /**
     * Every picker column carries a leading "不限" entry, so a picker index n maps to list index n -
     * 1. The listener walks province, city and district in that order and stops at the first "不限"
     * level it meets.
     */
    private void initAreaDialog(final List<AreaData> areaDatas) {

        mAreaDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AreaData provinceData = null;
                // Index 0 in the first column is the synthetic "不限" row added in the build loop
                // below, not an element of areaDatas.
                if (options1 == 0) {
                    provinceData = new AreaData(null, "不限", null);
                } else {
                    provinceData = areaDatas.get(options1 - 1);
                }
                List<AreaData.City> cities = null;
                if (provinceData != null) {
                    cities = provinceData.getCities();
                }
                AreaData.City cityData = null;
                if (cities != null) {
                    // City column 0 is the "不限" entry added before the first city, so
                    // cities.get(options2 - 1) maps picker index 2 to the second city.
                    if (options2 == 0) {
                        cityData = new AreaData.City(null, "不限", null);
                    } else {
                        cityData = cities.get(options2 - 1);
                    }
                }
                List<AreaData.District> districts = null;
                if (cityData != null) {
                    districts = cityData.getDistricts();
                }
                AreaData.District districtData = null;
                if (districts != null) {
                    if (options3 == 0) {
                        districtData = new AreaData.District(null, "不限");
                    } else {
                        districtData = districts.get(options3 - 1);
                    }
                }
                StringBuilder sbArea = new StringBuilder();
                if (provinceData != null) {
                    // Choosing "不限" for the province clears the area filter entirely.
                    if (TextUtils.equals(provinceData.getName(), "不限")) {
                        sbArea.append("不限");
                        mAreaId = null;
                        showArea(sbArea.toString());
                        return;
                    }
                    // Because of the one-entry offset, options1 equal to areaDatas.size() is the
                    // last element of areaDatas; with 34 areas, index 34 picks areaDatas.get(33).
                    // That entry is shown by its name alone, with no "省" suffix, and filters by
                    // its own id.
                    if (options1 == areaDatas.size()) {
                        sbArea.append(provinceData.getName());
                        mAreaId = String.valueOf(provinceData.getId());
                        showArea(sbArea.toString());
                        return;
                    }
                    // When the province has no city list, cityData stays null and the listener
                    // ends here without updating the area text or mAreaId.
                    sbArea.append(provinceData.getName()).append("省");
                    if (cityData != null) {
                        if (TextUtils.equals(cityData.getName(), "不限")) {
                            mAreaId = String.valueOf(provinceData.getId());
                            showArea(sbArea.toString());
                            return;
                        }
                        // With a real city picked, the text becomes province plus "省", city plus
                        // "市"; a "不限" district then filters by the city id.
                        sbArea.append(cityData.getName()).append("市");
                        if (districtData != null) {
                            if (TextUtils.equals(districtData.getName(), "不限")) {
                                mAreaId = String.valueOf(cityData.getId());
                                showArea(sbArea.toString());
                                return;
                            }
                            // A concrete district gives the most specific filter, using the
                            // district id.
                            sbArea.append(districtData.getName());
                            mAreaId = String.valueOf(districtData.getId());
                            showArea(sbArea.toString());
                        }
                    }
                }
            }
        })
                .isCenterLabel(true)
                .setTitleText("地区选择")
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.colorBlack))
                .setContentTextSize(16)
                .setCancelColor(getResources().getColor(R.color.colorBlack))
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.colorBlack))
                .setTitleBgColor(getResources().getColor(R.color.colorGrayBg))
                .setContentTextSize(16)
                .setLabels("省", "市", "")
                .isDialog(false)
                .build();

        // The three lists must stay parallel: each first-column index needs a matching city list
        // and a matching list of district lists, or the linked wheels would misalign.
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        List<List<List<String>>> options3Items = new ArrayList<>();

        for (int i = 0; i < areaDatas.size(); i++) {
            // The "不限" row is added only while looping, so an empty areaDatas leaves the first
            // column empty. Its single blank city and district keep the columns aligned.
            if (i == 0) {
                options1Items.add("不限");
                List<String> temp1 = new ArrayList<>();
                temp1.add("");
                List<List<String>> temp2 = new ArrayList<>();
                List<String> temp3 = new ArrayList<>();
                temp3.add("");
                temp2.add(temp3);
                options2Items.add(temp1);
                options3Items.add(temp2);
            }
            AreaData areaData = areaDatas.get(i);
            if (areaData == null) {
                continue;
            }
            options1Items.add(areaData.getName());
            // The "国外" entry gets one blank city and one blank district, like the "不限" row,
            // instead of being expanded.
            if (TextUtils.equals("国外", areaData.getName())) {
                List<String> temp1 = new ArrayList<>();
                temp1.add("");
                List<List<String>> temp2 = new ArrayList<>();
                List<String> temp3 = new ArrayList<>();
                temp3.add("");
                temp2.add(temp3);
                options2Items.add(temp1);
                options3Items.add(temp2);
            } else {
                List<String> temp1 = new ArrayList<>();
                List<List<String>> temp2 = new ArrayList<>();
                List<AreaData.City> cities = areaData.getCities();
                if (cities != null) {
                    for (int j = 0; j < cities.size(); j++) {
                        // Inserting "不限" before the first city, together with its blank district
                        // list, keeps city j at picker index j + 1, matching the listener's
                        // options2 - 1 lookup.
                        if (j == 0) {
                            temp1.add("不限");
                            List<String> temp3 = new ArrayList<>();
                            temp3.add("");
                            temp2.add(temp3);
                        }
                        AreaData.City city = cities.get(j);
                        if (city == null) {
                            continue;
                        }
                        temp1.add(city.getName());
                        List<String> temp3 = new ArrayList<>();
                        List<AreaData.District> districts = city.getDistricts();
                        for (int k = 0; k < districts.size(); k++) {
                            // The same one-entry offset is applied to districts so that the
                            // listener's options3 - 1 lookup lines up.
                            if (k == 0) {
                                temp3.add("不限");
                            }
                            AreaData.District district = districts.get(k);
                            if (district == null) {
                                continue;
                            }
                            temp3.add(district.getName());
                        }
                        temp2.add(temp3);
                    }
                }
                // A province whose city list is null still gets an empty city column and an empty
                // district list here, keeping the three lists the same length.
                options2Items.add(temp1);
                options3Items.add(temp2);
            }
        }
        //三级联动效果
        mAreaDialog.setPicker(options1Items, options2Items, options3Items);
        mAreaDialog.show();
    }

    @Override
    public void showEducationDialog() {
        // Same load-or-fetch flow as the area dialog, using the "education" type both to query the
        // cache and to store the response.
        if (mEducationDialog == null) {
            List<BaseInfoData> infoDatas = mDaoUtils.queryBaseInfoByType("education");
            if (infoDatas == null || infoDatas.isEmpty()) {
                mPresenter.requestBaseData("education", new HttpManage.OnHttpListener<List<BaseInfoData>>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        if (show) {
                            showLoadingView();
                        } else {
                            dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(List<BaseInfoData> data) {
                        if (data == null) {
                            return;
                        }
                        initEducationDialog(data);
                        mDaoUtils.insertMultBaseInfo(data, "education");
                    }

                    @Override
                    protected void onTokenInvalid() {
                    }
                });
            } else {
                initEducationDialog(infoDatas);
            }
        } else {
            // The width is applied again after each later show(), just as initEducationDialog does
            // after its first show().
            mEducationDialog.show();
            //获取dialog的window窗口
            Window window = mEducationDialog.getDialog().getWindow();
            //设置window窗口的布局
            if (window != null) {
                // Two thirds of the screen width, truncated to int; on a 1080-pixel-wide display
                // this is 720.36, so 720 pixels.
                double width = getResources().getDisplayMetrics().widthPixels * 0.667;
                window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void dismissEducationDialog() {
        if (mEducationDialog != null && mEducationDialog.isShowing()) {
            mEducationDialog.dismiss();
        }
    }

    @Override
    public void showEducation(String education) {
        mBinding.setEducation(education);
    }

    /**
     * The wheel lists each row's key as its label; the listener maps the selected index back to
     * infoDatas by the same index.
     */
    private void initEducationDialog(final List<BaseInfoData> infoDatas) {
        final List<String> tempEducation = new ArrayList<>();
        for (int i = 0; i < infoDatas.size(); i++) {
            tempEducation.add(infoDatas.get(i).getKey());
        }
        mEducationDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A row whose key is "不限" clears the filter; any other row stores its value. The
                // label shown is always the key.
                if (TextUtils.equals(infoDatas.get(options1).getKey(), "不限")) {
                    mEducationValue = null;
                } else {
                    mEducationValue = infoDatas.get(options1).getValue();
                }
                showEducation(infoDatas.get(options1).getKey());
            }
        }).setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button closes the dialog and then pushes the current wheel
                        // position to the listener; no cancel button is wired here.
                        mEducationDialog.dismiss();
                        mEducationDialog.returnData();
                    }
                });
            }
        })
                .isDialog(true)
                .build();
        mEducationDialog.setPicker(tempEducation);
        mEducationDialog.show();
        //获取dialog的window窗口
        Window window = mEducationDialog.getDialog().getWindow();
        //设置window窗口的布局
        if (window != null) {
            double width = getResources().getDisplayMetrics().widthPixels * 0.667;
            window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void showIncomeDialog() {
        // Mirrors the education flow with the "monthIncome" type and fills mIncomeValue instead of
        // mEducationValue.
        if (mInComeDialog == null) {
            List<BaseInfoData> infoDatas = mDaoUtils.queryBaseInfoByType("monthIncome");
            if (infoDatas == null || infoDatas.isEmpty()) {
                mPresenter.requestBaseData("monthIncome", new HttpManage.OnHttpListener<List<BaseInfoData>>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        if (show) {
                            showLoadingView();
                        } else {
                            dismissLoadingView();
                        }
                    }

                    @Override
                    public void onSuccess(List<BaseInfoData> data) {
                        if (data == null) {
                            return;
                        }
                        initIncomeDialog(data);
                        mDaoUtils.insertMultBaseInfo(data, "monthIncome");
                    }

                    @Override
                    protected void onTokenInvalid() {
                    }
                });
            } else {
                initIncomeDialog(infoDatas);
            }
        } else {
            mInComeDialog.show();
            //获取dialog的window窗口
            Window window = mInComeDialog.getDialog().getWindow();
            //设置window窗口的布局
            if (window != null) {
                double width = getResources().getDisplayMetrics().widthPixels * 0.667;
                window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void dismissIncomeDialog() {
        if (mInComeDialog != null && mInComeDialog.isShowing()) {
            mInComeDialog.dismiss();
        }
    }

    @Override
    public void showIncome(String income) {
        mBinding.setIncome(income);
    }

    /**
     * Same construction as initEducationDialog, except the selection is written to mIncomeValue
     * and shown through showIncome.
     */
    private void initIncomeDialog(final List<BaseInfoData> infoDatas) {
        final List<String> tempIncome = new ArrayList<>();
        for (int i = 0; i < infoDatas.size(); i++) {
            tempIncome.add(infoDatas.get(i).getKey());
        }
        mInComeDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (TextUtils.equals(infoDatas.get(options1).getKey(), "不限")) {
                    mIncomeValue = null;
                } else {
                    mIncomeValue = infoDatas.get(options1).getValue();
                }
                showIncome(infoDatas.get(options1).getKey());
            }
        }).setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInComeDialog.dismiss();
                        mInComeDialog.returnData();
                    }
                });
            }
        })
                .isDialog(true)
                .build();
        mInComeDialog.setPicker(tempIncome);
        mInComeDialog.show();
        //获取dialog的window窗口
        Window window = mInComeDialog.getDialog().getWindow();
        //设置window窗口的布局
        if (window != null) {
            double width = getResources().getDisplayMetrics().widthPixels * 0.667;
            window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public int getType() {
        // Reads the extra only once and falls back to 2 when it is absent; because 0 marks an
        // unread value, an extra of 0 is read again on each call.
        if (mType == 0) {
            mType = getIntent().getIntExtra(TYPE, 2);
        }
        return mType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area_container:
                showAreaDialog();
                break;
            case R.id.age_container:
                showAgeRangeDialog();
                break;
            case R.id.education_container:
                showEducationDialog();
                break;
            case R.id.income_container:
                showIncomeDialog();
                break;
            case R.id.title_left_icon:
            case R.id.title_right_container:
                onBackPressed();
                break;
            // The sex values are 0 for female, 1 for male and -1 for no limit, and they are stored
            // in the binding rather than in a field.
            case R.id.sex_female:
                showChoiseSex(0);
                break;
            case R.id.sex_male:
                showChoiseSex(1);
                break;
            case R.id.sex_no_limit:
                showChoiseSex(-1);
                break;
            case R.id.confirm_btn:
                // Any filter left null is not applied. The age bounds, area id, education and
                // income come from the fields set by the picker listeners above.
                SearchFriendData searchFriendData = new SearchFriendData();
                searchFriendData.setAreaId(mAreaId);
                searchFriendData.setEducation(mEducationValue);
                searchFriendData.setIncome(mIncomeValue);
                searchFriendData.setLargeAge(mMaxAge);
                searchFriendData.setSmallAge(mMinAge);
                // A sex of -1 leaves the field unset, so no sex filter is sent; otherwise 0 or 1
                // is sent as a string.
                if (mBinding.getSex() != -1) {
                    searchFriendData.setSex(String.valueOf(mBinding.getSex()));
                }
                // Only type 1 goes to the condition-search result screen; every other type opens
                // the friend list with the same data.
                if (getType() == TYPE_SEARCH_FRIEND) {
                    SearchFriendResultActivity.startSearchByCondition(this, searchFriendData);
                } else {
                    YaoFriendListActivity.start(this, searchFriendData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed so it is not left showing over a destroyed activity,
        // and then the shared database connection is closed through the DaoManager singleton.
        dismissLoadingView();
        DaoManager.getInstance().closeConnection();
    }
}
