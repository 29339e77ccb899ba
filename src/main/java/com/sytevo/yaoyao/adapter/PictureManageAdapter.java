/*
 * Shows pictures as thumbnails with a checkbox and keeps the user's selection in a list inside the
 * adapter. Selection is matched by image id, not by object identity, so a different IPicture
 * instance with the same id counts as the same picture. setView ticks the box from that list, and
 * both the image and the checkbox report taps through child-click listeners.
 */
package com.sytevo.yaoyao.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemPictureManageBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.util.PictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureManageAdapter extends MyBaseAdapter<ItemPictureManageBinding , PictureUtils.IPicture>{

    /**
     * The caller gets this same list back from getSelectedData, so any changes it makes change the
     * adapter's selection.
     */
    List<PictureUtils.IPicture> mSelectedData = new ArrayList<>();

    public PictureManageAdapter () {
        super(R.layout.item_picture_manage);
    }

    public void addSelectedData (PictureUtils.IPicture item) {
        // Adding a picture whose id is already selected does nothing, so the list holds at most
        // one entry per id.
        if (!contains(item)) {
            mSelectedData.add(item);
        }
    }

    //去重
    private boolean contains (PictureUtils.IPicture item) {
        // A null item is never counted as selected.
        if (item != null) {
            for (PictureUtils.IPicture i : mSelectedData) {
                if (TextUtils.equals(i.getImageId(), item.getImageId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeSelectedData (PictureUtils.IPicture item) {
        if (item == null) {
            return;
        }
        for (PictureUtils.IPicture i : mSelectedData) {
            if (TextUtils.equals(i.getImageId(), item.getImageId())) {
                // Breaking straight after the removal ends the for-each loop before its iterator
                // can see the change to the list.
                mSelectedData.remove(i);
                break;
            }
        }
    }

    public List<PictureUtils.IPicture> getSelectedData () {
        return mSelectedData;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemPictureManageBinding> helper, PictureUtils.IPicture item) {
        if (item == null) {
            return;
        }
        Log.d(TAG, "**********:" + item.toString());
        LoadImage.loadImage(mContext, item.getThumbPath(), helper.getBinding().image);
        // The checkbox is set on every bind, so a recycled row never keeps the tick of a picture
        // it showed earlier.
        helper.getBinding().check.setChecked(contains(item));
        helper.addOnClickListener(helper.getBinding().image.getId());
        helper.addOnClickListener(helper.getBinding().check.getId());
    }
}
