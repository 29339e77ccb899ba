/*
 * Binds nine inputs (seven strings, one click listener and one boolean) to the views of the home
 * fragment layout. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, reports the property change and requests a rebind. executeBindings later takes a snapshot
 * of the flags, clears them, and rewrites only the views whose input bit or the catch-all bit
 * 0x200 is set. haveRecommend swaps two groups of views between VISIBLE and GONE. measureResult
 * being empty or not decides whether the measure button or the result views are shown.
 */
package com.sytevo.yaoyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.sytevo.yaoyao.R;

public class FragmentYaoHomeBindingImpl extends FragmentYaoHomeBinding {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so slots 19 to 32 are filled by id lookup
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_bar, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.swipe, 21);
        sViewsWithIds.put(R.id.head_bg, 22);
        sViewsWithIds.put(R.id.head_shape_bg, 23);
        sViewsWithIds.put(R.id.head_line, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.today_recommend, 26);
        sViewsWithIds.put(R.id.today_recommend_friend, 27);
        sViewsWithIds.put(R.id.friend_match_score_progress, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.nearby_friend, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.nearby_recycler, 32);
    }
    /**
     * One bit per input (0x1 up to 0x100, in setter order) plus 0x200 for everything. It starts as
     * -1, so hasPendingBindings reports true even before the constructor's invalidateAll narrows
     * it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the recommend score with its suffix appended.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Its visibility is the inverse of haveRecommend.
     */
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 33-slot array (indices 0 to 32),
     * which the private constructor casts into typed fields.
     */
    public FragmentYaoHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, which is why
     * onFieldChange has nothing to do. The slot indices must match the layout's tags and the id
     * table above, or the casts fail.
     */
    private FragmentYaoHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.sytevo.yaoyao.custom.RingProgressView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (com.sytevo.yaoyao.custom.roundedimageview.RoundedImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings used to find each bound view, now that the view sits in
        // a field.
        this.addFriendBtn.setTag(null);
        this.dislikeBtn.setTag(null);
        this.hellowBtn.setTag(null);
        this.lunarMonthDay.setTag(null);
        this.lunarYearMonthDayWeek.setTag(null);
        this.matchBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.measureBtn.setTag(null);
        this.measureBtn1.setTag(null);
        this.measureResult.setTag(null);
        this.moreFriendBtn.setTag(null);
        this.moreNearbyFriendBtn.setTag(null);
        this.searchTaBtn.setTag(null);
        this.solarDay.setTag(null);
        this.solarYearMonth.setTag(null);
        this.todayFriendId.setTag(null);
        this.todayFriendInfoContainer.setTag(null);
        // Links this binding to its root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation, no view would receive its default state (null text, no
        // listener, haveRecommend false) until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block in executeBindings tests 0x200 as part of
                // its mask, so one pass rewrites every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it inline, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id. An unknown id returns false so the caller can tell the
     * variable is not part of this layout. A wrong type throws ClassCastException, and a null for
     * id 50 throws NullPointerException when it is unboxed into the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setRecommendFriendNick((String) variable);
        }
        else if (56 == variableId) {
            setLunarYearMonthDayWeek((String) variable);
        }
        else if (15 == variableId) {
            setSolarYearMonth((String) variable);
        }
        else if (106 == variableId) {
            setLunarMonthDay((String) variable);
        }
        else if (104 == variableId) {
            setSolarDay((String) variable);
        }
        else if (84 == variableId) {
            setRecommendFriendScore((String) variable);
        }
        else if (63 == variableId) {
            setMeasureResult((String) variable);
        }
        else if (64 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setHaveRecommend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendFriendNick(String RecommendFriendNick) {
        // The value is written before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mRecommendFriendNick = RecommendFriendNick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Each setter triggers its own rebind request. The request is deferred, so the flags
        // gathered by then are handled together.
        super.requestRebind();
    }
    @Override
    public void setLunarYearMonthDayWeek(String LunarYearMonthDayWeek) {
        this.mLunarYearMonthDayWeek = LunarYearMonthDayWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSolarYearMonth(String SolarYearMonth) {
        this.mSolarYearMonth = SolarYearMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLunarMonthDay(String LunarMonthDay) {
        this.mLunarMonthDay = LunarMonthDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setSolarDay(String SolarDay) {
        this.mSolarDay = SolarDay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRecommendFriendScore(String RecommendFriendScore) {
        this.mRecommendFriendScore = RecommendFriendScore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMeasureResult(String MeasureResult) {
        this.mMeasureResult = MeasureResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHaveRecommend(boolean HaveRecommend) {
        this.mHaveRecommend = HaveRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter running during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view written in this pass sees the same
        // values.
        java.lang.String recommendFriendNick = mRecommendFriendNick;
        java.lang.String lunarYearMonthDayWeek = mLunarYearMonthDayWeek;
        java.lang.String solarYearMonth = mSolarYearMonth;
        java.lang.String lunarMonthDay = mLunarMonthDay;
        java.lang.String solarDay = mSolarDay;
        java.lang.String recommendFriendScore = mRecommendFriendScore;
        java.lang.String measureResult = mMeasureResult;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean haveRecommend = mHaveRecommend;
        int mHaveRecommendViewVISIBLEViewGONE = 0;
        int mHaveRecommendViewGONEViewVISIBLE = 0;
        java.lang.String recommendFriendScoreJavaLangStringFen = null;
        int measureResultVisibility = 0;
        int measureBtnVisibility = 0;

        // 0x220 is the score bit 0x20 or the catch-all 0x200. For example, "87" becomes "87分", and
        // null concatenates to "null分".
        if ((dirtyFlags & 0x220L) != 0) {

                // read recommendFriendScore + "分"
                recommendFriendScoreJavaLangStringFen = recommendFriendScore + "分";
        }
        // 0x240 tests the measureResult bit 0x40. TextUtils.isEmpty is true for both null and "",
        // so both count as no result.
        if ((dirtyFlags & 0x240L) != 0) {

                // read TextUtils.isEmpty(measureResult)
                boolean measureResultEmpty = TextUtils.isEmpty(measureResult);
            if ((dirtyFlags & 0x240L) != 0) {
                    if (measureResultEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
            }

                // the result views show once there is a result, the measure button only before
                measureResultVisibility = measureResultEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                measureBtnVisibility = measureResultEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x300 tests the haveRecommend bit 0x100 together with 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            if ((dirtyFlags & 0x300L) != 0) {
                    if (haveRecommend) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
            }

                // read haveRecommend ? View.VISIBLE : View.GONE
                mHaveRecommendViewVISIBLEViewGONE = haveRecommend ? android.view.View.VISIBLE : android.view.View.GONE;
                // read haveRecommend ? View.GONE : View.VISIBLE
                mHaveRecommendViewGONEViewVISIBLE = haveRecommend ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x280 tests the listener bit 0x80. The same listener goes to all ten views, so it has to
        // tell them apart by the View it receives. A null listener clears the handlers.
        if ((dirtyFlags & 0x280L) != 0) {

            this.addFriendBtn.setOnClickListener(onClick);
            this.dislikeBtn.setOnClickListener(onClick);
            this.hellowBtn.setOnClickListener(onClick);
            this.matchBtn.setOnClickListener(onClick);
            this.measureBtn.setOnClickListener(onClick);
            this.measureBtn1.setOnClickListener(onClick);
            this.measureResult.setOnClickListener(onClick);
            this.moreFriendBtn.setOnClickListener(onClick);
            this.moreNearbyFriendBtn.setOnClickListener(onClick);
            this.searchTaBtn.setOnClickListener(onClick);
        }
        // When haveRecommend is true, addFriendBtn, dislikeBtn, hellowBtn, searchTaBtn and the
        // info container are VISIBLE, while matchBtn, mboundView9 and moreFriendBtn are GONE. When
        // it is false, every one of these flips.
        if ((dirtyFlags & 0x300L) != 0) {

            this.addFriendBtn.setVisibility(mHaveRecommendViewVISIBLEViewGONE);
            this.dislikeBtn.setVisibility(mHaveRecommendViewVISIBLEViewGONE);
            this.hellowBtn.setVisibility(mHaveRecommendViewVISIBLEViewGONE);
            this.matchBtn.setVisibility(mHaveRecommendViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(mHaveRecommendViewGONEViewVISIBLE);
            this.moreFriendBtn.setVisibility(mHaveRecommendViewGONEViewVISIBLE);
            this.searchTaBtn.setVisibility(mHaveRecommendViewVISIBLEViewGONE);
            this.todayFriendInfoContainer.setVisibility(mHaveRecommendViewVISIBLEViewGONE);
        }
        // Each text view is guarded by its own input bit plus 0x200. Here 0x208 means
        // lunarMonthDay (0x8).
        if ((dirtyFlags & 0x208L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lunarMonthDay, lunarMonthDay);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lunarYearMonthDayWeek, lunarYearMonthDayWeek);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, recommendFriendScoreJavaLangStringFen);
        }
        // For an empty result, measureBtn is VISIBLE while measureBtn1 and measureResult are GONE.
        // Any non-empty text, for example "A", reverses all three. measureBtn1 follows the result,
        // not measureBtn.
        if ((dirtyFlags & 0x240L) != 0) {

            this.measureBtn.setVisibility(measureBtnVisibility);
            this.measureBtn1.setVisibility(measureResultVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.measureResult, measureResult);
            this.measureResult.setVisibility(measureResultVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.solarDay, solarDay);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.solarYearMonth, solarYearMonth);
        }
        // 0x201 means the nick bit 0x1. The nick is written into the view named todayFriendId.
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayFriendId, recommendFriendNick);
        }
    }
}
