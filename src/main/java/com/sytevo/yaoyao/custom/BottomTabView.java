/*
 * Implements a bottom navigation bar that inflates its tab layout into itself and maps each tab
 * view's click to an index from MESSAGE to MINE. clickItem stores the index in the binding and
 * notifies the listener only when the index changes, so reselecting the current tab is ignored. A
 * message count can also be pushed into the layout.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.ViewBottomTabBinding;

public class BottomTabView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Tab indices stored as the binding's position and reported to the listener.
     */
    public static final int MESSAGE = 0;
    public static final int FRIEND = 1;
    public static final int YAO = 2;
    public static final int DISCOVER = 3;
    public static final int MINE = 4;

    private ViewBottomTabBinding mBinding;

    public BottomTabView(Context context) {
        super(context);
        init(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout directly to this ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_tab, this, true);
        mBinding.setOnClick(this);
    }

    private OnBottomTabListener mOnBottomTabListener;

    public void setOnBottomTabListener(OnBottomTabListener listener) {
        this.mOnBottomTabListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message://消息
                clickItem(BottomTabView.MESSAGE);
                break;
            case R.id.friend://交友
                clickItem(BottomTabView.FRIEND);
                break;
            case R.id.yao_gray://摇一摇
                clickItem(BottomTabView.YAO);
                break;
            case R.id.discover://发现
                clickItem(BottomTabView.DISCOVER);
                break;
            case R.id.mine://我的
                clickItem(BottomTabView.MINE);
                break;
        }
    }

    /**
     * Public so callers can select a tab from code, which fires the listener like a tap; with
     * position 1 stored, clickItem(1) returns early while clickItem(4) stores 4 and reports it.
     */
    public void clickItem(int position) {
        if (mBinding.getPosition() == position) {
            return;
        }
        mBinding.setPosition(position);
        if (mOnBottomTabListener != null) {
            mOnBottomTabListener.onTabClick(position);
        }
    }

    public void setMessageCount(int count) {
        mBinding.setMessageCount(count);
    }

    public interface OnBottomTabListener {
        void onTabClick(int position);
    }

}
