/*
 * Holds the same calendar strings and date value as the home payload, together with a list of
 * measure results. String getters return empty text for null, and getResults returns a new empty
 * list for null, so callers never handle null. The long and int fields stay 0 when never set.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class YaoMeasureData {
    private String dayZhu;
    private String lunarCalendar;
    private String monthZhi;
    private long newDate;
    private String week;
    private String yearZhu;
    private String timeZhi;
    private List<MeasureResult> results;

    public String getDayZhu() {
        return dayZhu == null ? "" : dayZhu;
    }

    public void setDayZhu(String dayZhu) {
        this.dayZhu = dayZhu;
    }

    public String getLunarCalendar() {
        return lunarCalendar == null ? "" : lunarCalendar;
    }

    public void setLunarCalendar(String lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    public String getMonthZhi() {
        return monthZhi == null ? "" : monthZhi;
    }

    public void setMonthZhi(String monthZhi) {
        this.monthZhi = monthZhi;
    }

    public long getNewDate() {
        return newDate;
    }

    public void setNewDate(long newDate) {
        this.newDate = newDate;
    }

    public String getWeek() {
        return week == null ? "" : week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getYearZhu() {
        return yearZhu == null ? "" : yearZhu;
    }

    public void setYearZhu(String yearZhu) {
        this.yearZhu = yearZhu;
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, giving the same result as the plain null
     * checks on the other strings.
     */
    public String getTimeZhi() {
        return TextUtils.isEmpty(timeZhi) ? "" : timeZhi;
    }

    public void setTimeZhi(String timeZhi) {
        this.timeZhi = timeZhi;
    }

    /**
     * A null results field yields a new empty list on each call that is not saved back, so
     * additions to it are lost.
     */
    public List<MeasureResult> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public void setResults(List<MeasureResult> results) {
        this.results = results;
    }

    /**
     * One result entry. birthday is a raw long, and dateType and measureType are plain ints stored
     * without checking against any set of values; each is 0 when never set.
     */
    public static class MeasureResult {
        private long birthday;
        private int dateType;
        private int measureType;

        private String result;

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getMeasureType() {
            return measureType;
        }

        public void setMeasureType(int measureType) {
            this.measureType = measureType;
        }

        public String getResult() {
            return result == null ? "" : result;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }
}
