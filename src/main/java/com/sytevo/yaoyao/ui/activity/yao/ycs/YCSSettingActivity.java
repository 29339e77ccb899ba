/*
 * Lets a forecaster edit their profile: avatar, nickname, tags, intro, service hours and fee. The
 * profile arrives as a Parcelable extra and is held in mYcs. Each edit comes from the gallery, a
 * child activity or the hour picker, is written into mYcs at once, and is sent to the presenter as
 * a small map of the token plus the changed fields. Only when the presenter reports success does
 * modifySuccess set RESULT_OK and redraw the views from mYcs. The avatar takes an extra step: the
 * image is uploaded first, and postAvatarSuccess then sends its remote path.
 */
package com.sytevo.yaoyao.ui.activity.yao.ycs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.base.BaseActivity;
import com.sytevo.yaoyao.contract.YCSSettingContract;
import com.sytevo.yaoyao.data.PostFileData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YCSListData;
import com.sytevo.yaoyao.databinding.ActivityYcssettingBinding;
import com.sytevo.yaoyao.presenter.YCSSettingPresenter;
import com.sytevo.yaoyao.ui.activity.mine.ModifyInfoActivity;
import com.sytevo.yaoyao.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预测师设置页面
 */

public class YCSSettingActivity extends BaseActivity<YCSSettingPresenter, ActivityYcssettingBinding>
        implements YCSSettingContract.View, View.OnClickListener {

    /**
     * Working copy of the profile; the views are redrawn from it, not from server replies.
     */
    private YCSListData.YCS mYcs;
    private static final String YCS_DATA = "ycsData";

    private OptionsPickerView<String> mTimeDialog;
    /**
     * Parallel picker data: entry i of mEndTimeData holds the end hours allowed for start hour i.
     */
    private List<String> mStartTimeData;
    private List<List<String>> mEndTimeData;

    private static final String TIME_MARK = ":";

    /**
     * Request codes that onActivityResult uses to tell which child screen or picker has returned.
     */
    private static final int REQUEST_AVATAR = 1;
    private static final int REQUEST_NICK = 2;
    private static final int REQUEST_TAG = 3;
    private static final int REQUEST_COST = 4;
    private static final int REQUEST_INTRO = 5;

    /**
     * The caller receives RESULT_OK under this request code once any edit has succeeded.
     */
    public static void start(Activity activity, YCSListData.YCS ycs, int requestCode) {
        activity.startActivityForResult(new Intent(activity, YCSSettingActivity.class)
                .putExtra(YCS_DATA, ycs), requestCode);
    }

    @Override
    protected YCSSettingPresenter initPresent() {
        return new YCSSettingPresenter(this);
    }

    @Override
    public void initData() {
        mYcs = getIntent().getParcelableExtra(YCS_DATA);
        // When launched without the extra, the screen works on an empty profile instead of failing
        // on null.
        if (mYcs == null) {
            mYcs = new YCSListData.YCS();
        }
        mStartTimeData = new ArrayList<>();
        mEndTimeData = new ArrayList<>();
        // Start hours run from 0 to 23, and each gets end hours from start+1 to 24. For example,
        // start 0 gets 24 end choices and start 23 gets only 24 itself, so an end never comes
        // before its start.
        for (int i = 0; i < 24; i++) {
            mStartTimeData.add(TimeUtil.getTimeHSFormat(i));
            List<String> endTimeData = new ArrayList<>();
            for (int j = i + 1; j < 25; j++) {
                endTimeData.add(TimeUtil.getTimeHSFormat(j));
            }
            mEndTimeData.add(endTimeData);
        }
        // The views are filled here, so the binding must already exist when initData runs.
        freshViewData();
    }

    private void freshViewData() {
        Glide.with(this).load(mYcs.getYcsAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                .into(mBinding.ivAvatar);
        mBinding.tvNick.setText(mYcs.getYcsName());
        mBinding.tvTag.setText(mYcs.getTags());
        mBinding.tvIntro.setText(mYcs.getYcsIntro());

        // Hours go through the same formatter as the picker entries, so the displayed range
        // matches the picker's labels.
        mBinding.tvTime.setText(String.format("%s-%s",
                TimeUtil.getTimeHSFormat(mYcs.getServStartTime()),
                TimeUtil.getTimeHSFormat(mYcs.getServEndTime())));

        mBinding.tvCost.setText(mYcs.getCost());
    }

    @Override
    public void initTitle() {
        mBinding.title.setTitle("设置");
        mBinding.title.setOnLeftClick(this);
        mBinding.title.getRoot().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycssetting;
    }

    /**
     * The remote path goes to the server, but mYcs keeps the local path, so the redraw after
     * success shows the picked file.
     */
    @Override
    public void postAvatarSuccess(PostFileData result) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharePrefData.getToken());
        map.put("ycsAvatar", result.getRemotePath());
        mYcs.setYcsAvatar(result.getLocalPath());
        mPresenter.requestModifyInfo(map);
    }

    @Override
    public void modifySuccess() {
        // Sets the caller's result to OK after any one successful edit; later failures do not undo
        // it.
        setResult(RESULT_OK);
        freshViewData();
    }

    @Override
    public void showLoadingView(boolean isLoading) {
        showLoadingDialog(isLoading);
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
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_icon:
                finish();
                break;
            case R.id.iv_avatar:
                //选择头像
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_AVATAR);
                break;
            case R.id.tv_nick:
                //修改昵称
                ModifyInfoActivity.start(this, mBinding.tvNick.getText().toString(), 1, REQUEST_NICK);
                // The edited text comes back under the "content" extra and is handled in
                // onActivityResult under REQUEST_NICK.
                break;
            case R.id.tv_tag:
                //修改标签
                YCSTagActivity.start(this, (ArrayList<String>) mYcs.getYcsTags(), REQUEST_TAG);
                break;

            case R.id.tv_intro:
                //修改简介
                ModifyInfoActivity.start(this, mBinding.tvIntro.getText().toString(), 6, REQUEST_INTRO);
                break;
            case R.id.tv_time:
                //修改时间
                showTimeDialog();
                break;
            case R.id.tv_cost:
                //修改费用
                YCSCostActivity.start(this, mYcs.getCostType(), mYcs.getYcsCost(), REQUEST_COST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is skipped for every request code, including avatar picks.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_AVATAR:
                    List<LocalMedia> mLocalMedias = PictureSelector.obtainMultipleResult(data);
                    if (!mLocalMedias.isEmpty()) {
                        String currentFilePath = mLocalMedias.get(0).getCompressPath();
                        mPresenter.requestPostImage(currentFilePath);
                    }
                    break;
                case REQUEST_NICK:
                    String content = data.getStringExtra("content");
                    // mYcs changes before the request is sent, but the views refresh only in
                    // modifySuccess; after a failed request the screen still shows the old text
                    // while mYcs holds the new one.
                    mYcs.setYcsName(content);
                    Map<String, Object> nickMap = new HashMap<>();
                    nickMap.put("token", SharePrefData.getToken());
                    nickMap.put("ycsNickname", content);
                    mPresenter.requestModifyInfo(nickMap);
                    break;
                case REQUEST_INTRO:
                    String intro = data.getStringExtra("content");
                    mYcs.setYcsIntro(intro);
                    Map<String, Object> introMap = new HashMap<>();
                    introMap.put("token", SharePrefData.getToken());
                    introMap.put("ycsIntro", intro);
                    mPresenter.requestModifyInfo(introMap);
                    break;
                case REQUEST_TAG:
                    ArrayList<String> tagList = data.getStringArrayListExtra("select_tag");
                    mYcs.setYcsTags(tagList);
                    Map<String, Object> tagMap = new HashMap<>();
                    tagMap.put("token", SharePrefData.getToken());
                    // The tag list is passed through JSON so that the map holds a fastjson array
                    // rather than the Intent's ArrayList.
                    tagMap.put("ycsTags", JSON.parseArray(JSON.toJSONString(tagList)));
                    mPresenter.requestModifyInfo(tagMap);
                    break;
                case REQUEST_COST:
                    String typeStr = data.getStringExtra("ycs_cost_type");
                    String costStr = data.getStringExtra("ycs_cost_money");
                    // The fee type and amount arrive as strings and are stored and sent as
                    // strings.
                    mYcs.setCostType(typeStr);
                    mYcs.setYcsCost(costStr);
                    Map<String, Object> costMap = new HashMap<>();
                    costMap.put("token", SharePrefData.getToken());
                    costMap.put("costType", typeStr);
                    costMap.put("ycsCost", costStr);
                    mPresenter.requestModifyInfo(costMap);
                    break;
            }
        }
    }


    private void showTimeDialog() {
        // The picker is built on first use and reused on later taps, and its hour lists are set
        // only once.
        if (mTimeDialog == null) {
            mTimeDialog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the start list and option2 indexes the end list for that
                    // start; for example, options1 = 8 and option2 = 0 pick start hour 8 and end
                    // hour 9.
                    String strStartTime = mStartTimeData.get(options1);
                    String strEndTime = mEndTimeData.get(options1).get(option2);
                    // Both strings are converted back with getTimeInteger for mYcs and for the
                    // request alike, so the stored and sent values agree.
                    mYcs.setServStartTime(TimeUtil.getTimeInteger(strStartTime));
                    mYcs.setServEndTime(TimeUtil.getTimeInteger(strEndTime));
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SharePrefData.getToken());
                    map.put("servStartTime", TimeUtil.getTimeInteger(strStartTime));
                    map.put("servEndTime", TimeUtil.getTimeInteger(strEndTime));
                    mPresenter.requestModifyInfo(map);
                }

            })
                    .setCancelColor(getResources().getColor(R.color.colorYellow))
                    .setSubmitColor(getResources().getColor(R.color.colorYellow))
                    .setTitleColor(getResources().getColor(R.color.colorYellow))
                    .setLabels("至", "", "")
                    .isCenterLabel(true)
                    .isRestoreItem(true)
                    .setTitleText("请选择服务时间")
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            // Passing the nested list links the wheels, so the second column shows
            // mEndTimeData.get(first selection).
            mTimeDialog.setPicker(mStartTimeData, mEndTimeData);

        }
        mTimeDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A picker that is still open when the activity is destroyed is dismissed here along with
        // it.
        if (mTimeDialog != null && mTimeDialog.isShowing()) {
            mTimeDialog.dismiss();
        }
    }
}
