/*
 * Keeps one order's details as raw strings and turns a few of them into display values. Setters
 * store the coded strings unchanged. getMethodText, getOrderTypeText, getIsEvaluateBoolean and
 * isFreeOrder compare those codes with fixed strings such as "1", "2" and "0". getServiceTime
 * formats the two service timestamps into one range. The derived methods read the fields on each
 * call, so they follow whatever was set last and need no call order.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.sytevo.yaoyao.util.StringUtils;

public class OrderDetailData {
    /**
     * 1预约中 2已完成
     */
    public static final String ORDER_STATUS_BOOKING = "1";
    public static final String ORDER_STATUS_FINISH = "2";
    /**
     * 视频
     */
    public static final String TALK_METHOD_VIDEO = "1";
    /**
     * 语音
     */
    public static final String TALK_METHOD_AUDIO = "2";
    private String orderId;
    /**
     * Nested record for the other party of the order; it is stored and returned as is, and nothing
     * here checks it for null.
     */
    private ContactsFriendData targetUser;
    private String orderNo;
    private String orderStatus;
    /**
     * Only the exact string "1" counts as a booked order in getOrderTypeText.
     */
    private String isBookOrder;
    private String bookTime;
    /**
     * Holds TALK_METHOD_VIDEO or TALK_METHOD_AUDIO; getMethodText maps it to a label.
     */
    private String method;
    private String forecastContent;
    /**
     * Start and end are read as whole seconds, because getServiceTime multiplies them by 1000
     * before formatting.
     */
    private String servStartDate;
    private String servEndDate;
    private String ycsType;
    private String costType;
    private String ycsCost;
    private String servCost;
    private String servEarnings;
    /**
     * Only "1" counts as evaluated in getIsEvaluateBoolean.
     */
    private String isEvaluate;
    private String evaluateLevel;
    private String evaluateContent;
    /**
     * "0" marks a free order for isFreeOrder.
     */
    private String orderType;
    private String freeTime;
    private String orderCost;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ContactsFriendData getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(ContactsFriendData targetUser) {
        this.targetUser = targetUser;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIsBookOrder() {
        return isBookOrder;
    }

    public void setIsBookOrder(String isBookOrder) {
        this.isBookOrder = isBookOrder;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getForecastContent() {
        return forecastContent;
    }

    public void setForecastContent(String forecastContent) {
        this.forecastContent = forecastContent;
    }

    public String getServStartDate() {
        return servStartDate;
    }

    public void setServStartDate(String servStartDate) {
        this.servStartDate = servStartDate;
    }

    public String getServEndDate() {
        return servEndDate;
    }

    public void setServEndDate(String servEndDate) {
        this.servEndDate = servEndDate;
    }

    public String getYcsType() {
        return ycsType;
    }

    public void setYcsType(String ycsType) {
        this.ycsType = ycsType;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getYcsCost() {
        return ycsCost;
    }

    public void setYcsCost(String ycsCost) {
        this.ycsCost = ycsCost;
    }

    public String getServCost() {
        return servCost;
    }

    public void setServCost(String servCost) {
        this.servCost = servCost;
    }

    public String getServEarnings() {
        return servEarnings;
    }

    public void setServEarnings(String servEarnings) {
        this.servEarnings = servEarnings;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public boolean getIsEvaluateBoolean() {
        // Null or empty returns false first; after that only exactly "1" gives true, so "0",
        // "true" or " 1" are all false.
        if (!TextUtils.isEmpty(getIsEvaluate())) {
            return TextUtils.equals("1", getIsEvaluate());
        }
        return false;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(String orderCost) {
        this.orderCost = orderCost;
    }

    public boolean isFreeOrder() {
        // TextUtils.equals accepts null, so a null orderType simply counts as not free.
        return TextUtils.equals("0", getOrderType());
    }

    public String getMethodText() {
        // Audio "2" is checked before video "1". Any other code, null or empty falls through to
        // the empty string, so a label built from it can be blank.
        if (!TextUtils.isEmpty(getMethod())) {
            if (TextUtils.equals(TALK_METHOD_AUDIO, getMethod())) {
                return "语音";
            } else if (TextUtils.equals(TALK_METHOD_VIDEO, getMethod())) {
                return "视频";
            }
        }
        return "";
    }

    public String getOrderTypeText() {
        // Null, empty and every value but "1" give the non-booking label.
        if (!TextUtils.isEmpty(getIsBookOrder()) && TextUtils.equals(getIsBookOrder(), "1")) {
            return "预约";
        }
        return "非预约";
    }

    public String getServiceTime() {

        // Each bound goes through StringUtils.toLong and is scaled by 1000L in long arithmetic to
        // milliseconds. It is then formatted as yyyy-MM-dd HH:mm in the device time zone, and the
        // two are joined with 至. For example, a start of "120" becomes 120000 ms, two minutes
        // after the epoch in local time.
        return String.format("%s至%s", DateFormat.format("yyyy-MM-dd HH:mm", StringUtils.toLong(servStartDate) * 1000L).toString(), DateFormat.format("yyyy-MM-dd HH:mm", StringUtils.toLong(servEndDate) * 1000L).toString());
    }
}
