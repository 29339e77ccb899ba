/*
 * Binds one photo URL per cell of a three-column grid and sets each cell's size and margins by its
 * position, so the grid's edges and gaps come out even. Cells are square, with a side equal to the
 * width minus four margins, divided by three. The first and last columns get no outer side margin,
 * and the first and last rows get a double margin on their outer edge. Row and column come from
 * the adapter position and the total item count, so each cell's margins depend on the whole list,
 * not just the cell.
 */
package com.sytevo.yaoyao.adapter;

import android.widget.LinearLayout;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.adapter.base.MyBaseAdapter;
import com.sytevo.yaoyao.adapter.base.MyBaseViewHolder;
import com.sytevo.yaoyao.databinding.ItemAlbumBinding;
import com.sytevo.yaoyao.glide.LoadImage;
import com.sytevo.yaoyao.util.DensityUtil;

public class AlbumItemAdapter extends MyBaseAdapter<ItemAlbumBinding, String> {
    private int mWidth;

    public AlbumItemAdapter(int width) {
        super(R.layout.item_album);
        this.mWidth = width;
    }

    @Override
    protected void setView(MyBaseViewHolder<ItemAlbumBinding> holder, String url) {
        LoadImage.loadImage(mContext, url, holder.getBinding().image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getBinding().image.getLayoutParams();
        // The unit margin is 2 dp in pixels. Two cells meeting side by side or row to row each add
        // one, making a gap of two margins that equals the doubled outer top and bottom.
        int margin = DensityUtil.dp2px(mContext, 2.0F);
        int position = holder.getAdapterPosition();
        // This is the index of the last row. For example, 7 items give 2, so positions 6 to 8 count
        // as the last row, and 6 items give 1, so positions 3 to 5 count as the last row. When it
        // is 0, the first row is also the last row.
        int size = (getItemCount() - 1) / 3;
        // Each row spends four margins across its width: 0 and m for the left column, m and m for
        // the middle, and m and 0 for the right. With mWidth 306 and margin 3, each side is (306 -
        // 12) / 3 = 98.
        layoutParams.height = layoutParams.width = (mWidth - margin * 4) / 3;
        switch (position % 3) {
            case 0:
                // A one-row grid (size 0) needs the doubled bottom here, since this branch runs
                // before the last-row test that would also match position 0.
                if (position == 0) {
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = margin * 2;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = size == 0 ? margin * 2 : margin;
                } else if (position == size * 3) {
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin * 2;
                } else {
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                }
                break;
            case 1:
                if (position == 1) {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin * 2;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = size == 0 ? margin * 2 : margin;
                } else if (position == size * 3 + 1) {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin * 2;
                } else {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                }
                break;
            case 2:
                if (position == 2) {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin * 2;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = size == 0 ? margin * 2 : margin;
                } else if (position == size * 3 + 2) {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = margin * 2;
                } else {
                    layoutParams.leftMargin = margin;
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = margin;
                }
                break;
        }
        holder.getBinding().image.setLayoutParams(layoutParams);
    }
}
