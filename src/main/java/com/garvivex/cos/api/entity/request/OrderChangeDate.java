/*
 * Groups an order's id and code with a resuceTime value, an order type, and an operatCode and
 * operatName. All are plain strings that start null and are set one by one, and the class does not
 * implement Serializable.
 */
package com.garvivex.cos.api.entity.request;

public class OrderChangeDate {
    private String id;
    private String orderCode;
    /**
     * Kept as text with no format check.
     */
    private String resuceTime;
    /**
     * Accepts any string; values other than 1 and 2 pass through unchecked.
     */
    private String orderType; // 1 重大故障单，2质量预警单
    private String operatCode;
    private String operatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getResuceTime() {
        return resuceTime;
    }

    public void setResuceTime(String resuceTime) {
        this.resuceTime = resuceTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOperatCode() {
        return operatCode;
    }

    public void setOperatCode(String operatCode) {
        this.operatCode = operatCode;
    }

    public String getOperatName() {
        return operatName;
    }

    public void setOperatName(String operatName) {
        this.operatName = operatName;
    }
}
