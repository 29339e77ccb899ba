/*
 * Fills one album section per row, made of a header title and a nested three-column grid of photo
 * URLs handled by AlbumItemAdapter. The width given to the constructor is passed on to each grid
 * adapter to size its cells. Photo clicks in any grid are forwarded to the one listener set here,
 * if there is one.
 */
package com.sytevo.yaoyao.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.format.DateFormat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.data.AlbumData;
import com.sytevo.yaoyao.databinding.HeadAlbumBinding;

public class AlbumAdapter extends MyBaseAdapter<HeadAlbumBinding, AlbumData.Album> {
    private OnAlbumPhotoListener mOnAlbumPhotoListener;
    private int mWidth;

    public AlbumAdapter(int width) {
        super(R.layout.head_album);
        this.mWidth = width;
    }

    public void setOnAlbumPhotoListener(OnAlbumPhotoListener onAlbumPhotoListener) {
        mOnAlbumPhotoListener = onAlbumPhotoListener;
    }

    @Override
    protected void setView(MyBaseViewHolder<HeadAlbumBinding> holder, AlbumData.Album data) {
        if (null == data) {
            return;
        }
        // Only the first row with a date of 0 gets the fixed avatar-album label. Otherwise the
        // date, in seconds, is multiplied by 1000 into milliseconds before formatting, so 86400
        // becomes 86400000.
        if (holder.getAdapterPosition() == 0 && data.getDate() == 0) {
            holder.getBinding().setTitle("头像相册");
        } else {
            //时间戳转时间
            final CharSequence dateFormat = DateFormat.format("yyyy-MM-dd", data.getDate() * 1000l);
            holder.getBinding().setTitle(dateFormat.toString());
        }
        holder.getBinding().recycler.setHasFixedSize(true);
        // A fresh grid adapter is built on every bind, so a recycled row never shows the previous
        // section's photos.
        AlbumItemAdapter mAdapter = new AlbumItemAdapter(mWidth);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnAlbumPhotoListener != null)
                    mOnAlbumPhotoListener.onItemClick(adapter, view, position);
            }
        });
        holder.getBinding().recycler.setHasFixedSize(true);
        holder.getBinding().recycler.setNestedScrollingEnabled(false);
        holder.getBinding().recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.getBinding().recycler.setAdapter(mAdapter);
        mAdapter.setNewData(data.getImages());
    }

    public interface OnAlbumPhotoListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);

    }
}
