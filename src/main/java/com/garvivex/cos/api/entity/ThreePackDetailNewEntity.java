/*
 * Holds one detail record as plain bean fields that callers fill through setters and read through
 * getters, covering the part, vehicle, dealer, store, repair, audit and appraisal data of a
 * guarantee case. Nothing is checked or derived here: every setter stores its argument as given,
 * and every getter returns the stored value. The only behaviour beyond storage is toString, which
 * turns the whole object into JSON through Gson. Unset primitive fields read as 0 or false, while
 * unset object fields read as null.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Mutable and unsynchronized, so one instance should not be filled and read from several threads
 * without outside locking. It is Serializable, and every field is a String, a primitive or a boxed
 * number, so plain Java serialization can write the whole object.
 */
public class ThreePackDetailNewEntity implements Serializable {

    // 单据来源
    private String orderFrom;

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    // 电池编码
    private String batteryCode;

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    /**
     * The code and the name below are stored on their own, like baseCode and baseName further
     * down, so nothing keeps a code and its name in step when only one of them is set.
     */
    private String returnBaseCode;

    public String getReturnBaseCode() {
        return returnBaseCode;
    }

    public void setReturnBaseCode(String returnBaseCode) {
        this.returnBaseCode = returnBaseCode;
    }

    private String returnBaseName;

    public String getReturnBaseName() {
        return returnBaseName;
    }

    public void setReturnBaseName(String returnBaseName) {
        this.returnBaseName = returnBaseName;
    }

    // 电机编号
    private String motorNumber;

