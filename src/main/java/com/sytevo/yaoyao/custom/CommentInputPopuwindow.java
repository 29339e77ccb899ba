/*
 * Shows a bottom popup holding a comment input field. show() creates the popup and its binding on
 * first use and reuses them afterwards, sets a reply hint and notifies the listener before
 * displaying; the send button hands the typed text to the listener, dismisses the popup and clears
 * the field. Every dismissal, by send, by dismiss() or by a touch outside, reaches the listener as
 * onDismissPopuwindow through onDismiss.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.PopuwindowCommentInputBinding;

public class CommentInputPopuwindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Context mContext;
    private PopuwindowCommentInputBinding mBinding;
    private PopupWindow mPopupWindow;
    private OnCommentInputPopuwindowListener mOnCommentInputPopuwindowListener;

    public CommentInputPopuwindow(Context context) {
        mContext = context;
    }

    public void setOnCommentInputPopuwindowListener(OnCommentInputPopuwindowListener listener) {
        this.mOnCommentInputPopuwindowListener = listener;
    }

    public void show(View parent, String replyName) {
        // mPopupWindow and mBinding stay null until the first show, so getPopupWindow returns null
        // before then.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mContext);
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popuwindow_comment_input, null, false);
            mBinding.setOnClick(this);
            mPopupWindow.setContentView(mBinding.getRoot());
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            // A background drawable is set because, on older Android versions, dismissing on an
            // outside touch depends on the popup having one.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            // ADJUST_RESIZE lets the popup resize to stay above the soft keyboard.
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.update();
            mPopupWindow.setOnDismissListener(this);
        }
        if (replyName != null) {
            // A replyName of "A" gives the hint 回复A：, while null clears the hint.
            mBinding.commentInput.setHint("回复" + replyName + "：");
        } else {
            mBinding.commentInput.setHint("");
        }
        if (mOnCommentInputPopuwindowListener != null) {
            mOnCommentInputPopuwindowListener.onShowPopuwindow();
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_btn:
                if (mOnCommentInputPopuwindowListener != null) {
                    mOnCommentInputPopuwindowListener.onSend(mBinding.getInputContent());
                }
                // The text reaches the listener before dismissal and clearing, so onSend sees it,
                // onDismissPopuwindow follows, and the next show starts empty.
                mPopupWindow.dismiss();
                mBinding.setInputContent(null);
                break;
        }
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (mOnCommentInputPopuwindowListener != null) {
            mOnCommentInputPopuwindowListener.onDismissPopuwindow();
        }
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public interface OnCommentInputPopuwindowListener {
        void onShowPopuwindow();
        void onSend(String content);
        void onDismissPopuwindow();
    }

}
