package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for hongyang's TagFlowLayout (library not served here): a FlowLayout whose children are
 * the TagAdapter's views. A click on a tag toggles its selected state (any number when the max
 * select count is -1, none when 0, else at most that many) and is then reported to the
 * OnTagClickListener with the tag's position.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.attach(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void toggleSelect(View view, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            view.setSelected(false);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            view.setSelected(true);
        }
    }
}
