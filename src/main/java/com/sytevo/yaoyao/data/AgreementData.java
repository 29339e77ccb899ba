/*
 * Holds an agreement's title and body text, with getters that turn null into an empty string so
 * callers can show them directly.
 */
package com.sytevo.yaoyao.data;

/**
 * User agreement title and text.
 */
public class AgreementData {
    private String name;
    private String content;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
