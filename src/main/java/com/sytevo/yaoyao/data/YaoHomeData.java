/*
 * Holds the home screen payload: calendar strings, a date value, a result text, one daily
 * recommendation and a list of nearby members. Every String getter in this file, top-level and
 * nested, returns empty text instead of null, and getMemberNearbyList returns an empty list
 * instead of null, so views can bind fields directly. getDailyRecommend is the exception and
 * returns null when no recommendation was set.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class YaoHomeData {
    private String dayZhu;
    private String lunarCalendar;
    private String monthZhi;
    /**
     * Kept as a raw long with no unit or conversion applied here; it stays 0 when never set.
     */
    private long newDate;
    private DailyRecommend dailyRecommend;
    private String result;
    private String timeZhi;
    private String week;
    private String yearZhu;
    private List<NearbyFriend> memberNearbyList;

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

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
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
     * TextUtils.isEmpty covers both null and empty text, so the result matches the plain null
     * checks used by the other getters.
     */
    public String getTimeZhi() {
        return TextUtils.isEmpty(timeZhi) ? "" : timeZhi;
    }

    public void setTimeZhi(String timeZhi) {
        this.timeZhi = timeZhi;
    }

    /**
     * May return null; callers must check before reading its fields.
     */
    public DailyRecommend getDailyRecommend() {
        return dailyRecommend;
    }

    public void setDailyRecommend(DailyRecommend dailyRecommend) {
        this.dailyRecommend = dailyRecommend;
    }

    /**
     * A null list yields a new ArrayList that is not stored back, so adding to it does not change
     * this object.
     */
    public List<NearbyFriend> getMemberNearbyList() {
        return memberNearbyList == null ? new ArrayList<>() : memberNearbyList;
    }

    public void setMemberNearbyList(List<NearbyFriend> memberNearbyList) {
        this.memberNearbyList = memberNearbyList;
    }

    /**
     * The recommended member, one per payload; matchRate is kept as text and is not parsed here.
     */
    public static class DailyRecommend {
        private String avatar;
        private String matchRate;
        private String memberId;
        private String nickname;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMatchRate() {
            return matchRate == null ? "" : matchRate;
        }

        public void setMatchRate(String matchRate) {
            this.matchRate = matchRate;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

    /**
     * A nearby member entry. Flags such as isIdentify and isMember and numbers such as age and
     * distance are stored as strings, so any comparison or arithmetic is left to the caller.
     */
    public static class NearbyFriend {
        private String age;
        private String avatar;
        private String distance;
        private String isIdentify;
        private String isMember;
        private String mateWord;
        private String memberId;
        private String memberLevel;
        private String nickname;
        private String sex;

        public String getAge() {
            return age == null ? "" : age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }


        public String getDistance() {
            return distance == null ? "" : distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIsIdentify() {
            return isIdentify == null ? "" : isIdentify;
        }

        public void setIsIdentify(String isIdentify) {
            this.isIdentify = isIdentify;
        }

        public String getIsMember() {
            return isMember == null ? "" : isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getMateWord() {
            return mateWord == null ? "" : mateWord;
        }

        public void setMateWord(String mateWord) {
            this.mateWord = mateWord;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberLevel() {
            return memberLevel == null ? "" : memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
