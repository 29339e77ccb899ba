/*
 * Pairs a local image path with a remote image URL. The getters return "" instead of null, so an
 * object built from only a URL reads back an empty path.
 */
package com.sytevo.yaoyao.data;

public class PostImageData {
    private String path;
    private String imageUrl;

    public PostImageData(String path, String imageUrl) {
        this.path = path;
        this.imageUrl = imageUrl;
    }

    public PostImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 获取本地图片路径
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
