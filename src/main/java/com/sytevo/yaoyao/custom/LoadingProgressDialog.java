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
 * Loading dialog with a caption under the spinner. An empty message hides the caption (the
 * view_loading binding does that).
 */
public class LoadingProgressDialog extends Dialog {

    private ViewLoadingBinding mBinding;

    private LoadingProgressDialog(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading, null, false);
    }

    public static LoadingProgressDialog newInstance(Context context) {
        return new LoadingProgressDialog(context);
    }

    /**
     * May be called before or while the dialog shows; the caption follows on the next frame.
     */
    public void setMessage(String message) {
        mBinding.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        // Outside touches do not cancel: the call screen closes it when its request ends.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
