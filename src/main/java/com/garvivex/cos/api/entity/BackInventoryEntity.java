/*
 * Mutable summary of one back-inventory order: base, creation time, order code, state and type,
 * overview text, part count and return type. Callers can rewrite most of the display fields, but
 * id, orderState and orderType can only come in through serialization or reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryEntity implements Serializable {

    private String baseName;
    private String createTime;
    /**
     * Boxed Long with no setter, so it is null until filled from outside. tempId is a separate
     * primitive long that callers set themselves and that starts at 0.
     */
    private Long id;
    private String orderCode;
    /**
     * orderState and orderType have no setters and read 0 when not filled.
     */
    private int orderState;
    private int orderType;
    private String overview;
    /**
     * A plain int with no range check, so setPartNumber stores negatives or zero as given.
     */
    private int partNumber;
    private int returnType;
    private long tempId;
    private String baseCode;

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

}
