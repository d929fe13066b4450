/*
 * Serializable record of one returned part. It holds ids, dealer, store and customer data, the
 * part fault, appraisal results, vehicle dates and two base code/name pairs. Each field has a
 * plain getter and setter with no validation or conversion, and dates and times are kept as raw
 * strings. toString turns the whole object into JSON through Gson, so the field set here directly
 * shapes any text built from that output.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class ReturnPartsEntity implements Serializable {

    private String       barCode;
    /**
     * Timestamps and dates such as this one, repairDate and the three vehicle dates stay as raw
     * strings; nothing here parses or checks their format.
     */
    private String       createTime;
    private String       customerName;
    private String       customerPhone;
    private String       dealerCode;
    private String       dealerName;
    private String       guaranteeSource;
    /**
     * guaranteeSource, its code and its Long id are separate fields, and no setter keeps them
     * consistent with each other.
     */
    private String       guaranteeSourceCode;
    /**
     * Wrapper Long ids, unlike the int and boolean fields, stay null until set, so callers
     * unboxing getGuaranteeSourceId, getId or getReturnOrderTempId must handle null.
     */
    private Long         guaranteeSourceId;
    private String       historyGuaranteeNumber;
    private Long         id;
    /**
     * Kept as a String, not a boolean, and Gson writes it under the key isQrcode because Gson
     * reads field names rather than getters.
     */
    private String       isQrcode;
    private String       materialCode;
    private String       partFault;
    /**
     * partFault and partFaultDetail are independent strings; setting one never clears or fills the
     * other.
     */
    private String       partFaultDetail;
    private String       partId;
    private String       partName;
    private String       repairDate;
    private Long         returnOrderTempId;
    private String       storeAppraise;
    /**
     * A single String; this class applies no splitting or format rule to it.
     */
    private String       storeAppraiseImages;
    private String       storeAppraiseReason;
    private String       storeCode;
    private String       storeName;
    private String       supplierCode;
    /**
     * Primitive int, so it reads 0 when never set and cannot show an absent value the way the Long
     * fields can.
     */
    private int          systemAppraise;
    private String       systemAppraiseReason;
    private String       vehicleCategory;
    private String       vehicleOutDate;
    private String       vehicleProduceDate;
    private String       vehicleSaleDate;
    private String       vinNumber;
    /**
     * Defaults to false; the getter is isNeedReturn, while the JSON key from toString stays
     * needReturn.
     */
    private boolean      needReturn;
    /**
     * The return base code and name are held apart from baseCode and baseName below; nothing in
     * this class links or copies one pair into the other.
     */
    private String       returnBaseCode;
    private String       returnBaseName;
    private String       baseCode;
    private String       baseName;

    /**
     * Getters and setters store and return the same reference with no copying or trimming, so a
     * null set here comes back as null.
     */
    public String getReturnBaseCode() {
        return returnBaseCode;
    }

    public void setReturnBaseCode(String returnBaseCode) {
        this.returnBaseCode = returnBaseCode;
    }

    public String getReturnBaseName() {
        return returnBaseName;
    }

    public void setReturnBaseName(String returnBaseName) {
        this.returnBaseName = returnBaseName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getGuaranteeSource() {
        return guaranteeSource;
    }

    public void setGuaranteeSource(String guaranteeSource) {
        this.guaranteeSource = guaranteeSource;
    }

    public String getGuaranteeSourceCode() {
        return guaranteeSourceCode;
    }

    public void setGuaranteeSourceCode(String guaranteeSourceCode) {
        this.guaranteeSourceCode = guaranteeSourceCode;
    }

    public Long getGuaranteeSourceId() {
        return guaranteeSourceId;
    }

    public void setGuaranteeSourceId(Long guaranteeSourceId) {
        this.guaranteeSourceId = guaranteeSourceId;
    }

    public String getHistoryGuaranteeNumber() {
        return historyGuaranteeNumber;
    }

    public void setHistoryGuaranteeNumber(String historyGuaranteeNumber) {
        this.historyGuaranteeNumber = historyGuaranteeNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the raw string; callers decide which values count as true.
     */
    public String getIsQrcode() {
        return isQrcode;
    }

    public void setIsQrcode(String isQrcode) {
        this.isQrcode = isQrcode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getPartFault() {
        return partFault;
    }

    public void setPartFault(String partFault) {
        this.partFault = partFault;
    }

    public String getPartFaultDetail() {
        return partFaultDetail;
    }

    public void setPartFaultDetail(String partFaultDetail) {
        this.partFaultDetail = partFaultDetail;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    public Long getReturnOrderTempId() {
        return returnOrderTempId;
    }

    public void setReturnOrderTempId(Long returnOrderTempId) {
        this.returnOrderTempId = returnOrderTempId;
    }

    public String getStoreAppraise() {
        return storeAppraise;
    }

    public void setStoreAppraise(String storeAppraise) {
        this.storeAppraise = storeAppraise;
    }

    public String getStoreAppraiseImages() {
        return storeAppraiseImages;
    }

    public void setStoreAppraiseImages(String storeAppraiseImages) {
        this.storeAppraiseImages = storeAppraiseImages;
    }

    public String getStoreAppraiseReason() {
        return storeAppraiseReason;
    }

    public void setStoreAppraiseReason(String storeAppraiseReason) {
        this.storeAppraiseReason = storeAppraiseReason;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public int getSystemAppraise() {
        return systemAppraise;
    }

    public void setSystemAppraise(int systemAppraise) {
        this.systemAppraise = systemAppraise;
    }

    public String getSystemAppraiseReason() {
        return systemAppraiseReason;
    }

    public void setSystemAppraiseReason(String systemAppraiseReason) {
        this.systemAppraiseReason = systemAppraiseReason;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getVehicleOutDate() {
        return vehicleOutDate;
    }

    public void setVehicleOutDate(String vehicleOutDate) {
        this.vehicleOutDate = vehicleOutDate;
    }

    public String getVehicleProduceDate() {
        return vehicleProduceDate;
    }

    public void setVehicleProduceDate(String vehicleProduceDate) {
        this.vehicleProduceDate = vehicleProduceDate;
    }

    public String getVehicleSaleDate() {
        return vehicleSaleDate;
    }

    public void setVehicleSaleDate(String vehicleSaleDate) {
        this.vehicleSaleDate = vehicleSaleDate;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public boolean isNeedReturn() {
        return needReturn;
    }

    public void setNeedReturn(boolean needReturn) {
        this.needReturn = needReturn;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    /**
     * Builds a new Gson on each call and serializes every non-transient field by reflection. Under
     * Gson defaults null fields are left out, so a fresh object prints as JSON holding only
     * systemAppraise 0 and needReturn false. The output carries customerName and customerPhone as
     * well.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
