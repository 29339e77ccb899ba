package com.sytevo.yaoyao.data;

/**
 * Forecaster application state: "0" approved, "1" rejected (see reason), "2" under review,
 * "3" never applied.
 */
public class YCSApplyStatusData {
    private String status;
    private String reason;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
