package com.sytevo.yaoyao.data;

/**
 * Paging fields shared by the pageIndex-style lists. total is the number of the last page, not a
 * row count.
 */
public class BaseListData {
    private int current;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
