/*
 * Section-list counterpart of MyBaseAdapter, built on BaseSectionQuickAdapter with SectionEntity
 * items. Headers and ordinary items use separate layouts and separate binding types, H and I. Both
 * are inflated by the same getItemView, which tags the binding on the root view. convertHead
 * routes to setHeadView and convert routes to setItemView, and each then executes pending
 * bindings.
 */
package com.sytevo.yaoyao.adapter.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytevo.yaoyao.R;

import java.util.List;

/**
 * The holder type is raw here, so the holder passed to setHeadView and setItemView is cast to
 * MyBaseViewHolder<H> or <I> without a check.
 */
public abstract class MyBaseSectionAdapter<D, H extends ViewDataBinding, I extends ViewDataBinding>
        extends BaseSectionQuickAdapter<SectionEntity<D>, MyBaseViewHolder> {

    public MyBaseSectionAdapter(int sectionHeadResId, int layoutResId, List<SectionEntity<D>> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(MyBaseViewHolder helper, SectionEntity<D> item) {
        setHeadView(helper, item);
        // Unlike MyBaseAdapter there is no null check, so the header layout must have a data
        // binding root.
        helper.getBinding().executePendingBindings();
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // Serves both the header and item layouts, since the base class asks for each by resource
        // id.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        view.setTag(R.id.adapter_root, binding);
        return view;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, SectionEntity<D> item) {
        setItemView(helper, item);
        helper.getBinding().executePendingBindings();
    }

    protected abstract void setHeadView(MyBaseViewHolder<H> helper, SectionEntity<D> item);

    protected abstract void setItemView(MyBaseViewHolder<I> helper, SectionEntity<D> item);
}
