package com.sytevo.yaoyao.data;

/**
 * Free forecast chance: "0" none and not shared today, "1" one free chance, "2" none and
 * already shared today.
 */
public class FreeYCStatusData {
    private String status;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
