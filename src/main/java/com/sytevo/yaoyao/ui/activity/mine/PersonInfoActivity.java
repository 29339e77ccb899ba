/*
 * Displays the signed-in user's profile and lets the user edit it before sending it back through
 * the presenter. The presenter fills the screen through the show callbacks, which write into the
 * data-binding object; the sex and birthday callbacks also store their values in fields. Picker
 * dialogs, the photo selector and the text-editing screen feed new values back the same way.
 * Education, income and area choices come from a local database; when that is empty they come from
 * a network request whose result is stored and then shown. Tapping save gathers the held fields
 * and bound texts into one PersonInfoData for the presenter, and a successful save closes the
 * screen and refreshes the chat SDK's cached user info.
 */
package com.sytevo.yaoyao.ui.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.PersonInfoContract;
import com.sytevo.yaoyao.custom.BirthdayDialog;
import com.sytevo.yaoyao.custom.CustomProgressDialog;
import com.sytevo.yaoyao.custom.PhotoSelectUtils;
import com.sytevo.yaoyao.custom.SelectNavDialog;
import com.sytevo.yaoyao.daomanager.DaoManager;
import com.sytevo.yaoyao.daomanager.DaoUtils;
import com.sytevo.yaoyao.data.AreaData;
import com.sytevo.yaoyao.data.BaseInfoData;
import com.sytevo.yaoyao.data.PersonInfoData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.databinding.ActivityPersonInfoBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.http.HttpManage;
import com.sytevo.yaoyao.presenter.PersonInfoPresenter;
import com.sytevo.yaoyao.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the contract's view, the photo-select listener and the single click handler for the
 * title bar and every profile row; initTitle registers this class as the binding's click handler.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter, ActivityPersonInfoBinding> implements
        PersonInfoContract.View, PhotoSelectUtils.PhotoSelectListener, View.OnClickListener {

    private static final String TAG = PersonInfoActivity.class.getSimpleName();

    /**
     * Request codes passed to PictureSelector; onActivityResult reads an avatar from either one
     * the same way.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Each picker is built on first use and kept, so later taps only show it again.
     */
    private OptionsPickerView<String> mSexDialog;
    private BirthdayDialog mBirthdayDialog;
    private OptionsPickerView<String> mEducationDialog;
    private OptionsPickerView<String> mAreaDialog;
    private OptionsPickerView<String> mInComeDialog;
    private CustomProgressDialog mProgressDialog;
    /**
     * Created in initDaoUtils; the education, income and area dialogs read cached lists through
     * it, so it must be set before any of them opens.
     */
    private DaoUtils mDaoUtils;

    /**
     * Request codes for ModifyInfoActivity; the edited text comes back in the "content" extra.
     */
    private static final int REQUEST_NICK = 968;
    private static final int REQUEST_WORDS = 969;

    /**
     * Values the save action sends; they change only through showSex, showBirthday and the picker
     * callbacks. mSex is 0 for female and 1 for male, mBirthday is in seconds, and mAreaId stays 0
     * until an area entry that sets it is chosen.
     */
    private int mSex;
    private long mBirthday = 0;
    private Long mAreaId = 0L;
    /**
     * Server-side values of the chosen education and income entries, while the bound text holds
     * the display key; both stay null until the user picks one.
     */
    private String mEducationValue;
    private String mIncomeValue;
    /**
     * Compressed path of a newly picked photo; it is null when no new avatar was chosen, and the
     * save request then carries that null.
     */
    private String mAvatarPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected PersonInfoPresenter initPresent() {
        return new PersonInfoPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a progress dialog left open by an unfinished request, since the activity's window
        // is going away.
        dismissLoadingView();
        // Closes the database connection held by DaoManager once the screen is gone.
        DaoManager.getInstance().closeConnection();
    }

    @Override
    public ActivityPersonInfoBinding getBinding() {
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
        // Builds the title bar at runtime: a "save" text view goes into the right container, and
        // the container, not the text, receives clicks, which onClick matches by
        // title_right_container.
        mBinding.title.setTitle("个人信息");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.titleContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView saveTv = new TextView(this);
        saveTv.setText("保存");
        saveTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        saveTv.setTextColor(getResources().getColor(R.color.colorBlack));
        mBinding.title.titleRightContainer.addView(saveTv);
        mBinding.title.titleRightContainer.setOnClickListener(this);
        mBinding.setOnClick(this);
    }

    @Override
    public void initPhotoUtils() {

    }

    @Override
    public DaoUtils initDaoUtils() {
        mDaoUtils = new DaoUtils(this);
        return mDaoUtils;
    }

    @Override
    public void freshAvatar(String path) {
        LoadImage.loadImage(this, path, mBinding.image);
    }

    @Override
    public void showId(String id) {
        mBinding.setId(id);
    }

    @Override
    public void showPhone(String phone) {
        mBinding.setPhoneNum(phone);
    }

    @Override
    public void showNick(String nick) {
        mBinding.setNick(nick);
    }

    @Override
    public void showWords(String words) {
        mBinding.setWords(words);
    }

    @Override
    public void showSex(int sex) {
        // Any value other than 0 is shown as male; the sex picker's wheel indexes 0 and 1 map
        // directly onto these values.
        mSex = sex;
        mBinding.setSex(sex == 0 ? "女" : "男");
    }

    @Override
    public void showBirthday(long birthday) {
        // The stored value is in seconds and is multiplied by 1000 for formatting, e.g. 86400
        // becomes 86400000 ms; the birthday dialog divides by 1000 on the way in, so picked values
        // and server values use the same unit.
        mBirthday = birthday;
        mBinding.setBirthdayTime(DateFormat.format("yyyy年MM月dd日 HH时mm分", birthday * 1000).toString());
    }

    @Override
    public void showArea(String area) {
        mBinding.setArea(area);
    }

    @Override
    public void showIncome(String income) {
        mBinding.setIncome(income);
    }

    @Override
    public void showEducation(String education) {
        mBinding.setEducation(education);
    }

    @Override
    public void goCamera() {
        // Opens the camera for one image with compression on; onActivityResult then reads the
        // compressed path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(REQUEST_CAMERA);
    }

    @Override
    public void goAlbum() {
        // Opens a single-selection gallery with no camera tile and compression on; the result
        // comes back under REQUEST_ALBUM.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(REQUEST_ALBUM);
    }

    @Override
    public void showSexDialog() {
        // On the first call, builds a two-entry wheel in a custom layout. Its confirm button
        // dismisses the picker and then calls returnData, which passes the current wheel index to
        // the select listener and so to showSex.
        if (mSexDialog == null) {
            List<String> data = new ArrayList<>();
            data.add("我是女生");
            data.add("我是男生");
            mSexDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    showSex(options1);
                }
            })
                    .setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mSexDialog.dismiss();
                                    mSexDialog.returnData();
                                }
                            });
                        }
                    })
                    .isDialog(true)
                    .build();
            mSexDialog.setPicker(data);
        }
        mSexDialog.show();
        // The window is resized after show(), and only when the dialog has one; the width is two
        // thirds of the screen, e.g. 1080 px gives (int)(1080 * 0.667) = 720 px.
        Window window = mSexDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void dismissSexDialog() {
        if (mSexDialog != null && mSexDialog.isShowing()) {
            mSexDialog.dismiss();
        }
    }

    @Override
    public void showBirthdayDialog() {
        // The dialog reports a Calendar; its millisecond time is turned into seconds before
        // showBirthday stores it.
        if (mBirthdayDialog == null) {
            mBirthdayDialog = new BirthdayDialog(this, R.style.BottomDialog)
                    .setOnBirthdayDialogListener(new BirthdayDialog.OnBirthdayDialogListener() {
                        @Override
                        public void onDateSelect(Calendar calendar) {
                            showBirthday(calendar.getTimeInMillis() / 1000);
                        }
                    });
        }
        mBirthdayDialog.show();
    }

    @Override
    public void dismissBirthdayDialog() {
        if (mBirthdayDialog != null && mBirthdayDialog.isShowing()) {
            mBirthdayDialog.dismiss();
        }
    }

    @Override
    public void showEducationDailog() {
        // Checks the cache first: the "education" base-info rows come from the database. Only a
        // null or empty result triggers a network request, whose rows are stored under the same
        // type and then used to build and show the dialog.
        if (mEducationDialog == null) {
            List<BaseInfoData> educationList = mDaoUtils.queryBaseInfoByType("education");
            if (educationList == null || educationList.isEmpty()) {
                final String type = "education";
                mPresenter.requestBaseData(type, new HttpManage.OnHttpListener<List<BaseInfoData>>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        // The presenter drives the shared progress dialog through this callback.
                        if (show) {
                            showLoadingView();
                        } else {
                            dismissLoadingView();
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {

                    }

                    @Override
                    public void onSuccess(List<BaseInfoData> baseInfoDataList) {
                        // A null body leaves the dialog unbuilt, so the next tap starts again from
                        // the cache.
                        if (baseInfoDataList == null) {
                            return;
                        }
                        mDaoUtils.insertMultBaseInfo(baseInfoDataList, type);
                        initEducationDialog(baseInfoDataList);
                    }
                });
                return;
            }
            // initEducationDialog builds, stores and shows the picker, so this path returns before
            // the show call below.
            initEducationDialog(educationList.subList(0, educationList.size() - 1));
            return;
        }
        // Reached only after the picker has been built once; it reopens with the same options.
        mEducationDialog.show();
        Window window = mEducationDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void dismissEducationDialog() {
        if (mEducationDialog != null && mEducationDialog.isShowing()) {
            mEducationDialog.dismiss();
        }
    }

    @Override
    public void showAreaDialog() {
        if (mAreaDialog == null) {
            // Area data follows the same cache-then-network path as education but builds a
            // three-level wheel. Any exception while building it is printed to the stack trace
            // instead of ending the screen.
            List<AreaData> areaList = mDaoUtils.queryAllAreaData();
            if (areaList == null || areaList.isEmpty()) {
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
                    protected void onTokenInvalid() {

                    }

                    @Override
                    public void onSuccess(List<AreaData> areaDataList) {
                        if (areaDataList == null) {
                            return;
                        }
                        mDaoUtils.insertMultArea(areaDataList);
                        try {
                            initAreaDialog(areaDataList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;
            }
            try {
                initAreaDialog(areaList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Unlike the other pickers, this one is built with isDialog(false) and is shown without
        // the width adjustment.
        mAreaDialog.show();
    }

    @Override
    public void dismissAreaDialog() {
        if (mAreaDialog != null && mAreaDialog.isShowing()) {
            mAreaDialog.dismiss();
        }
    }

    @Override
    public void showIncomeDialog() {
        if (mInComeDialog == null) {
            // Same flow as education, under the "monthIncome" type.
            List<BaseInfoData> incomeList = mDaoUtils.queryBaseInfoByType("monthIncome");
            if (incomeList == null || incomeList.isEmpty()) {
                final String type = "monthIncome";
                mPresenter.requestBaseData(type, new HttpManage.OnHttpListener<List<BaseInfoData>>() {
                    @Override
                    public void onShowLoadingView(boolean show) {
                        if (show) {
                            showLoadingView();
                        } else {
                            dismissLoadingView();
                        }
                    }

                    @Override
                    protected void onTokenInvalid() {

                    }

                    @Override
                    public void onSuccess(List<BaseInfoData> baseInfoDataList) {
                        if (baseInfoDataList == null) {
                            return;
                        }
                        mDaoUtils.insertMultBaseInfo(baseInfoDataList, type);
                        initIncomeDialog(baseInfoDataList);
                    }
                });
                return;
            }
            initIncomeDialog(incomeList.subList(0, incomeList.size() - 1));
            return;
        }
        mInComeDialog.show();
        Window window = mInComeDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void dismissIncomeDialog() {
        if (mInComeDialog != null && mInComeDialog.isShowing()) {
            mInComeDialog.dismiss();
        }
    }

    @Override
    public void goModifyNick() {
        // Passes the current nick with type 1; the edited text comes back in onActivityResult
        // under REQUEST_NICK.
        ModifyInfoActivity.start(this, mBinding.getNick(), 1, REQUEST_NICK);
    }

    @Override
    public void goModifyWords() {
        // Passes the current words with type 2; the result comes back under REQUEST_WORDS.
        ModifyInfoActivity.start(this, mBinding.getWords(), 2, REQUEST_WORDS);
    }

    @Override
    public void showPhotoDialog() {
        // Two-choice sheet: the top button opens the camera and the middle one opens the gallery;
        // both end in onActivityResult.
        new SelectNavDialog.Builder(this)
                .setTopButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goCamera();
                    }
                }).setMiddleButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goAlbum();
            }
        }).create().show();
    }

    @Override
    public void showLoadingView() {
        // A single progress dialog is built lazily and reused for every request.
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
    public void saveScucess() {
        // The result is set before leaving so the calling screen receives RESULT_OK. The chat SDK
        // user is then rebuilt from the id, nick and avatar held in shared preferences, not from
        // this screen's fields.
        setResult(RESULT_OK);
        onBackPressed();

        //修改完资料以后刷新融云数据
        UserInfo userInfo = new UserInfo(SharePrefData.getMemberId(), SharePrefData.getNickName(), Uri.parse(SharePrefData.getAvatar()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    @Override
    public void onImgResult(String filePath) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nick and words results need RESULT_OK and an intent, so a cancelled edit leaves the
        // shown text unchanged; any other code reaches the media branch only on RESULT_OK.
        if (requestCode == REQUEST_NICK) {
            if (data == null || resultCode != RESULT_OK) {
                return;
            }
            showNick(data.getStringExtra("content"));
        } else if (requestCode == REQUEST_WORDS) {
            if (data == null || resultCode != RESULT_OK) {
                return;
            }
            showWords(data.getStringExtra("content"));
        } else if (resultCode == RESULT_OK) {
            // The selector returns a list even in single mode; only the first item's compressed
            // path is used, and an empty list leaves the avatar as it was.
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            if (resultList.isEmpty()) {
                return;
            }
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM) {
                mAvatarPath = resultList.get(0).getCompressPath();
                freshAvatar(mAvatarPath);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The wheel shows each entry's key, and the chosen index picks the same entry for both the
     * saved value and the shown key, e.g. index 2 maps to infoDatas.get(2). The listener captures
     * the list so that indexes stay aligned with the wheel.
     */
    private void initIncomeDialog(final List<BaseInfoData> infoDatas) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < infoDatas.size(); i++) {
            data.add(infoDatas.get(i).getKey());
        }
        mInComeDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mIncomeValue = infoDatas.get(options1).getValue();
                showIncome(infoDatas.get(options1).getKey());
            }
        })
                .setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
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
        mInComeDialog.setPicker(data);
        mInComeDialog.show();
        Window window = mInComeDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds a cascaded province, city and district picker. The listener resolves each level from
     * the wheel indexes and treats an index of -1, a null list or an empty child list as no
     * selection at that level.
     */
    private void initAreaDialog(final List<AreaData> areaDatas) {
        mAreaDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AreaData provinceData = areaDatas.get(options1);
                List<AreaData.City> cities = provinceData != null ? provinceData.getCities() : null;
                AreaData.City cityData = (cities != null && !cities.isEmpty() && options2 != -1) ? cities.get(options2) : null;
                List<AreaData.District> districts = cityData != null ? cityData.getDistricts() : null;
                AreaData.District districtData = (districts != null && !districts.isEmpty() && options3 != -1) ? districts.get(options3) : null;
                StringBuilder sb = new StringBuilder();
                if (provinceData != null) {
                    // The last top-level entry is shown by its name alone, without the province
                    // suffix, and its own id becomes the area id.
                    if (options1 == areaDatas.size() - 1) {
                        sb.append(provinceData.getName());
                        mAreaId = provinceData.getId();
                        showArea(sb.toString());
                        return;
                    }
                    // Otherwise the label is the province name plus "省", the city name plus "市",
                    // then the district name. The area id changes only when a district exists, so
                    // a pick without a district keeps the previous id.
                    sb.append(provinceData.getName()).append("省");
                }
                if (cityData != null) {
                    sb.append(cityData.getName()).append("市");
                }
                if (districtData != null) {
                    sb.append(districtData.getName());
                    mAreaId = districtData.getId();
                }
                showArea(sb.toString());
            }
        }).isCenterLabel(true).setTitleText("地区选择")
                .setTitleSize(18).setTitleColor(getResources().getColor(R.color.colorBlack))
                .setContentTextSize(16).setCancelColor(getResources().getColor(R.color.colorBlack))
                .setSubCalSize(16).setSubmitColor(getResources().getColor(R.color.colorBlack))
                .setTitleBgColor(getResources().getColor(R.color.colorGrayBg))
                .setContentTextSize(16)
                .setLabels("省", "市", "")
                .isDialog(false)
                .build();

        // The three lists are parallel: options2Items.get(i) holds the cities of the i-th entry
        // and options3Items.get(i).get(j) the districts of its city j, which is how the library
        // links the wheels.
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        List<List<List<String>>> options3Items = new ArrayList<>();

        for (int i = 0; i < areaDatas.size(); i++) {
            AreaData areaData = areaDatas.get(i);
            if (areaData == null) {
                continue;
            }
            // The entry named "国外" gets one empty city holding one empty district, so the lower
            // wheels have a row to show, but its name is not added to the first wheel.
            if (TextUtils.equals("国外", areaData.getName())) {
                List<String> city = new ArrayList<>();
                city.add("");
                List<List<String>> districts = new ArrayList<>();
                List<String> district = new ArrayList<>();
                district.add("");
                districts.add(district);
                options2Items.add(city);
                options3Items.add(districts);
                continue;
            }
            options1Items.add(areaData.getName());
            List<String> city = new ArrayList<>();
            List<List<String>> districtList = new ArrayList<>();
            List<AreaData.City> cities = areaData.getCities();
            // Each city adds its name to the second wheel and one district-name list to the third,
            // keeping both at the same index j.
            for (int j = 0; j < cities.size(); j++) {
                AreaData.City city1 = cities.get(j);
                city.add(city1.getName());
                List<String> districts = new ArrayList<>();
                List<AreaData.District> districtList1 = city1.getDistricts();
                for (int k = 0; k < districtList1.size(); k++) {
                    districts.add(districtList1.get(k).getName());
                }
                districtList.add(districts);
            }
            options2Items.add(city);
            options3Items.add(districtList);
        }
        mAreaDialog.setPicker(options1Items, options2Items, options3Items);
        mAreaDialog.show();
    }


    /**
     * Same construction as the income picker: keys are shown, and the selected index yields both
     * the saved value and the shown key.
     */
    private void initEducationDialog(final List<BaseInfoData> baseInfoDatas) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < baseInfoDatas.size(); i++) {
            data.add(baseInfoDatas.get(i).getKey());
        }
        mEducationDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mEducationValue = baseInfoDatas.get(options1).getValue();
                showEducation(baseInfoDatas.get(options1).getKey());
            }
        })
                .setLayoutRes(R.layout.dialog_list_wheel, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mEducationDialog.dismiss();
                                mEducationDialog.returnData();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        mEducationDialog.setPicker(data);
        mEducationDialog.show();
        Window window = mEducationDialog.getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.667), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Row clicks open a picker or an editor, the left title icon goes back, and the right
        // title container saves.
        switch (v.getId()) {
            case R.id.nick_container:
                goModifyNick();
                break;
            case R.id.title_left_icon:
                onBackPressed();
                break;
            case R.id.image:
                showPhotoDialog();
                break;
            case R.id.sex_container:
                showSexDialog();
                break;
            case R.id.birthday_container:
                showBirthdayDialog();
                break;
            case R.id.education_container:
                showEducationDailog();
                break;
            case R.id.income_container:
                showIncomeDialog();
                break;
            case R.id.area_container:
                showAreaDialog();
                break;
            case R.id.friend_words_container:
                goModifyWords();
                break;
            case R.id.title_right_container:
                // Gathers the current state into one request: the avatar path (null without a new
                // photo), the bound nick and words, sex and birthday as strings (birthday in
                // seconds, "0" if never set), the area id, and the education and income server
                // values, which stay null unless picked while this screen is open.
                PersonInfoData data = new PersonInfoData();
                data.setAvatar(mAvatarPath);
                data.setNickname(mBinding.getNick());
                data.setSex(String.valueOf(mSex));
                data.setBirthday(String.valueOf(mBirthday));
                data.setAreaId(mAreaId);
                data.setEducation(mEducationValue);
                data.setIncome(mIncomeValue);
                data.setMateWord(mBinding.getWords());
                mPresenter.saveModifyInfo(data);
                break;
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself so the presenter can reach a Context through the view.
        return this;
    }

}
