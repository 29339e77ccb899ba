/*
 * Shows one picture from a post's image list by loading its URL string into the row's image view;
 * DynamicAdapter uses it in a three-column grid.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;

/**
 * 功能描述：动态相册
 */
public class DynamicAlbumAdapter extends MyBaseAdapter<ItemDynamicAlbumBinding, String> {

    public DynamicAlbumAdapter() {
        super(R.layout.item_dynamic_album);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemDynamicAlbumBinding> helper, String item) {
        // A null URL leaves the view as it was, without starting a load.
        if (item == null) return;

        LoadImage.loadImage(mContext, item, helper.getBinding().image);
    }
}
