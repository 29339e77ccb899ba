/*
 * Builds a bottom-styled agreement dialog through its Builder: the setters store a title, content
 * and two listeners, create() inflates the agreement layout, binds the non-empty texts and routes
 * both button clicks back to the Builder, which forwards them to the stored listeners. Neither
 * button closes the dialog by itself, so the listeners decide whether to dismiss it. Each create()
 * call builds a new dialog, and later clicks from any of them report the newest one.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.DialogAgreementBinding;

public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;
        private String mName, mContent;
        private OnClickListener mConfirmClick;
        private DialogInterface.OnCancelListener mCancelListener;
        /**
         * Dialog passed to both listeners; reassigned by every create() call.
         */
        private AgreementDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置Title名字
         */
        public Builder setName(String name) {
            this.mName = name;
            return this;
        }

        /**
         * 设置协议内容
         */
        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        /**
         * 设置确认按钮监听事件
         */
        public Builder setOnConfirmClickListener(OnClickListener listener) {
            this.mConfirmClick = listener;
            return this;
        }

        /**
         * 设置取消监听事件
         */
        public Builder setOnCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }

        /**
         * 创建AgreementDialog
         */
        public AgreementDialog create() {
            mDialog = new AgreementDialog(mContext, R.style.BottomDialog);
            DialogAgreementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_agreement, null, false);
            // Null or empty texts leave the binding's variable unset rather than binding an empty
            // string.
            if (!TextUtils.isEmpty(mName)) {
                binding.setName(mName);
            }
            if (!TextUtils.isEmpty(mContent)) {
                binding.setContent(mContent);
            }
            // Both buttons report to this Builder's onClick, which dispatches by view id.
            binding.setOnClick(this);
            mDialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return mDialog;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn://取消按钮
                    Log.d("UDB", "************");
                    // The cancel listener is invoked directly rather than through Dialog.cancel(),
                    // so the dialog stays shown unless the listener dismisses it.
                    if (mCancelListener != null) {
                        mCancelListener.onCancel(mDialog);
                    }
                    break;
                case R.id.confirm_btn://确认按钮
                    Log.d("UDB", "************1");
                    if (mConfirmClick != null) {
                        // Passes the clicked button's id as the which argument.
                        mConfirmClick.onClick(mDialog, v.getId());
                    }
                    break;
            }
        }
    }

}
