/*
 * Lists map points of interest with at most one checked row. mCheckPosition holds the checked
 * adapter position, and setView draws each checkbox from it. setCheckPosition moves the check by
 * toggling visible checkboxes directly or by asking for a rebind, and setNewData clears the check
 * whenever the list is replaced.
 */
package com.sytevo.yaoyao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.amap.api.services.core.PoiItem;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemLocationBinding;

import java.util.List;

public class LocationAdapter extends MyBaseAdapter<ItemLocationBinding, PoiItem> {

    /**
     * -1 means no row is checked.
     */
    private int mCheckPosition = -1;

    public LocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemLocationBinding> helper, PoiItem item) {
        if (item == null) {
            return;
        }
        helper.getBinding().setAddressName(item.getTitle());
        // Entries with an empty POI id show only their title; INVISIBLE hides the detail line but
        // keeps its layout space.
        if (TextUtils.isEmpty(item.getPoiId())) {
            helper.getBinding().setAddressDetail("");
            helper.getBinding().addressDetail.setVisibility(View.INVISIBLE);
        } else {
            helper.getBinding().addressDetail.setVisibility(View.VISIBLE);
            // The parts are joined without separators, so A, B, C and D give ABCD.
            helper.getBinding().setAddressDetail(String.format("%s%s%s%s", item.getProvinceName(), item.getCityName(), item.getBusinessArea(), item.getSnippet()));
        }
        helper.getBinding().checkbox.setChecked(helper.getAdapterPosition() == mCheckPosition);
    }

    public PoiItem getCheckData() {
        return getItem(mCheckPosition);
    }

    @Override
    public void setNewData(List<PoiItem> data) {
        mCheckPosition = -1;
        super.setNewData(data);
    }

    public boolean setCheckPosition(int position) {
        // Choosing the row that is already checked changes nothing and returns false.
        if (position == mCheckPosition) {
            return false;
        }
        if (getRecyclerView() != null) {
            if (mCheckPosition != -1) {
                CheckBox checkbox = (CheckBox) getViewByPosition(mCheckPosition, R.id.checkbox);
                if (checkbox == null) {
                    // A row without a current view is rebound instead. The rebind runs on a later
                    // layout pass, after mCheckPosition is updated below, so setView draws that
                    // row from the new value.
                    notifyItemChanged(mCheckPosition);
                } else {
                    checkbox.setChecked(false);
                }
            }
        }
        CheckBox checkbox = (CheckBox) getViewByPosition(position, R.id.checkbox);
        if (checkbox == null) {
            notifyItemChanged(position);
        } else {
            checkbox.setChecked(true);
        }
        mCheckPosition = position;
        return true;
    }
}
