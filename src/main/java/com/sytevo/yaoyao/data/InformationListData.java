/*
 * Holds one page of information articles with its paging numbers. The nested Information is the
 * list-row form, holding only the id, title, image and time. The full text is in
 * InformationDetailData.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * One page of information articles.
 */
public class InformationListData {
    /**
     * current and pages are kept as set. Their base and meaning come from the server, so paging
     * logic must match it.
     */
    private int current;
    private int pages;
    private List<Information> dataList;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * May be null, and the list is returned without copying.
     */
    public List<Information> getDataList() {
        return dataList;
    }

    public void setDataList(List<Information> dataList) {
        this.dataList = dataList;
    }

    /**
     * datePublish is in seconds.
     */
    public static class Information {
        /**
         * The id by which the full article is looked up; "" when missing.
         */
        private String informationId;
        private String title;
        private String image;
        /**
         * Seconds since the epoch, not milliseconds; 0 when unset.
         */
        private long datePublish;

        public String getInformationId() {
            return informationId == null ? "" : informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getDatePublish() {
            return datePublish;
        }

        public void setDatePublish(long datePublish) {
            this.datePublish = datePublish;
        }
    }
}
