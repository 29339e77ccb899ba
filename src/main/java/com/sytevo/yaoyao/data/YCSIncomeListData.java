/*
 * Holds one page of income records, the account balance and a withdrawal status, as a BaseListData
 * subclass filled through its setters. isCanCash turns the status string into a yes or no for
 * withdrawing. Each IncomeOrder turns its raw type, number, time and amount strings into display
 * text and a color resource, all keyed on orderType. Every display getter returns an empty string,
 * or 0 for the color, when orderType is empty or matches neither type constant, so a caller can
 * bind unknown rows without null checks.
 */
package com.sytevo.yaoyao.data;

import android.text.TextUtils;

import com.sytevo.yaoyao.R;
import com.sytevo.yaoyao.util.StringUtils;

import java.util.List;

public class YCSIncomeListData extends BaseListData {

    /**
     * Status values that isCanCash compares against; the field holds them as strings, not numbers.
     */
    public static final String CASH_STATUS_FINISH = "0";
    public static final String CASH_STATUS_IN_HAND = "1";

    private String balance;
    private String cashStatus;
    private List<IncomeOrder> records;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public List<IncomeOrder> getRecords() {
        return records;
    }

    public void setRecords(List<IncomeOrder> records) {
        this.records = records;
    }

    /**
     * Withdrawal is allowed only when cashStatus equals CASH_STATUS_FINISH exactly, so null,
     * empty, CASH_STATUS_IN_HAND or any other text gives false. TextUtils.equals alone would
     * already reject null and empty text, so the isEmpty guard only short-circuits.
     */
    public boolean isCanCash() {
        String cashStatus = getCashStatus();
        if (!TextUtils.isEmpty(cashStatus)) {
            return TextUtils.equals(CASH_STATUS_FINISH, cashStatus);
        }
        return false;
    }

    /**
     * One row of the income list, where orderType selects the label, number prefix, time prefix,
     * sign and color in every text getter below.
     */
    public static class IncomeOrder {
        public static final String ORDER_TYPE_YC = "0";//对应订单金额为 正
        public static final String ORDER_TYPE_CASH = "1";//对应订单金额为 负

        private String orderId;
        private String orderNo;
        private String orderType;
        private String orderTime;
        private String orderMoney;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderTypeText() {
            String orderType = getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals(ORDER_TYPE_YC, orderType)) {
                    return "咨询服务";
                } else if (TextUtils.equals(ORDER_TYPE_CASH, orderType)) {
                    return "余额提现";
                }
            }
            return "";
        }

        /**
         * Prefixes the order number with a label that depends on the type. A null orderNo is
         * formatted by String.format as the text "null" rather than being skipped.
         */
        public String getOrderNoText() {
            String orderType = getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals(ORDER_TYPE_YC, orderType)) {
                    return String.format("订单号：%s", getOrderNo());
                } else if (TextUtils.equals(ORDER_TYPE_CASH, orderType)) {
                    return String.format("银行流水号：%s", getOrderNo());
                }
            }
            return "";
        }

        public String getOrderTimeText() {
            String orderType = getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals(ORDER_TYPE_YC, orderType)) {
                    return String.format("服务时间：%s", getOrderTime());
                } else if (TextUtils.equals(ORDER_TYPE_CASH, orderType)) {
                    return String.format("提现时间：%s", getOrderTime());
                }
            }
            return "";
        }

        /**
         * For ORDER_TYPE_YC the sign comes from parsing the amount: "25.5" parses to 25.5, which
         * is at least 0, and shows "+25.5元". A value that parses below zero gets no plus and keeps
         * whatever sign its raw text carries. For ORDER_TYPE_CASH a minus is always put before the
         * raw text, so "100" shows "-100元". The parsed float is used only for the sign test; the
         * original string is what gets displayed.
         */
        public String getOrderMoneyText() {
            String orderType = getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                float money = StringUtils.toFloat(getOrderMoney());
                if (TextUtils.equals(ORDER_TYPE_YC, orderType)) {
                    return String.format("%s%s元", money >= 0 ? "+" : "", getOrderMoney());
                } else if (TextUtils.equals(ORDER_TYPE_CASH, orderType)) {
                    return String.format("-%s元", getOrderMoney());
                }
            }
            return "";
        }

        /**
         * Returns a color resource id, not a color value, so callers must resolve it through
         * Resources; 0 means no type matched.
         */
        public int getOrderMoneyTextColor() {
            String orderType = getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals(ORDER_TYPE_YC, orderType)) {
                    return R.color.colorRed;
                } else if (TextUtils.equals(ORDER_TYPE_CASH, orderType)) {
                    return R.color.colorBlackLight;
                }
            }
            return 0;
        }
    }


}
