/*
 * Holds an order update for a repair job: customer, order, operator, repair worker, service, store
 * and unit details, plus a timeout type and a status. Every field is a String with a getter and a
 * setter, with two exceptions: timeOutType can only be read and orderStatus can only be written.
 * OrderRequest2 has the same fields minus customerName, and the two classes are unrelated types.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class OrderRequest1 implements Serializable {

    /**
     * Values are stored as given, so null or empty strings pass through with no check.
     */
    private String customerName;
    private String customerPhone;
    private String id;
    private String operatCode;
    private String operatName;
    private String orderCode;
    private String repairManCode;
    private String repairManName;
    private String repairManPhone;
    /**
     * repairUserId and repairManCode are stored independently, and nothing here keeps them
     * consistent with each other.
     */
    private String repairUserId;
    private String serviceCode;
    private String storeName;
    /**
     * timeOutType has no setter, so it stays null in any object built in code. Only
     * deserialization or reflection can give it a value.
     */
    private String timeOutType;
    private String unitCode;
    private String unitName;
    /**
     * orderStatus can only be written through this class. Once set, the status can be read back
     * only through serialization or reflection.
     */
    private String orderStatus;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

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

    public String getRepairManCode() {
        return repairManCode;
    }

    public void setRepairManCode(String repairManCode) {
        this.repairManCode = repairManCode;
    }

    public String getRepairManName() {
        return repairManName;
    }

    public void setRepairManName(String repairManName) {
        this.repairManName = repairManName;
    }

    public String getRepairManPhone() {
        return repairManPhone;
    }

    public void setRepairManPhone(String repairManPhone) {
        this.repairManPhone = repairManPhone;
    }

    public String getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTimeOutType() {
        return timeOutType;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
