/*
 * Shows search strings as text rows, and the addData override keeps the same string from being
 * added twice.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemSearchBinding;

public class SearchAdapter extends MyBaseAdapter<ItemSearchBinding , String>{

    public SearchAdapter () {
        super(R.layout.item_search);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemSearchBinding> helper, String item) {
        helper.getBinding().setText(item);
    }

    @Override
    public void addData(String item) {
        // Duplicates are found with the list's equals-based contains, so an equal string already
        // in the list makes this call do nothing.
        if (getData().contains(item)) {
            return;
        }
        super.addData(item);
    }
}
