/*
 * Holds one page of member entries with the current page number and the page count; each entry
 * keeps an avatar, an id, a nickname and a location string. Getters never return null: a missing
 * list comes back as a new empty list and a missing string as empty text. The int fields stay 0
 * when never set.
 */
package com.sytevo.yaoyao.data;

import java.util.ArrayList;
import java.util.List;

public class YaoFriendListData {

    private int current;
    private int pages;
    private List<YaoFriend> members;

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
     * The empty list returned for a null field is new on each call and is not stored, so items
     * added to it are lost; use setMembers to attach a list.
     */
    public List<YaoFriend> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    public void setMembers(List<YaoFriend> members) {
        this.members = members;
    }

    /**
     * One member entry. Each getter swaps null for an empty string, so views can bind the values
     * directly.
     */
    public static class YaoFriend {
        private String avatar;
        private String memberId;
        private String nickname;
        private String provinceAndCity;


        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getProvinceAndCity() {
            return provinceAndCity == null ? "" : provinceAndCity;
        }

        public void setProvinceAndCity(String provinceAndCity) {
            this.provinceAndCity = provinceAndCity;
        }

    }
}
