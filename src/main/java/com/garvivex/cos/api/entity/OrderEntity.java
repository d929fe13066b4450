/*
 * Holds one work order: customer and address fields, a fault description and picture reference,
 * coordinates, type, source and status codes kept as text, and a timeOutType number. Only
 * orderStatus has a setter, so it is the one field callers can change after loading; every other
 * field stays as filled from outside the class. getMotorcycleType and getMotorcycleTypeRaw both
 * return the same field.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    private String address;
    private String city;
    private String createTime;
    private String customerName;
    private String customerPhone;
    /**
     * distance is text, not a number, so comparing or sorting by it needs parsing first.
     */
    private String distance;
    private String faultDescription;
    private String faultDescriptionPic;
    private String faultReson;
    private String id;
    /**
     * latitude and longitude are doubles that read 0.0 when unset, which is also a valid
     * coordinate, so an unset location cannot be told apart from one at 0, 0.
     */
    private double latitude;
    private double longitude;
    private String motorcycleType;
    private String orderCode;
    private String orderSource;
    private String orderStatus;
    private String orderType;
    private String otherRemark;
    private String province;
    private String region;
    private String repairType;
    private String repairUserId;
    private String resuceTime;
    /**
     * timeOutType is a plain int and reads 0 when unset.
     */
    private int timeOutType;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getFaultDescriptionPic() {
        return faultDescriptionPic;
    }

    public String getFaultReson() {
        return faultReson;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Replaces the status text with no check of allowed values.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getRepairUserId() {
        return repairUserId;
    }

    public String getResuceTime() {
        return resuceTime;
    }

    public int getTimeOutType() {
        return timeOutType;
    }

    /**
     * The motorcycle type as the server sent it, which may be empty.
     */
    public String getMotorcycleTypeRaw() {
        // Reads the same field as getMotorcycleType and returns it with no trimming and no
        // default.
        return motorcycleType;
    }
}
