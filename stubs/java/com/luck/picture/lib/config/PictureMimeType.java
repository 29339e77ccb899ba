package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType (library not served here): the media kinds the
 * picker can list.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
