/*
 * Builds a progress dialog through its Builder: the Builder inflates the progress layout at once,
 * so setMessage binds text right away, and build() picks the themed or default constructor
 * depending on whether setTheme was called. The dialog keeps only the Builder's root view and
 * outside-touch flag and installs them in onCreate.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.DialogCustomProgressBinding;

public class CustomProgressDialog extends Dialog {

    private View mDialogView;
    private boolean cancelTouchOutside;

    private CustomProgressDialog(Builder builder, int res) {
        super(builder.context, res);
        mDialogView = builder.mBinding.getRoot();
        cancelTouchOutside = builder.cancelTouchOutside;
    }

    public CustomProgressDialog(Builder builder) {
        super(builder.context);
        mDialogView = builder.mBinding.getRoot();
        cancelTouchOutside = builder.cancelTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Detaches the view from any earlier parent first, since a view that already has a parent
        // cannot be added again; this matters when several dialogs are built from one Builder and
        // share its view.
        if (mDialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mDialogView.getParent()).removeView(mDialogView);
        }
        this.setContentView(mDialogView);
        setCanceledOnTouchOutside(cancelTouchOutside);
    }

    public static final class Builder {
        /**
         * -1 means no theme was set, and build() then uses the context-only constructor.
         */
        private int resStyle = -1;
        /**
         * Package-private so the dialog constructors can read it.
         */
        Context context;
        private DialogCustomProgressBinding mBinding;
        /**
         * Defaults to false, so touches outside do not cancel the dialog unless enabled.
         */
        private boolean cancelTouchOutside;

        public Builder(Context context) {
            this.context = context;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_progress, null, false);
        }

        /**
         * This is the content of the dialog
         *
         * @param txt txt
         * @return this builder
         */
        public Builder setMessage(String txt) {
            mBinding.setMessage(txt);
            return this;
        }

        /**
         * @param resStyle resStyle
         * @return this builder
         */
        public Builder setTheme(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        /**
         * @param cancelTouchOutside cancelTouchOutside
         * @return this builder
         */
        public Builder cancelTouchOutside(boolean cancelTouchOutside) {
            this.cancelTouchOutside = cancelTouchOutside;
            return this;
        }

        public CustomProgressDialog build() {
            if (resStyle != -1) {
                return new CustomProgressDialog(this, resStyle);
            } else {
                return new CustomProgressDialog(this);
            }
        }
    }
}
