/*
 * Holds one page of topics, using BaseListData for paging and records for the rows. Each YaoTopic
 * keeps its fields as strings with null-to-"" getters. isHotBoolean turns the hot flag into a
 * boolean.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import java.util.List;

/**
 * One page of topics.
 */
public class YaoTopicListData extends BaseListData {
    /**
     * May be null; returned as stored.
     */
    private List<YaoTopic> records;

    public List<YaoTopic> getRecords() {
        return records;
    }

    public void setRecords(List<YaoTopic> records) {
        this.records = records;
    }

    /**
     * count is the number of posts; isHot is "1" for a hot topic.
     */
    public static class YaoTopic {
        private String topicId;
        private String title;
        private String imgUrl;
        /**
         * The post count is text, so it must be parsed before any arithmetic.
         */
        private String count;
        private String isHot;

        public String getTopicId() {
            return topicId == null ? "" : topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIsHot() {
            return isHot == null ? "" : isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        /**
         * TextUtils.equals accepts null, so an unset flag gives false without an exception. Only
         * the exact text "1" gives true, so "0", "", "true" or " 1" all give false.
         */
        public boolean isHotBoolean() {
            return TextUtils.equals("1", isHot);
        }
    }
}
