/*
 * Holds the list of the user's past measurements. Each entry is a date and a result, both kept as
 * text, with getters that give "" for null.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * My past measurements, offered as the forecast content.
 */
public class MeasureHistoryData {
    private List<MeasureHistory> list;

    /**
     * May be null; returned as stored.
     */
    public List<MeasureHistory> getList() {
        return list;
    }

    public void setList(List<MeasureHistory> list) {
        this.list = list;
    }

    /**
     * caculateDate is in seconds, as text.
     */
    public static class MeasureHistory {
        /**
         * A seconds count kept as a String, so it has to be parsed, for example with
         * Long.parseLong, before any date math. An empty or non-numeric value would fail to parse.
         */
        private String caculateDate;
        private String caculateResult;

        public String getCaculateDate() {
            return caculateDate == null ? "" : caculateDate;
        }

        public void setCaculateDate(String caculateDate) {
            this.caculateDate = caculateDate;
        }

        /**
         * The result text is shown as it is; "" when missing.
         */
        public String getCaculateResult() {
            return caculateResult == null ? "" : caculateResult;
        }

        public void setCaculateResult(String caculateResult) {
            this.caculateResult = caculateResult;
        }
    }
}
