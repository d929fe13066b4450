/*
 * Holds one order message as plain data: identifiers, order details, times, and read and audit
 * flags, each readable through a getter. Only readStatus has a setter, so a message can be marked
 * read in memory. The other fields keep whatever value the object was built or deserialized with.
 * Because it is Serializable, it can be passed in an Intent or Bundle.
 */
package com.garvivex.cos.message.mvvm.bean;

import java.io.Serializable;

/**
 * One order message of the order circulation list. readStatus 0 is unread, 1 read.
 */
public class OrderMessageEntity implements Serializable {

    private String id;
    private String orderId;
    private String orderCode;
    /**
     * status is text, unlike the int fields readStatus, orderType and type.
     */
    private String status;
    private String address;
    private String customerPhone;
    private String notificationTitle;
    private String orderCreateTime;
    private String processTime;
    private String resuceTime;
    /**
     * Primitive fields default to 0 or false when never filled, so a missing readStatus reads as
     * unread.
     */
    private int readStatus;
    private int orderType;
    private int type;
    private boolean auditResult;
    private boolean limitAuditResult;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getProcessTime() {
        return processTime;
    }

    public String getResuceTime() {
        return resuceTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getType() {
        return type;
    }

    public boolean isAuditResult() {
        return auditResult;
    }

    public boolean isLimitAuditResult() {
        return limitAuditResult;
    }
}
