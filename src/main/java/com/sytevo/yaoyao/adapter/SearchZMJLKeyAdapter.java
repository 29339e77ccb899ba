/*
 * Shows search keys as text rows, writing each key's name straight into the row's text view.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.ZMListData;
import com.sytevo.yaoyao.databinding.ItemSearchZmjlBinding;

public class SearchZMJLKeyAdapter extends MyBaseAdapter<ItemSearchZmjlBinding , ZMListData.ZMKey> {

    public SearchZMJLKeyAdapter () {
        super(R.layout.item_search_zmjl);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemSearchZmjlBinding> helper, ZMListData.ZMKey item) {
        // A null key is skipped, so the row keeps its earlier text.
        if (item == null) {
            return;
        }
        helper.getBinding().tvKey.setText(item.getKeyName());
    }

}
