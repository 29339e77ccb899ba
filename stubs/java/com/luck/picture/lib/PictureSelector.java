package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's entry point (library not served here): starts
 * PictureSelectorActivity, a plain picker over the device's images or videos (or the camera), and
 * reads the picked LocalMedia back from the result Intent.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT = "extra_result_media";

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The picked media in the result Intent, never null. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(EXTRA_RESULT);
        }
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
