/*
 * Inflates the empty-state layout, binds the given text and returns its root with no parent
 * attached; a null context falls back to the App instance.
 */
package com.sytevo.yaoyao.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.app.App;
import com.sytevo.yaoyao.databinding.ViewEmptyBinding;

public class EmptyView {

    public static View getView(Context context, String showText) {
        ViewEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context == null ? App.getInstance() : context), R.layout.view_empty, null, false);
        binding.setShowText(showText);
        return binding.getRoot();
    }

}
