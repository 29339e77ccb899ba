/*
 * Queries the device media store for external JPEG and PNG images, newest first. It wraps each one
 * in an IPicture holding its file path, its id and, when the thumbnail table has a row for it, a
 * thumbnail path. The Context overload only fetches the ContentResolver and delegates. IPicture is
 * a Parcelable holder whose getters substitute defaults. An empty path or id becomes "", and a
 * missing thumbnail falls back to the image path. The folder name is derived from the image file
 * on disk.
 */
package com.sytevo.yaoyao.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUtils {
    private static final String TAG = PictureUtils.class.getSimpleName();

    public static List<IPicture> getAllPictures(Context context) {
        ContentResolver cr = context.getContentResolver();
        return getAllPictures(cr);
    }

    public static List<IPicture> getAllPictures(ContentResolver cr) {
        List<IPicture> pictures = new ArrayList<>();
        // 只查询jpeg和png的图片
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};
        // The two placeholders bind in order to the values in selectionArgs, so a row matches only
        // when its MIME_TYPE is exactly one of them.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = { "image/jpeg", "image/png" };
        // Descending DATE_ADDED puts the most recently added images first in the returned list.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        // A null cursor yields an empty list.
        Cursor cursor = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 获取图片的路径
                IPicture data = new IPicture();
                String path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));
                int id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media._ID));
                // 设置图片原图以及id数据
                data.setImagePath(path);
                data.setImageId(String.valueOf(id));
                // 获取缩略图
                Cursor cursor2 = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Thumbnails.DATA},
                        MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                        new String[]{id + ""},
                        null);
                if (cursor2 != null) {
                    // If several thumbnail rows match, each overwrites the last, so the final row
                    // wins. With no rows, thumbPath stays null and getThumbPath falls back to the
                    // image path.
                    while (cursor2.moveToNext()) {
                        // 设置缩略图路径
                        data.setThumbPath(cursor2.getString(cursor2.getColumnIndex(MediaStore.Images.Thumbnails.DATA)));
                    }
                    // Each per-image cursor is closed before the next row's query opens another.
                    cursor2.close();
                }
                pictures.add(data);
            }

            // Closed only after every row has been read into the list.
            cursor.close();
        }
        return pictures;
    }

    public static class IPicture implements Parcelable {
        /**
         * 图片路径;
         */
        private String imagePath;
        /**
         * 缩略图路径;
         */
        private String thumbPath;
        /**
         * 父目录;
         */
        private String parentDirs;

        /**
         * 图片id
         */
        private String imageId;

        /**
         * Sets only thumbnail and id; imagePath stays null, so getImagePath returns "" and
         * getThumbPath returns the given thumbnail unless it is empty.
         */
        public IPicture(String sThumbPath, String iId) {
            super();
            this.thumbPath = sThumbPath;
            this.imageId = iId;
        }

        public IPicture() {
            super();
        }


        /**
         * Reads the four strings in the same order writeToParcel writes them; changing one order
         * without the other would put values into the wrong fields.
         */
        protected IPicture(Parcel in) {
            imagePath = in.readString();
            thumbPath = in.readString();
            parentDirs = in.readString();
            imageId = in.readString();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imagePath);
            dest.writeString(thumbPath);
            dest.writeString(parentDirs);
            dest.writeString(imageId);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds instances from a parcel through this static CREATOR, which delegates to
         * the Parcel constructor.
         */
        public static final Creator<IPicture> CREATOR = new Creator<IPicture>() {
            @Override
            public IPicture createFromParcel(Parcel in) {
                return new IPicture(in);
            }

            @Override
            public IPicture[] newArray(int size) {
                return new IPicture[size];
            }
        };

        public String getImagePath() {
            // A null or empty path becomes "", so callers never get null here.
            return TextUtils.isEmpty(imagePath) ? "" : imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public String toString() {
            // Thumbnail and folder go through their getters, so they print fallback and derived
            // values, while imagePath and imageId are raw fields and may print null.
            return "IPicture{" +
                    "imagePath='" + imagePath + '\'' +
                    ", thumbPath='" + getThumbPath() + '\'' +
                    ", parentDirs='" + getParentDirs() + '\'' +
                    ", imageId='" + imageId + '\'' +
                    '}';
        }


        public String getThumbPath() {
            // A null or empty thumbnail falls back to imagePath, which can itself still be null.
            return TextUtils.isEmpty(thumbPath) ? imagePath : thumbPath;
        }

        public void setThumbPath(String thumbPath) {
            this.thumbPath = thumbPath;
        }

        /**
         * The name of the image's immediate folder, computed from imagePath rather than from the
         * parentDirs field. For example, /sdcard/DCIM/Camera/a.jpg gives Camera, while a null path
         * or a file that does not exist gives "".
         */
        public String getParentDirs() {
            String parent = "";
            if (imagePath == null) {
                return parent;
            }
            File file = new File(imagePath);
            if (file.exists()) {
                parent = file.getParent();
                // lastIndexOf gives -1 when no separator is found, so the +1 then keeps the whole
                // string.
                parent = parent.substring(parent.lastIndexOf(File.separator)+1);
            }
            return parent;
        }

        /**
         * The stored value is written to the parcel but is not what getParentDirs returns.
         */
        public void setParentDirs(String parentDirs) {
            this.parentDirs = parentDirs;
        }

        public String getImageId() {
            // A null or empty id becomes "".
            return TextUtils.isEmpty(imageId) ? "" : imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }
}
