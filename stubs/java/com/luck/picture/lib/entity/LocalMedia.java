package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for PictureSelector's LocalMedia (library not served here): one picked file, its path
 * and, when the picker compressed it, the path of the compressed copy.
 */
public class LocalMedia implements Parcelable {

    private final String path;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
        // Here the compressed flag follows only from a non-null compress path, while
        // PictureSelector's LocalMedia keeps it as a separately set field.
        this.compressed = compressPath != null;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source.readString(), source.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
