package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * Tags a forecaster may choose from.
 */
public class YCSTagData {
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
