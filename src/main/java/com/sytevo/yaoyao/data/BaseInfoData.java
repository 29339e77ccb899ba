package com.sytevo.yaoyao.data;

/**
 * A picker item: key is the label shown, value the code stored. type ("education",
 * "monthIncome") is set when saved in the local database, whose key is id.
 */
public class BaseInfoData {
    private Long id;
    private String type;
    private String key;
    private String value;

    public BaseInfoData() {
    }

    public BaseInfoData(Long id, String type, String key, String value) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
