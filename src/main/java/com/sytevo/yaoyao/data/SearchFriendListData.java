/*
 * Holds one page of member search results as FriendData entries, with the current page and page
 * count.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * One page of member search results.
 */
public class SearchFriendListData {
    private int current;
    private int pages;
    private List<FriendData> dataList;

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
     * May be null; the list is returned as stored, not copied.
     */
    public List<FriendData> getDataList() {
        return dataList;
    }

    public void setDataList(List<FriendData> dataList) {
        this.dataList = dataList;
    }
}
