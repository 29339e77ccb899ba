/*
 * Runs a birthday-based measurement screen as the view half of a presenter pair: the presenter
 * calls the show/hide methods, and this fragment forwards clicks and refreshes back to it. A
 * swipe-refresh loads past results into a list on first display, and again after each direct
 * measurement or completed payment. The "myself"/"others" buttons and the picker fill mBirthday
 * (seconds), mCalendarType and mLeapMonthType, and the measure button sends them to the presenter.
 * The presenter then calls either showMeasureResult, which opens the result screen, or
 * showPayDialog, which opens the pay screen. Both paths end in onRefresh and, when a listener is
 * set, onMeasureSuccess.
 */
package com.sytevo.yaoyao.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckedTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.YaoMeasureResultAdapter;
import com.sytevo.yaoyao.base.BaseFragment;
import com.sytevo.yaoyao.contract.YaoMeasureContract;
import com.sytevo.yaoyao.data.PayCostData;
import com.sytevo.yaoyao.data.SharePrefData;
import com.sytevo.yaoyao.data.YaoMeasureData;
import com.sytevo.yaoyao.databinding.FragmentYaoMeasureBinding;
import com.sytevo.yaoyao.presenter.YaoMeasurePresenter;
import com.sytevo.yaoyao.ui.activity.yao.MeasureResultActivity;
import com.sytevo.yaoyao.ui.activity.yao.PayActivity;
import com.sytevo.yaoyao.util.ToastUtils;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YaoMeasureFragment extends BaseFragment<YaoMeasurePresenter
        , FragmentYaoMeasureBinding> implements YaoMeasureContract.View,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Person type values are stored in the binding by showMeasurePersonType and read back from it
     * when measuring.
     */
    public static final int PERSON_TYPE_OTHER = 0;
    public static final int PERSON_TYPE_MYSELF = 1;
    /**
     * Calendar type sent with the birthday; solar is the starting choice.
     */
    public static final int CALENDAR_TYPE_LUNAR = 0;
    public static final int CALENDAR_TYPE_SOLAR = 1;
    /**
     * Request code that onActivityResult matches to recognise the pay screen's reply.
     */
    private static final int REQUEST_PAY = 110;
    /**
     * Leap-month flag values are used only while the lunar calendar is chosen; otherwise
     * mLeapMonthType holds -1.
     */
    private static final int NOT_LEAP_MONTH = 0;
    private static final int IS_LEAP_MONTH = 1;
    private YaoMeasureResultAdapter mAdapter;
    private TimePickerView mBirthdayDialog;
    /**
     * Birthday in epoch seconds, not milliseconds: the picker divides by 1000 and the stored
     * profile value is multiplied by 1000 before formatting, e.g. 1,000,000,000,000 ms is kept as
     * 1,000,000,000. After "others" is chosen it is 0 until a date is picked.
     */
    private long mBirthday;
    private OnYaoMeasureFragmentListener mOnYaoMeasureFragmentListener;
    private int mCalendarType = CALENDAR_TYPE_SOLAR;
    private int mLeapMonthType = -1;

    /**
     * The listener is kept only on this instance, not in an arguments bundle; every use checks it
     * for null.
     */
    public static YaoMeasureFragment newInstance(OnYaoMeasureFragmentListener onYaoMeasureFragmentListener) {
        YaoMeasureFragment fragment = new YaoMeasureFragment();
        fragment.setOnYaoMeasureFragmentListener(onYaoMeasureFragmentListener);
        return fragment;
    }

    public void setOnYaoMeasureFragmentListener(OnYaoMeasureFragmentListener onYaoMeasureFragmentListener) {
        mOnYaoMeasureFragmentListener = onYaoMeasureFragmentListener;
    }

    @Override
    protected YaoMeasurePresenter initPresent() {
        return new YaoMeasurePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yao_measure;
    }

    @Override
    public void onRefresh() {
        // Reloads the measurement list; called by the swipe gesture, on first display, after a
        // direct result and after a successful payment.
        mPresenter.reqeustYaoMeasureData();
    }

    @Override
    public FragmentYaoMeasureBinding getBinding() {
        return mBinding;
    }

    @Override
    public void goLogin() {
        goLoginActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void initSwipe() {
        mBinding.swipe.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN);
        mBinding.swipe.setOnRefreshListener(this);
        // Posting defers the first load to the view's message queue, so the refresh starts after
        // setup returns instead of inside it.
        mBinding.swipe.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.setOnClick(this);
    }

    @Override
    public void initRecycler() {
        mAdapter = new YaoMeasureResultAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initBirthday(long birthday) {
        // Overwrites whatever value the buttons or the picker set earlier.
        mBirthday = birthday;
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
    public void showSolarDay(String solarDay) {
        mBinding.setSolarDay(solarDay);
    }

    @Override
    public void showSolarYearMonth(String solarYearMonth) {
        mBinding.setSolarYearMonth(solarYearMonth);
    }

    @Override
    public void showLunarMonthday(String lunarMonthDay) {
        mBinding.setLunarMonthDay(lunarMonthDay);
    }

    @Override
    public void showLunarYearMonthDayWeek(String lunarYearMonthDayWeek) {
        mBinding.setLunarYearMonthDayWeek(lunarYearMonthDayWeek);
    }

    @Override
    public void showMeasureResultList(List<YaoMeasureData.MeasureResult> data) {
        mAdapter.setNewData(data);
        mBinding.recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMeasureResultList() {
        mAdapter.setNewData(null);
        mBinding.recycler.setVisibility(View.GONE);
    }

    @Override
    public void showMeasurePersonType(int personType) {
        mBinding.setPersonType(personType);
    }

    @Override
    public void showBirthdayDialog() {
        // The picker is built once and cached, so customLayout runs only on the first open;
        // calendar and leap-month choices made there persist across later opens.
        if (mBirthdayDialog == null) {
            // Inline picker with five wheels (the sixth type flag hides the last column), starting
            // at the current time, with unit labels on the centre row and a custom layout that
            // adds calendar toggles and its own confirm button.
            mBirthdayDialog = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // Milliseconds are divided down to seconds to match mBirthday; the shown text
                    // keeps minute precision.
                    mBirthday = date.getTime() / 1000L;
                    showBirthday(DateFormat.format("yyyy-MM-dd HH:mm", date).toString());
                }
            })
                    .isDialog(false)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setContentTextSize(16)
                    .setTextColorCenter(getResources().getColor(R.color.colorBlack))
                    .setDate(Calendar.getInstance())
                    .setTextColorOut(getResources().getColor(R.color.colorGrayBgDark))
                    .isCenterLabel(true)
                    .setLabel("\u5e74", "\u6708",
                            "\u65e5", "\u65f6",
                            "\u5206", null)
                    .setLayoutRes(R.layout.dialog_yao_measure_birthday, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            CheckedTextView solarBtn = v.findViewById(R.id.solar_btn);
                            CheckedTextView lunarBtn = v.findViewById(R.id.lunar_btn);
                            CheckedTextView leapMonth = v.findViewById(R.id.leap_month);
                            // The initial checked state mirrors mCalendarType, which is solar
                            // unless it was changed earlier.
                            solarBtn.setChecked(mCalendarType == CALENDAR_TYPE_SOLAR);
                            lunarBtn.setChecked(mCalendarType == CALENDAR_TYPE_LUNAR);
                            solarBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the calendar that is already chosen does nothing, so
                                    // the leap flag is left as it is.
                                    if (mCalendarType == CALENDAR_TYPE_SOLAR) {
                                        return;
                                    }
                                    mCalendarType = CALENDAR_TYPE_SOLAR;
                                    solarBtn.setChecked(true);
                                    lunarBtn.setChecked(false);
                                    leapMonth.setVisibility(View.GONE);
                                    // Solar dates carry no leap-month choice, so the toggle is
                                    // hidden and the flag returns to -1.
                                    mLeapMonthType = -1;
                                }
                            });
                            lunarBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mCalendarType == CALENDAR_TYPE_LUNAR) {
                                        return;
                                    }
                                    mCalendarType = CALENDAR_TYPE_LUNAR;
                                    solarBtn.setChecked(false);
                                    lunarBtn.setChecked(true);
                                    leapMonth.setVisibility(View.VISIBLE);
                                    // The toggle keeps its checked state while hidden, so
                                    // switching back to lunar restores the earlier leap choice,
                                    // e.g. checked gives IS_LEAP_MONTH (1).
                                    mLeapMonthType = leapMonth.isChecked() ? IS_LEAP_MONTH : NOT_LEAP_MONTH;
                                }
                            });
                            leapMonth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CheckedTextView checkedTextView = (CheckedTextView) v;
                                    // CheckedTextView does not toggle itself on click, so the
                                    // handler flips it and then derives the flag from the new
                                    // state.
                                    checkedTextView.toggle();
                                    mLeapMonthType = checkedTextView.isChecked() ? IS_LEAP_MONTH : NOT_LEAP_MONTH;
                                }
                            });
                            v.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the wheel selection to onTimeSelect, which
                                    // sets mBirthday and the label, before the picker closes.
                                    mBirthdayDialog.returnData();
                                    mBirthdayDialog.dismiss();
                                }
                            });
                        }
                    }).build();
        }
        mBirthdayDialog.show();
    }

    @Override
    public void showBirthday(String birthday) {
        mBinding.setBirthday(birthday);
    }

    @Override
    public void showMeasureResult(String measureResultId) {
        // Opens the result, reloads the list so the new entry appears, then passes the same id to
        // the listener.
        MeasureResultActivity.start(requireActivity(), measureResultId);
        onRefresh();
        if (mOnYaoMeasureFragmentListener != null)
            mOnYaoMeasureFragmentListener.onMeasureSuccess(measureResultId);
    }

    @Override
    public void showPayDialog(PayCostData payCostData) {
        // The pay screen is started with REQUEST_PAY; its reply arrives in onActivityResult.
        PayActivity.start(this, payCostData, 2, REQUEST_PAY);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the private child fragment manager through reflection
        try {
            // If the field is missing or cannot be accessed, the error is rethrown unchecked, so
            // detaching would crash.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myself_btn:
                // The profile birthday is kept in seconds and multiplied by 1000 only for
                // formatting; it is read twice, once for the state and once for the label.
                mBirthday = SharePrefData.getBirthday();
                showBirthday(DateFormat.format("yyyy-MM-dd HH:mm", SharePrefData.getBirthday() * 1000L).toString());
                showMeasurePersonType(PERSON_TYPE_MYSELF);
                break;
            case R.id.others_btn:
                // Clears both the value and its label; mBirthday stays 0 until a date is picked in
                // the dialog.
                mBirthday = 0L;
                showBirthday(null);
                showMeasurePersonType(PERSON_TYPE_OTHER);
                break;
            case R.id.birthday_btn:
                showBirthdayDialog();
                break;
            case R.id.measure_btn:
                // Person type comes from the binding, set by showMeasurePersonType; the leap type
                // is -1 unless lunar was chosen.
                mPresenter.requestBalanceData(mBirthday, mCalendarType, mLeapMonthType, mBinding.getPersonType());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only this list's adapter is handled; the null check guards an item lookup that yields
        // nothing.
        if (adapter instanceof YaoMeasureResultAdapter) {
            YaoMeasureData.MeasureResult measureResult = ((YaoMeasureResultAdapter) adapter).getItem(position);
            if (measureResult != null)
                MeasureResultActivity.start(requireActivity(), measureResult.getResult());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to REQUEST_PAY counts; cancelled replies and other request codes
        // are ignored. The list is refreshed even without a returned intent, but the listener
        // needs the intent's "measure_result" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PAY) {
                onRefresh();
                if (data != null && mOnYaoMeasureFragmentListener != null)
                    mOnYaoMeasureFragmentListener.onMeasureSuccess(data.getStringExtra("measure_result"));
            }
        }
    }

    /**
     * Receives either the id from a direct measurement or the pay screen's "measure_result" extra,
     * which is null when that extra is absent.
     */
    public interface OnYaoMeasureFragmentListener {
        void onMeasureSuccess(String measureResult);
    }
}
