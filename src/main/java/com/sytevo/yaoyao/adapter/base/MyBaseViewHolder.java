/*
 * Row holder that returns the data binding stored on its item view's R.id.adapter_root tag by the
 * base adapters' getItemView.
 */
package com.sytevo.yaoyao.adapter.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sytevo.yaoyao.R;

public class MyBaseViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
    }

    public T getBinding() {
        // Unchecked cast: a tag of another binding type fails only where the result is used.
        return (T) itemView.getTag(R.id.adapter_root);
    }
}
