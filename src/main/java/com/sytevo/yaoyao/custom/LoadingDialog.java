/*
 * Shows a spinner-only dialog on a titleless, transparent window that outside touches do not
 * close; the layout is inflated once in the constructor and attached in onCreate.
 */
package com.sytevo.yaoyao.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.databinding.ViewLoadingBinding;

/**
 * Plain loading dialog: a spinner with no caption on a transparent window. Touching outside does
 * not close it; the owner dismisses it.
 */
public class LoadingDialog extends Dialog {

    private ViewLoadingBinding mBinding;

    public LoadingDialog(Context context) {
        super(context);
        // Inflated with no parent, so the dialog window decides the layout size; the same binding
        // serves every show of this dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Replaces the default dialog frame so only the layout's own shape is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
