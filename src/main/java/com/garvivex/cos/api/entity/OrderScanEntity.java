/*
 * Wraps a single order number, which starts as an empty string rather than null.
 */
package com.garvivex.cos.api.entity;

public class OrderScanEntity {

    private String orderNumber = "";

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

}