    public String getMotorNumber() {
        return motorNumber;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    // 审核次数
    private int auditNum;
    // 审核意见
    private String auditOpinion;

    // 审核状态
    private int auditState;

    // 审核时间
    private String auditTime;

    // 二/一维码
    private String barCode;

    // 所属基地编码
    private String baseCode;

    // 所属基地名称
    private String baseName;

    // 合格证图片链接
    private String certificateImgUrl;

    // 客户姓名
    private String customerName;

    // 客户电话
    private String customerPhone;

    // 经销商编码
    private String dealerCode;

    // 经销商名称
    private String dealerName;

    // 发货单图片链接
    private String deliveryOrderPic;

    // 质保来源
    private int guaranteeSource;

    // 质保来源编码
    private String guaranteeSourceCode;
    // 质保来源ID
    private String guaranteeSourceId;
    // 历史保修期列表是否溢出
    private boolean historyOverflow;
    // 是否是二维码
    private int isQrcode;

    // 物料编码
    private String materialCode;

    // 打包盒照片链接
    private String packBoxPic;

    // 零件编码
    private String partCode;

    // 零件故障
    private String partFault;

    // 零件故障描述
    private String partFaultDetail;

    // 零件ID
    private String partId;

    // 零件名称
    private String partName;

    // 出库单据编码
    private String partOutCode;

    // 零件图片链接
    private String partPic;

    // 维修日期
    private String repairDate;

    // 维修人编码
    private String repairManCode;

    // 维修人姓名
    private String repairManName;

    // 维修人电话
    private String repairManPhone;
    // 门店评价
    private int storeAppraise;
    // 门店评价凭证链接
    private String storeAppraiseImages;
    // 门店评价原因
    private String storeAppraiseReason;

    // 门店编码
    private String storeCode;

    // 门店名称
    private String storeName;

    // 供应商编码
    private String supplierCode;

    // 系统评价
    private int systemAppraise;
    // 系统评价原因
    private String systemAppraiseReason;

    // 车型
    private String vehicleCategory;

    // 车辆图片链接
    private String vehicleImgUrl;

    // 出厂日期
    private String vehicleOutDate;

    // 生产日期
    private String vehicleProduceDate;

    // 销售日期
    private String vehicleSaleDate;

    // vin码
    private String vinNumber;

    // 零公里
    private boolean zeroMileage;

    /**
     * Boxed Long rather than long, so an object that was never given an id returns null here
     * rather than 0, and callers can tell the two cases apart.
     */
    private Long id;

    /**
     * Like every date field in this class, this is a plain String with no parsing or format check,
     * so its format is whatever the caller supplies.
     */
    private String partProduceDate;

    private String partSaleDate;

    /**
     * Boxed Integer, so null means never set. A caller that assigns getPartPeriod() to an int
     * while the value is still null gets a NullPointerException from unboxing.
     */
    private Integer partPeriod;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPartProduceDate() {
        return partProduceDate;
    }

    public void setPartProduceDate(String partProduceDate) {
        this.partProduceDate = partProduceDate;
    }

    public String getPartSaleDate() {
        return partSaleDate;
    }

    public void setPartSaleDate(String partSaleDate) {
        this.partSaleDate = partSaleDate;
    }

    public Integer getPartPeriod() {
        return partPeriod;
    }

    public void setPartPeriod(Integer partPeriod) {
        this.partPeriod = partPeriod;
    }

    /**
     * Primitive int, so a fresh object reports 0 here, and that can't be told apart from an
     * explicit zero count.
     */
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

    /**
     * The setter accepts any int with no range check, so the allowed states are set by whatever
     * code writes them.
     */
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

    public String getCertificateImgUrl() {
        return certificateImgUrl;
    }

    public void setCertificateImgUrl(String certificateImgUrl) {
        this.certificateImgUrl = certificateImgUrl;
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

    public String getDeliveryOrderPic() {
        return deliveryOrderPic;
    }

    public void setDeliveryOrderPic(String deliveryOrderPic) {
        this.deliveryOrderPic = deliveryOrderPic;
    }

    /**
     * guaranteeSource, guaranteeSourceCode and guaranteeSourceId are three separate fields, and
     * nothing here checks that they describe the same source.
     */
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

    public String getGuaranteeSourceId() {
        return guaranteeSourceId;
    }

    public void setGuaranteeSourceId(String guaranteeSourceId) {
        this.guaranteeSourceId = guaranteeSourceId;
    }

    /**
     * Boolean getter with the "is" prefix, so JavaBeans tools see a property named historyOverflow
     * that defaults to false.
     */
    public boolean isHistoryOverflow() {
        return historyOverflow;
    }

    public void setHistoryOverflow(boolean historyOverflow) {
        this.historyOverflow = historyOverflow;
    }

    /**
     * Although the name reads like a flag, the field is an int, so the getter is getIsQrcode and
     * any int, not just 0 or 1, can be stored.
     */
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

    public String getPackBoxPic() {
        return packBoxPic;
    }

    public void setPackBoxPic(String packBoxPic) {
        this.packBoxPic = packBoxPic;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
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

    public String getPartOutCode() {
        return partOutCode;
    }

    public void setPartOutCode(String partOutCode) {
        this.partOutCode = partOutCode;
    }

    public String getPartPic() {
        return partPic;
    }

    public void setPartPic(String partPic) {
        this.partPic = partPic;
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

    /**
     * The images are held as one String, and no splitting or joining of several links takes place
     * in this class.
     */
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

    /**
     * Kept apart from storeAppraise, so a system appraisal and a store appraisal can be set to
     * different values with no reconciliation here.
     */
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

    public String getVehicleImgUrl() {
        return vehicleImgUrl;
    }

    public void setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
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

    /**
     * Reads false until setZeroMileage(true) is called, since it is a primitive boolean.
     */
    public boolean isZeroMileage() {
        return zeroMileage;
    }

    public void setZeroMileage(boolean zeroMileage) {
        this.zeroMileage = zeroMileage;
    }

    /**
     * Gson reads the fields by reflection, not through the getters, so the JSON keys are the field
     * names, such as isQrcode and historyOverflow. With Gson's defaults, null fields are left out,
     * while primitive fields are always written. For an object with only batteryCode set to "X",
     * the output holds batteryCode plus auditNum, auditState, guaranteeSource, isQrcode,
     * storeAppraise and systemAppraise as 0 and historyOverflow and zeroMileage as false. It
     * leaves out id, partPeriod and every other null String.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
