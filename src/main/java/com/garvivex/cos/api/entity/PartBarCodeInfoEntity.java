/*
 * Holds one record keyed by a bar code, with fields for audit results, guarantee source, part and
 * fault details, repair staff, store, dealer, supplier, customer and vehicle data. Each field has
 * one getter and one setter. No method computes, checks or converts anything: each getter returns
 * its field as stored and each setter overwrites it. Any rule about valid values therefore belongs
 * to whoever fills the object. The class is Serializable with no custom hooks, so default Java
 * serialization writes and reads it field by field.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java derives one from the class structure. Adding, removing
 * or retyping a field therefore makes previously serialized instances fail to deserialize.
 */
public class PartBarCodeInfoEntity implements Serializable {

    /**
     * Counts like this are primitive ints, so they read 0 until set, and an unset value cannot be
     * told apart from a real 0. The Long fields id, guaranteeSourceId and partId stay null
     * instead.
     */
    private int auditNum;
    private String auditOpinion;
    /**
     * A numeric state code. The class gives its values no meaning and accepts any int, negatives
     * included.
     */
    private int auditState;
    /**
     * Times and dates in this class are raw Strings that are never parsed. Their format is
     * whatever the caller supplies, and comparing two of them compares text, not time.
     */
    private String auditTime;
    /**
     * No uniqueness or format check happens here, so two instances may hold the same bar code.
     */
    private String barCode;
    private String baseCode;
    private String baseName;
    private String customerName;
    private String customerPhone;
    private String dealerCode;
    private String dealerName;
    /**
     * The guarantee source appears three ways: an int, a String code and a Long id. Nothing keeps
     * them consistent, so setting one leaves the other two unchanged.
     */
    private int guaranteeSource;
    private String guaranteeSourceCode;
    private Long guaranteeSourceId;
    private int historyGuaranteeNumber;
    private Long id;
    /**
     * Declared as an int rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    private int isQrcode;
    private String materialCode;
    private String partFault;
    private String partFaultDetail;
    private Long partId;
    private String partName;
    private String repairDate;
    private String repairManCode;
    private String repairManName;
    private String repairManPhone;
    /**
     * Stored as an int, like systemAppraise below, and the setter accepts any value without a
     * range check.
     */
    private int storeAppraise;
    /**
     * Several images share this one String. How they are joined is up to the producer, and the
     * class never splits it.
     */
    private String storeAppraiseImages;
    private String storeAppraiseReason;
    private String storeCode;
    private String storeName;
    private String supplierCode;
    private int systemAppraise;
    private String systemAppraiseReason;
    private String vehicleCategory;
    private String vehicleOutDate;
    private String vehicleProduceDate;
    private String vehicleSaleDate;
    /**
     * Held verbatim, with no length or character check.
     */
    private String vinNumber;

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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

    public int getGuaranteeSource() {
        return guaranteeSource;
    }

    public void setGuaranteeSource(int guaranteeSource) {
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

    public int getHistoryGuaranteeNumber() {
        return historyGuaranteeNumber;
    }

    public void setHistoryGuaranteeNumber(int historyGuaranteeNumber) {
        this.historyGuaranteeNumber = historyGuaranteeNumber;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which a primitive id could not. A caller that unboxes the result of getId to a
     * long gets a NullPointerException while it is still null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getIsQrcode() {
        return isQrcode;
    }

    public void setIsQrcode(int isQrcode) {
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

    public Long getPartId() {
        return partId;
    }

    public void setPartId(Long partId) {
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

    public int getStoreAppraise() {
        return storeAppraise;
    }

    public void setStoreAppraise(int storeAppraise) {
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
}
