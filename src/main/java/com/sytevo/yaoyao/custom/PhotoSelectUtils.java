/*
 * Holds only the callback that receives a selected image's path.
 */
package com.sytevo.yaoyao.custom;

/**
 * Photo selection callbacks.
 */
public class PhotoSelectUtils {

    public interface PhotoSelectListener {
        void onImgResult(String path);
    }
}
