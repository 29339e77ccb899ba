/*
 * Describes one video file of a post: a local row id, local and remote video paths, thumbnail name
 * and paths, and duration text. Three constructors fill none, two or all of the fields, and the
 * Parcelable pair copies every field across components. Getters return stored values unchanged, so
 * unset fields come back null.
 */
package com.sytevo.yaoyao.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PostFileData implements Parcelable {
    private long id;//本地数据库id
    private String remotePath;//服务器视频线路
    private String localPath;//本地视频路径
    private String thumbnailDisplayName;//服务器缩略图线路
    private String thumbnailLocalPath;//本地缩略图路径
    private String thumbnailRemotePath;//缩略图下载路径
    private String duration;//视频时长

    /**
     * Only the two video paths are set; id stays 0 and the thumbnail fields and duration stay
     * null.
     */
    public PostFileData(String remotePath, String localPath) {
        this.remotePath = remotePath;
        this.localPath = localPath;
    }

    public PostFileData() {
    }

    /**
     * The parcel order is localPath, remotePath, the three thumbnail fields, duration, then id
     * last, which differs from the field order. writeToParcel must use exactly this sequence.
     */
    protected PostFileData(Parcel in) {
        localPath = in.readString();
        remotePath = in.readString();
        thumbnailDisplayName = in.readString();
        thumbnailLocalPath = in.readString();
        thumbnailRemotePath = in.readString();
        duration = in.readString();
        id = in.readLong();
    }

    /**
     * Sets every field, id included, in declaration order.
     */
    public PostFileData(long id, String remotePath, String localPath, String thumbnailDisplayName, String thumbnailLocalPath, String thumbnailRemotePath, String duration) {
        this.id = id;
        this.remotePath = remotePath;
        this.localPath = localPath;
        this.thumbnailDisplayName = thumbnailDisplayName;
        this.thumbnailLocalPath = thumbnailLocalPath;
        this.thumbnailRemotePath = thumbnailRemotePath;
        this.duration = duration;
    }

    public static final Creator<PostFileData> CREATOR = new Creator<PostFileData>() {
        @Override
        public PostFileData createFromParcel(Parcel in) {
            return new PostFileData(in);
        }

        @Override
        public PostFileData[] newArray(int size) {
            return new PostFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the parcel constructor; changing one side without the other misreads every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(localPath);
        parcel.writeString(remotePath);
        parcel.writeString(thumbnailDisplayName);
        parcel.writeString(thumbnailLocalPath);
        parcel.writeString(thumbnailRemotePath);
        parcel.writeString(duration);
        parcel.writeLong(id);
    }

    /**
     * 获取本地视频路径
     */
    public String getLocalPath() {
        // May return null when the object was built without a local path.
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getThumbnailDisplayName() {
        return thumbnailDisplayName;
    }

    public void setThumbnailDisplayName(String thumbnailDisplayName) {
        this.thumbnailDisplayName = thumbnailDisplayName;
    }

    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
    }

    public String getThumbnailRemotePath() {
        return thumbnailRemotePath;
    }

    public void setThumbnailRemotePath(String thumbnailRemotePath) {
        this.thumbnailRemotePath = thumbnailRemotePath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Lists every field and prints null ones as "null".
     */
    @Override
    public String toString() {
        return "PostFileData{" +
                "id=" + id +
                ", remotePath='" + remotePath + '\'' +
                ", localPath='" + localPath + '\'' +
                ", thumbnailDisplayName='" + thumbnailDisplayName + '\'' +
                ", thumbnailLocalPath='" + thumbnailLocalPath + '\'' +
                ", thumbnailRemotePath='" + thumbnailRemotePath + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }

    public long getId() {
        // Stays 0 unless set by the full constructor, setId or a parcel.
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
