/*
 * Holds one essay: article title, introduction, body and cover, plus the activity's topic, type,
 * view type, images, video, audio, address and coordinates, and a list of
 * TopicDynamicListData.TopicComment. Unlike most data classes here, its getters return fields as
 * stored, so any value may be null and callers must check. Coordinates, durations and publishDate
 * are kept as strings and must be parsed before any arithmetic.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * An essay: its article text plus the media of the activity. Also filled in by the release screen.
 * publishDate is in seconds, as text.
 */
public class EssayDetailData {
    private String articleTitle;
    private String articleIntroduction;
    private String articleContent;
    private String articleCoverUrl;
    /**
     * Parse to long and multiply by 1000 for milliseconds; "60" becomes 60000 ms. Parsing null or
     * empty text throws, so check first.
     */
    private String publishDate;
    private String topicId;
    private String activityType;
    private String viewType;
    /**
     * May be null when the activity has no images.
     */
    private List<String> activityImages;
    private String videoUrl;
    private String videoImageUrl;
    /**
     * Stored as text; this class fixes no format, so the format is whatever the setter was given.
     */
    private String videoDuration;
    private String audioUrl;
    private String audioDuration;
    private String activityAddress;
    /**
     * Double.parseDouble throws on null or empty text, so check both coordinates before parsing
     * them.
     */
    private String longitude;
    private String latitude;
    /**
     * Reuses the comment type from TopicDynamicListData; may be null.
     */
    private List<TopicDynamicListData.TopicComment> comments;

    /**
     * Leaves every field null; callers such as the release screen fill them through the setters.
     */
    public EssayDetailData() {
    }

    /**
     * Returns null unchanged when unset, unlike the empty-string getters of the other data
     * classes.
     */
    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleIntroduction() {
        return articleIntroduction;
    }

    public void setArticleIntroduction(String articleIntroduction) {
        this.articleIntroduction = articleIntroduction;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleCoverUrl() {
        return articleCoverUrl;
    }

    public void setArticleCoverUrl(String articleCoverUrl) {
        this.articleCoverUrl = articleCoverUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<String> getActivityImages() {
        return activityImages;
    }

    public void setActivityImages(List<String> activityImages) {
        this.activityImages = activityImages;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public List<TopicDynamicListData.TopicComment> getComments() {
        return comments;
    }

    public void setComments(List<TopicDynamicListData.TopicComment> comments) {
        this.comments = comments;
    }
}
