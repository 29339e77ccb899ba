/*
 * Builds a bottom-anchored, full-width dialog that shows a membership price and passes its open
 * and close buttons to a listener. The Builder collects the cost and listener, then create()
 * inflates the layout, formats the price, binds the Builder itself as click handler and sets the
 * window's gravity, width and slide animation. The Builder keeps the dialog it last created so
 * onClick can hand that dialog to the listener; the buttons never dismiss the dialog themselves.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.DialogOpenMemberBinding;

import java.text.DecimalFormat;

/**
 * Bottom sheet offering membership at the given cost. The buttons only report to the listener;
 * the listener decides whether to dismiss and where to pay.
 */
public class OpenMemberDialog extends Dialog {

    public OpenMemberDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;
        private float mMemberCosts;
        private OnOpenMemberDialogListener mOnOpenMemberDialogListener;
        /**
         * The dialog from the latest create(); since every created layout binds this Builder as
         * click handler, a second create() makes clicks in the first dialog report the second one.
         */
        private OpenMemberDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置会员费用
         */
        public Builder setMemberCosts(float memberCosts) {
            // Read only by create(), so it must be set before create() to reach the shown price.
            this.mMemberCosts = memberCosts;
            return this;
        }

        public Builder setOnOpenMemberDialogListener(OnOpenMemberDialogListener listener) {
            this.mOnOpenMemberDialogListener = listener;
            return this;
        }

        public OpenMemberDialog create() {
            mDialog = new OpenMemberDialog(mContext, R.style.BottomDialog);
            DialogOpenMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_open_member, null, false);
            // Same two-decimal format as the pay screen, e.g. 98 shows as 98.00.
            binding.setMoney(new DecimalFormat("#0.00").format(mMemberCosts));
            binding.setOnClick(this);
            mDialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.BottomDialogAnim);
                window.setGravity(Gravity.BOTTOM);
                // Sizes the window itself full-width; the params given to setContentView only size
                // the content view inside it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return mDialog;
        }

        @Override
        public void onClick(View v) {
            // Without a listener both buttons do nothing and the dialog stays open.
            if (mOnOpenMemberDialogListener == null) {
                return;
            }
            // Any other clicked id falls through with no call.
            switch (v.getId()) {
                case R.id.open_btn:
                    mOnOpenMemberDialogListener.onOpenMember(mDialog);
                    break;
                case R.id.close_btn:
                    mOnOpenMemberDialogListener.onClose(mDialog);
                    break;
            }
        }
    }

    public interface OnOpenMemberDialogListener {
        void onOpenMember(OpenMemberDialog dialog);

        void onClose(OpenMemberDialog dialog);
    }
}
