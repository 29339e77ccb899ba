package io.rong.photoview;

import android.view.View;

/**
 * Stand-in for the PhotoViewAttacher bundled in RongCloud's IMKit (io.rong.photoview; not served
 * here): only its tap listener type, which PhotoView reports single taps to.
 */
public class PhotoViewAttacher {

    private PhotoViewAttacher() {
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
