// Stand-in for RongCloud CallKit's io.rong.callkit.util.GlideUtils: loads a blurred picture (the
// caller's portrait behind the incoming-call screen).
package io.rong.callkit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideUtils {

    public static void showBlurTransformation(Context context, ImageView imageView, Uri uri) {
        if (uri == null) return;
        Glide.with(context).load(uri).apply(RequestOptions.bitmapTransform(new Blur())).into(imageView);
    }

    /**
     * A cheap blur: scale down to an eighth and back up with filtering.
     */
    private static class Blur extends BitmapTransformation {
        private static final String ID = "io.rong.callkit.util.GlideUtils.Blur";

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = Math.max(1, toTransform.getWidth() / 8);
            int h = Math.max(1, toTransform.getHeight() / 8);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
