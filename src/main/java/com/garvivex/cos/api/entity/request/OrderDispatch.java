/*
 * Holds a dispatch record for an order: customer and address details, the province, city and
 * region, the operator, the assigned repair worker and the order status. Every field is a String
 * with a getter and a setter, except orderStatus, which can be set but not read back through this
 * class. createTime is a plain string, so no date format or time zone is applied to it.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class OrderDispatch implements Serializable {

    /**
     * The location is split into province, city, region and address. Nothing here joins these
     * parts or checks that they agree.
     */
    private String address;
    private String city;
    private String createTime;
    private String customerName;
    private String customerPhone;
    private String id;
    private String operatCode;
    private String operatName;
    private String orderCode;
    private String province;
    private String region;
    /**
     * The three repairMan fields are independent strings. Setting the code does not fill in the
     * name or the phone number.
     */
    private String repairManCode;
    private String repairManName;
    private String repairManPhone;
    /**
     * orderStatus has a setter only, so a status written here can be read back only through
     * serialization or reflection. Code that needs the status later must keep its own copy.
     */
    private String orderStatus;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
