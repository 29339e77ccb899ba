/*
 * Shows the chosen images for a new post as album tiles, loading each location string into the
 * row's image view.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemDynamicAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;

public class ReleaseDynamicAlbumAdapter extends MyBaseAdapter<ItemDynamicAlbumBinding, String>{

    public ReleaseDynamicAlbumAdapter () {
        super(R.layout.item_dynamic_album);
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemDynamicAlbumBinding> helper, String item) {
        // A null entry is skipped, so the row keeps its previous image.
        if (item == null) {
            return;
        }
        LoadImage.loadImage(mContext, item, helper.getBinding().image);
    }
}
