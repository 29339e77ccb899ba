package com.sytevo.yaoyao.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads bound to the lifecycle of the given context or fragment. model is whatever Glide
 * accepts: a url or file path, a drawable resource id, a Uri.
 */
public class LoadImage {

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Fragment fragment, Object model, ImageView imageView) {
        Glide.with(fragment).load(model).into(imageView);
    }
}
