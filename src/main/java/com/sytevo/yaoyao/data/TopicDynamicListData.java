/*
 * Data holders for a page of topic posts. The outer class extends BaseListData and carries the
 * records list. Each TopicDynamic item holds string codes for category and media type, fields for
 * text, images, video, audio and a linked TopicEssay, location, string flags for collect and zan,
 * and a list of TopicComment. Flags arrive as strings, and isCollectBoolean and isZanBoolean turn
 * them into booleans by matching "1". ContactsFriendData is reused for the publisher and for both
 * users on a comment.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicDynamicListData extends BaseListData {

    /**
     * May be null; getRecords returns it as is, unlike getActivityImages.
     */
    private List<TopicDynamic> records;

    public List<TopicDynamic> getRecords() {
        return records;
    }

    public void setRecords(List<TopicDynamic> records) {
        this.records = records;
    }

    public static class TopicDynamic {

        /**
         * Category and type codes are Strings, not ints. Compare them with activityCategory and
         * activityType by content, for example with TextUtils.equals, not with ==.
         */
        public final static String CATEGORY_TOPIC = "1";
        public final static String CATEGORY_ESSAY = "2";

        public final static String TYPE_TXT = "1";
        public final static String TYPE_IMAGE = "2";
        public final static String TYPE_VIDEO = "3";
        public final static String TYPE_AUDIO = "4";

        private String activityId;
        /**
         * toString embeds this object's own toString output.
         */
        private ContactsFriendData publishUser;
        private String shareUrl;
        private String topicName;
        private String activityCategory;

        private String activityType;
        private String activityText;
        private List<String> activityImages;

        private String videoUrl;
        private String videoImageUrl;
        /**
         * Durations, coordinates and counts below are all kept as Strings, so any arithmetic on
         * them needs parsing first.
         */
        private String videoDuration;

        private String audioUrl;
        private String audioDuration;

        private TopicEssay activityArticle;

        private String activityAddress;
        private String longitude;
        private String latitude;
        private String publishDate;

        /**
         * String flags: only exactly "1" counts as true in the boolean helpers further down.
         */
        private String isCollect;
        private String isZan;
        private String zanCount;
        private String shareCount;
        private String commentCount;

        private List<TopicComment> comments;

        private String viewType;
        /**
         * Plain boolean with no string counterpart. It starts false and is included in toString.
         */
        private boolean isExpand;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public ContactsFriendData getPublishUser() {
            return publishUser;
        }

        public void setPublishUser(ContactsFriendData publishUser) {
            this.publishUser = publishUser;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getActivityCategory() {
            return activityCategory;
        }

        public void setActivityCategory(String activityCategory) {
            this.activityCategory = activityCategory;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityText() {
            return activityText;
        }

        public void setActivityText(String activityText) {
            this.activityText = activityText;
        }

        /**
         * A null list yields a new empty ArrayList that is not saved back to the field. Items
         * added to that returned list are lost, so call setActivityImages to keep them.
         */
        public List<String> getActivityImages() {
            if (activityImages == null) {
                return new ArrayList<>();
            }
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

        public TopicEssay getActivityArticle() {
            return activityArticle;
        }

        public void setActivityArticle(TopicEssay activityArticle) {
            this.activityArticle = activityArticle;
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

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Only "1" gives true. null and "" fail the isEmpty check, and "0" or "true" fail the
         * equals, so all of those give false.
         */
        public boolean isCollectBoolean() {
            if (!TextUtils.isEmpty(isCollect)) {
                return TextUtils.equals("1", isCollect);
            }
            return false;
        }

        public String getIsZan() {
            return isZan;
        }

        public void setIsZan(String isZan) {
            this.isZan = isZan;
        }

        /**
         * Same rule as isCollectBoolean, applied to isZan.
         */
        public boolean isZanBoolean() {
            if (!TextUtils.isEmpty(isZan)) {
                return TextUtils.equals("1", isZan);
            }
            return false;
        }

        public String getZanCount() {
            return zanCount;
        }

        public void setZanCount(String zanCount) {
            this.zanCount = zanCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Returns the stored list, which may be null; unlike getActivityImages, there is no
         * empty-list fallback.
         */
        public List<TopicComment> getComments() {
            return comments;
        }

        public void setComments(List<TopicComment> comments) {
            this.comments = comments;
        }

        public String getViewType() {
            return viewType;
        }

        public void setViewType(String viewType) {
            this.viewType = viewType;
        }


        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        @Override
        public String toString() {
            // Nested values print through their own toString. TopicComment overrides it, but
            // TopicEssay does not, so activityArticle appears as Object's default
            // class-name-and-hash text.
            return "TopicDynamic{" +
                    "activityId='" + activityId + '\'' +
                    ", publishUser=" + publishUser +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", topicName='" + topicName + '\'' +
                    ", activityCategory='" + activityCategory + '\'' +
                    ", activityType='" + activityType + '\'' +
                    ", activityText='" + activityText + '\'' +
                    ", activityImages=" + activityImages +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", videoImageUrl='" + videoImageUrl + '\'' +
                    ", videoDuration='" + videoDuration + '\'' +
                    ", audioUrl='" + audioUrl + '\'' +
                    ", audioDuration='" + audioDuration + '\'' +
                    ", activityArticle=" + activityArticle +
                    ", activityAddress='" + activityAddress + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    ", isCollect='" + isCollect + '\'' +
                    ", isZan='" + isZan + '\'' +
                    ", zanCount='" + zanCount + '\'' +
                    ", shareCount='" + shareCount + '\'' +
                    ", commentCount='" + commentCount + '\'' +
                    ", comments=" + comments +
                    ", viewType='" + viewType + '\'' +
                    ", isExpand=" + isExpand +
                    '}';
        }
    }

    /**
     * A linked article holding an id, a cover image address and a title.
     */
    public static class TopicEssay {
        private String articleId;
        private String articleCoverUrl;
        private String articleTitle;

        public TopicEssay() {
        }

        /**
         * Sets only the title; the id and cover stay null.
         */
        public TopicEssay(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArticleCoverUrl() {
            return articleCoverUrl;
        }

        public void setArticleCoverUrl(String articleCoverUrl) {
            this.articleCoverUrl = articleCoverUrl;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

    }

    /**
     * One comment, holding its author, an optional second user in replyUser, its text and its id.
     */
    public static class TopicComment {

        private ContactsFriendData commentUser;
        private ContactsFriendData replyUser;
        private String commentContent;
        private String commentId;

        public ContactsFriendData getCommentUser() {
            return commentUser;
        }

        public void setCommentUser(ContactsFriendData commentUser) {
            this.commentUser = commentUser;
        }

        public ContactsFriendData getReplyUser() {
            return replyUser;
        }

        public void setReplyUser(ContactsFriendData replyUser) {
            this.replyUser = replyUser;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        @Override
        public String toString() {
            // Both users print through ContactsFriendData's toString.
            return "TopicComment{" +
                    "commentUser=" + commentUser +
                    ", replyUser=" + replyUser +
                    ", commentContent='" + commentContent + '\'' +
                    ", commentId='" + commentId + '\'' +
                    '}';
        }
    }
}
