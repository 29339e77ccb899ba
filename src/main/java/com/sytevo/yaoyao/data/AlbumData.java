/*
 * Carries an avatar plus a list of Album groups, each a date with image paths, and makes the whole
 * tree Parcelable so it can travel in an Intent or Bundle. Each parcel constructor reads fields in
 * the same order its writeToParcel writes them: avatar then the typed Album list, and inside Album
 * the date then the string list. Reordering either side alone makes the read-back fields shift and
 * come out wrong.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * My avatar and my photo albums, one album per posting date.
 */
public class AlbumData implements Parcelable {
    private String avatar;
    private List<Album> otherPhotos;

    public AlbumData() {
    }

    public AlbumData(List<Album> otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    /**
     * Reads avatar first, then the list rebuilt through Album.CREATOR, mirroring writeToParcel.
     */
    protected AlbumData(Parcel in) {
        avatar = in.readString();
        otherPhotos = in.createTypedArrayList(Album.CREATOR);
    }

    public static final Creator<AlbumData> CREATOR = new Creator<AlbumData>() {
        @Override
        public AlbumData createFromParcel(Parcel in) {
            return new AlbumData(in);
        }

        @Override
        public AlbumData[] newArray(int size) {
            return new AlbumData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        // The list goes through each Album's own writeToParcel; a null list comes back as null
        // from createTypedArrayList.
        dest.writeTypedList(otherPhotos);
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * May be null, unlike the string getter above; check before iterating.
     */
    public List<Album> getOtherPhotos() {
        return otherPhotos;
    }

    public void setOtherPhotos(List<Album> otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    /**
     * Pictures posted on one day; date is in seconds.
     */
    public static class Album implements Parcelable {
        private long date;
        private List<String> images;

        public Album() {
        }

        /**
         * Reads date first, then images, the same order writeToParcel uses.
         */
        protected Album(Parcel in) {
            date = in.readLong();
            images = in.createStringArrayList();
        }

        public static final Creator<Album> CREATOR = new Creator<Album>() {
            @Override
            public Album createFromParcel(Parcel in) {
                return new Album(in);
            }

            @Override
            public Album[] newArray(int size) {
                return new Album[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor above.
            dest.writeLong(date);
            dest.writeStringList(images);
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        /**
         * May be null when no images were set.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
