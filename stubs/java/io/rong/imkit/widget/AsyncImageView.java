// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView: an ImageView that loads a
// picture from a URL (Glide), showing a default drawable meanwhile and on failure.
package io.rong.imkit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(defaultResId);
            return;
        }
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId))
                .into(this);
    }
}
