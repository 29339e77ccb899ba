/*
 * Holds one page of orders for a forecaster. The paging fields come from the BaseListData parent,
 * and the rows are in records. Each YCSOrder string getter returns "" for null.
 */
package com.sytevo.yaoyao.data;

import java.util.List;

/**
 * One page of forecaster orders.
 */
public class YCSOrderListData extends BaseListData {
    /**
     * The order rows for this page; may be null and is returned without a copy.
     */
    private List<YCSOrder> records;

    public List<YCSOrder> getRecords() {
        return records;
    }

    public void setRecords(List<YCSOrder> records) {
        this.records = records;
    }

    /**
     * name and avatar are those of the other side; bookTime is shown as it is.
     */
    public static class YCSOrder {
        /**
         * orderId and orderNo are two separate strings kept side by side. Neither is derived from
         * the other here.
         */
        private String orderId;
        private String orderNo;
        private String name;
        private String avatar;
        private String bookTime;

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * The booking time is kept as text and is not parsed, so any format the server sends is
         * shown unchanged.
         */
        public String getBookTime() {
            return bookTime == null ? "" : bookTime;
        }

        public void setBookTime(String bookTime) {
            this.bookTime = bookTime;
        }
    }
}
