package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Stand-in for PictureSelector's PictureSelectionModel (library not served here): the options of
 * one pick (camera tile, single or multiple choice, how many, compress), started by forResult.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean cameraOnly;
    private boolean compress;
    private boolean isCamera = true;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean cameraOnly) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.cameraOnly = cameraOnly;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Whether the gallery offers a camera tile first. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA_ONLY, cameraOnly);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        intent.putExtra(PictureSelectorActivity.EXTRA_SHOW_CAMERA, isCamera);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum));
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
