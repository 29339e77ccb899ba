/*
 * Base for the single-layout list adapters. getItemView inflates each row through DataBindingUtil
 * and stores the binding as a tag on the row's root view. MyBaseViewHolder.getBinding later reads
 * that tag back. convert hands each item to the subclass's setView and then flushes the bindings.
 */
package com.sytevo.yaoyao.adapter.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;

import java.util.List;

public abstract class MyBaseAdapter<V extends ViewDataBinding, D> extends BaseQuickAdapter<D, MyBaseViewHolder<V>>{

    public MyBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setNewData(List<D> data) {
        super.setNewData(data);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Layouts without a data binding root fall back to plain inflation and get no tag, so
        // getBinding on their holders returns null.
        if (binding == null) return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        // The R.id.adapter_root tag is the only link between a row view and its binding;
        // MyBaseViewHolder.getBinding depends on this key.
        view.setTag(R.id.adapter_root, binding);
        return view;
    }

    @Override
    protected void convert(MyBaseViewHolder<V> helper, D item) {
        setView(helper, item);
        ViewDataBinding binding = helper.getBinding();
        // Bindings normally apply on the next frame. Executing them now makes the row show the new
        // values before it is measured, so recycled rows do not briefly show old data.
        if (binding != null) binding.executePendingBindings();
    }

    protected abstract void setView(MyBaseViewHolder<V> helper, D item);


}
