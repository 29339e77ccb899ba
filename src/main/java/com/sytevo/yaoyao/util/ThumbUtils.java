/*
 * Creates thumbnail images from video or image files and saves them as PNG files in the app's
 * external pictures directory, returning the saved file's absolute path. Each public method
 * produces a Bitmap and hands it to saveBitmap. saveBitmap checks that external storage is
 * mounted, names the file after the current time in milliseconds and writes it. Every failure is
 * reported as an empty string rather than as an exception or null.
 */
package com.sytevo.yaoyao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.sytevo.yaoyao.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbUtils {

    public static String saveVideoThumbFromPath(String videoPath) {
        // Takes a frame from the video at MINI_KIND size; for a path that cannot be read this can
        // be null, which saveBitmap turns into "".
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        // getExternalFilesDir returns app-specific storage and returns null when that storage is
        // unavailable, which is why dir is checked before saving.
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !dir.exists()) {
            return "";
        }
        return saveBitmap(bitmap, dir.getAbsolutePath());
    }

    public static String saveImageThumbFromPath(String imagePath) {
        try {
            File file = new File(imagePath);
            FileInputStream inputStream = new FileInputStream(file);
            // A file that does not decode leaves bitmap null; the thumbnail step then yields null
            // and saveBitmap returns "".
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // extractThumbnail scales and center-crops to exactly 320 by 180, so a square image
            // loses part of its top and bottom.
            Bitmap bitmap1 = ThumbnailUtils.extractThumbnail(bitmap, 320, 180);
            File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || !dir.exists()) {
                return "";
            }
            return saveBitmap(bitmap1, dir.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same flow as the fixed-size overload, but crops to the caller's width and height instead of
     * 320 by 180.
     */
    public static String saveImageThumbFromPath(String imagePath,int width,int height) {
        try {
            File file = new File(imagePath);
            FileInputStream inputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            Bitmap bitmap1 = ThumbnailUtils.extractThumbnail(bitmap, width, height);
            File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || !dir.exists()) {
                return "";
            }
            return saveBitmap(bitmap1, dir.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String saveBitmap(Bitmap bitmap, String dir) {
        if (bitmap == null) {
            return "";
        }
        // Writing is skipped unless the shared external storage state is mounted, even though dir
        // is app-specific.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            FileOutputStream outputStream = null;
            try {
                // The file name is the current epoch milliseconds plus ".png", for example
                // 1234567890123.png.
                file = new File(dir, System.currentTimeMillis() + ".png");
                if (!file.exists()) {
                    // Creates any missing parent directories before creating the empty file, so
                    // the FileOutputStream below can open it.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                outputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Log.d("xxx", "saveBitmap: "+file.getAbsolutePath());
                return file.getAbsolutePath();
            } catch (IOException e) {
                // Any I/O failure while creating or writing the file returns "" instead of a path.
                e.printStackTrace();
                Log.d("xxx", "saveBitmap: 2return");
                return "";
            }
        } else {
            Log.d("xxx", "saveBitmap: 1return");
            return "";
        }
    }
}
