/*
 * Holds an order's id, code and status together with an operator's code and name. Every field has
 * a getter and a setter, and all are strings that default to null.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

/**
 * Its five fields are a subset of OrderDispatch's fields, but the two classes are unrelated types,
 * so values move between them only by copying.
 */
public class OrderApplyDispatch implements Serializable {

    private String id;
    private String operatCode;
    private String operatName;
    private String orderCode;
    private String orderStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
