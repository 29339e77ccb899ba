/*
 * Holds one information article's title, summary, HTML body and publish time; the string getters
 * return "" for null.
 */
package com.sytevo.yaoyao.data;

/**
 * One information article. content is HTML; datePublish is in seconds.
 */
public class InformationDetailData {
    private String title;
    private String description;
    private String content;
    /**
     * Seconds since the epoch, so multiply by 1000 before building a java.util.Date; for example
     * 1000 becomes 1000000 milliseconds.
     */
    private long datePublish;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns "" rather than null, so an empty article renders as an empty page.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDatePublish() {
        return datePublish;
    }

    public void setDatePublish(long datePublish) {
        this.datePublish = datePublish;
    }
}
