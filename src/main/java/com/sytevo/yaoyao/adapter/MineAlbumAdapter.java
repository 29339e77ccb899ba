/*
 * Shows a list of image locations as album tiles, loading each string into the row's image view
 * with LoadImage.
 */
package com.sytevo.yaoyao.adapter;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemMineAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;

public class MineAlbumAdapter extends MyBaseAdapter <ItemMineAlbumBinding, String>{

    /**
     * The width passed to the constructor is kept here, and setView does not read it.
     */
    private int mWidth;

    public MineAlbumAdapter (int width) {
        super(R.layout.item_mine_album);
        mWidth = width;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemMineAlbumBinding> helper, String item) {
        // A null entry leaves the row untouched and starts no image load.
        if (item == null) {
            return;
        }
        LoadImage.loadImage(mContext, item, helper.getBinding().image);
    }
}
