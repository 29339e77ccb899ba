package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for hongyang's TagAdapter (library not served here): makes one view per item of the
 * caller's own (live) list; notifyDataChanged() has the TagFlowLayout rebuild its tags from it.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
