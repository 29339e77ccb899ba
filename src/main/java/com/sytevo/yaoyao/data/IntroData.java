/*
 * Holds one help text, and the getter gives "" when it is missing.
 */
package com.sytevo.yaoyao.data;

/**
 * Help text of a feature.
 */
public class IntroData {
    private String introduction;

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
