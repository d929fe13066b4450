/*
 * Carries the detail view of one record as flat fields: a state flag and message, then vehicle and
 * shipping data, sale-voucher data, two audit rounds, submission, repair and battery data,
 * scanning data and a part with its reason. Nearly every accessor reads or writes its field
 * directly. The exceptions are five date getters, which return only the first ten characters of
 * the stored string or an empty string for null, and the order type, whose int field is exposed as
 * Integer and has two setters. No method depends on another or on call order.
 */
package com.garvivex.cos.api.entity;

public class ThreePackDetailEntity {

    /**
     * state is a boxed Boolean, so it holds null until a value is set; message has no default
     * either.
     */
    private Boolean state;
    private String message;

    /**
     * Vehicle, order and shipping fields. Of the dates here, only mfgDate and createTime are
     * trimmed by their getters; exfacDate and deliverDate are returned exactly as stored.
     */
    private String motorNumber;
    private String orderCode;
    /**
     * Primitive int, so it reads 0 until set, even though its getter returns Integer.
     */
    private int orderType;
    private String vinNumber;
    private String categoryName;
    private String productName;
    private String productCode;
    private String categoryCode;
    private String configCode;
    private String configName;
    private int productType;
    private String mfgDate;
    private String exfacDate;
    private String deliverDate;
    private String baseName;
    private String baseCode;
    private String packageStatus;
    private String receivingDealerName;
    private String receivingDealerCode;
    private String deliveryCode;
    private String province;
    private String city;
    private String createTime;
    private String logisticsMode;
    private String officePhone;
    private String officeContact;
    private String vehicleImgUrl;
    private String certificateImgUrl;
    private String deliveryOrderPic;
    private String packBoxPic;


    /**
     * Sale voucher fields. saleDate is the only one whose getter trims, and the int fields
     * diamondDeadline, deadline and status read 0 until set.
     */
    private String salevoucherState;
    private int diamondDeadline;
    private String orderFrom;
    private String saleDate;
    private int deadline;
    private String guaranteeName;
    private String originName;
    private String buyerPhone;
    private String buyerName;
    private String posName;
    private int status;


    /**
     * Two audit rounds stored side by side: fields ending in 1 belong to the first round and those
     * ending in 2 to the second. Each round's time is trimmed to ten characters by its getter.
     */
    private String analysis;
    private String auditMind1;
    private String auditTime1;
    private String auditMind2;
    private String auditTime2;
    private int auditStatus;
    private int auditNum;
    private String auditName1;
    private String auditName2;
    private String auditWorkCode1;
    private String auditWorkCode2;

    /**
     * Submission, repairer and battery fields. submitTime is returned untrimmed, and batteryNum is
     * an int that reads 0 until set.
     */
    private String submitTime;
    private String serviceCode;
    private String serviceName;
    private String repairManCode;
    private String repairManName;
    private String repairManPhone;
    private int batteryNum;
    private String batteryManufacturer;
    private String batteryType;
    private String batteryDatePic;
    private String batteryOpenPic;
    private String batteryCodePic;
    private String batteryDamagedPic;


    /**
     * scanningDate is returned as stored, without the trimming applied by the other date getters.
     */
    private String scanningName;
    private String scanningCode;
    private String scanningDate;


    private String orderId;
    private String barCode;
    /**
     * Starts as an empty string, so getBatteryCode returns "" rather than null unless a caller
     * stores null.
     */
    private String batteryCode = "";
    private String partName;
    private String partCode;
    private String partPic;
    private String reason;
    private String remarks;



    public String getMotorNumber() {
        return motorNumber;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Boxes the int field, so the result is never null; for an unset order it is 0.
     */
    public  Integer getOrderType() {
        return orderType;
    }

    /**
     * Takes Integer and unboxes it into the int field, so passing null throws
     * NullPointerException. A second setter taking int also exists: a call with an int argument
     * picks that one, a call with an Integer argument picks this one, and both store the same
     * value.
     */
    public void setOrderType( Integer orderType) {
        this.orderType = orderType;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * productType is a primitive int, and unlike orderType its accessors use int throughout.
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Returns the first ten characters, so a value in the form yyyy-MM-dd HH:mm:ss comes back as
     * yyyy-MM-dd. Null becomes an empty string, and a stored value shorter than ten characters
     * throws StringIndexOutOfBoundsException.
     */
    public String getMfgDate() {
        if (mfgDate==null){
            return "";
        }
        return mfgDate.substring(0,10);
    }

    /**
     * Stores the full string; trimming happens only when reading, so the stored value keeps any
     * time part.
     */
    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    /**
     * Returned untrimmed, unlike getMfgDate.
     */
    public String getExfacDate() {
        return exfacDate;
    }

    public void setExfacDate(String exfacDate) {
        this.exfacDate = exfacDate;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public String getReceivingDealerName() {
        return receivingDealerName;
    }

    public void setReceivingDealerName(String receivingDealerName) {
        this.receivingDealerName = receivingDealerName;
    }

    public String getReceivingDealerCode() {
        return receivingDealerCode;
    }

    public void setReceivingDealerCode(String receivingDealerCode) {
        this.receivingDealerCode = receivingDealerCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getOfficeContact() {
        return officeContact;
    }

    public void setOfficeContact(String officeContact) {
        this.officeContact = officeContact;
    }

    public String getVehicleImgUrl() {
        return vehicleImgUrl;
    }

    public void setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
    }

    public String getCertificateImgUrl() {
        return certificateImgUrl;
    }

    public void setCertificateImgUrl(String certificateImgUrl) {
        this.certificateImgUrl = certificateImgUrl;
    }

    public String getDeliveryOrderPic() {
        return deliveryOrderPic;
    }

    public void setDeliveryOrderPic(String deliveryOrderPic) {
        this.deliveryOrderPic = deliveryOrderPic;
    }

    public String getPackBoxPic() {
        return packBoxPic;
    }

    public void setPackBoxPic(String packBoxPic) {
        this.packBoxPic = packBoxPic;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getAuditMind1() {
        return auditMind1;
    }

    public void setAuditMind1(String auditMind1) {
        this.auditMind1 = auditMind1;
    }

    /**
     * Trimmed to its first ten characters like getMfgDate, with null read as an empty string; the
     * stored value is left whole.
     */
    public String getAuditTime1() {
        if (auditTime1==null){
            return "";
        }
        return auditTime1.substring(0,10);
    }

    public void setAuditTime1(String auditTime1) {
        this.auditTime1 = auditTime1;
    }

    public String getAuditMind2() {
        return auditMind2;
    }

    public void setAuditMind2(String auditMind2) {
        this.auditMind2 = auditMind2;
    }

    /**
     * Same trimming as the first audit time, so a non-null value under ten characters throws here
     * too.
     */
    public String getAuditTime2() {
        if (auditTime2==null){
            return "";
        }
        return auditTime2.substring(0,10);
    }

    public void setAuditTime2(String auditTime2) {
        this.auditTime2 = auditTime2;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public String getAuditName1() {
        return auditName1;
    }

    public void setAuditName1(String auditName1) {
        this.auditName1 = auditName1;
    }

    public String getAuditName2() {
        return auditName2;
    }

    public void setAuditName2(String auditName2) {
        this.auditName2 = auditName2;
    }

    public String getAuditWorkCode1() {
        return auditWorkCode1;
    }

    public void setAuditWorkCode1(String auditWorkCode1) {
        this.auditWorkCode1 = auditWorkCode1;
    }

    public String getAuditWorkCode2() {
        return auditWorkCode2;
    }

    public void setAuditWorkCode2(String auditWorkCode2) {
        this.auditWorkCode2 = auditWorkCode2;
    }

    /**
     * Returned as stored, with no ten-character trim, although it holds a time.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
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

    public int getBatteryNum() {
        return batteryNum;
    }

    public void setBatteryNum(int batteryNum) {
        this.batteryNum = batteryNum;
    }

    public String getBatteryManufacturer() {
        return batteryManufacturer;
    }

    public void setBatteryManufacturer(String batteryManufacturer) {
        this.batteryManufacturer = batteryManufacturer;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    /**
     * createTime is declared with the shipping fields, but its accessors sit here. This getter
     * trims it to ten characters and reads null as an empty string.
     */
    public String getCreateTime() {
        if (createTime==null){
            return "";
        }
        return createTime.substring(0,10);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Returns the field's initial empty string until a setter replaces it.
     */
    public String getBatteryCode() {
        return batteryCode;
    }

    /**
     * Accepts null, which then replaces the empty-string default and is returned as null.
     */
    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartPic() {
        return partPic;
    }

    public void setPartPic(String partPic) {
        this.partPic = partPic;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * An int that reads 0 until set, separate from the Boolean state flag at the top.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBatteryDatePic() {
        return batteryDatePic;
    }

    public void setBatteryDatePic(String batteryDatePic) {
        this.batteryDatePic = batteryDatePic;
    }

    public String getBatteryOpenPic() {
        return batteryOpenPic;
    }

    public void setBatteryOpenPic(String batteryOpenPic) {
        this.batteryOpenPic = batteryOpenPic;
    }

    public String getBatteryCodePic() {
        return batteryCodePic;
    }

    public void setBatteryCodePic(String batteryCodePic) {
        this.batteryCodePic = batteryCodePic;
    }

    public String getBatteryDamagedPic() {
        return batteryDamagedPic;
    }

    public void setBatteryDamagedPic(String batteryDamagedPic) {
        this.batteryDamagedPic = batteryDamagedPic;
    }

    public String getScanningName() {
        return scanningName;
    }

    public void setScanningName(String scanningName) {
        this.scanningName = scanningName;
    }

    public String getScanningCode() {
        return scanningCode;
    }

    public void setScanningCode(String scanningCode) {
        this.scanningCode = scanningCode;
    }

    /**
     * Returned as stored, with no ten-character trim and no null-to-empty conversion.
     */
    public String getScanningDate() {
        return scanningDate;
    }

    public void setScanningDate(String scanningDate) {
        this.scanningDate = scanningDate;
    }

    //        订单类型
    public void setOrderType(int orderType) {
        // This int overload writes the same field as the Integer setter and cannot receive null.
        this.orderType = orderType;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getGuaranteeName() {
        return guaranteeName;
    }

    public void setGuaranteeName(String guaranteeName) {
        this.guaranteeName = guaranteeName;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    /**
     * Trimmed to ten characters like the other date getters; null becomes an empty string.
     */
    public String getSaleDate() {
        if (saleDate==null){
            return "";
        }
        return saleDate.substring(0,10);
    }

    /**
     * Stores the full value; only getSaleDate shortens it when read.
     */
    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public int getDiamondDeadline() {
        return diamondDeadline;
    }

    public void setDiamondDeadline(int diamondDeadline) {
        this.diamondDeadline = diamondDeadline;
    }

    public String getSalevoucherState() {
        return salevoucherState;
    }

    public void setSalevoucherState(String salevoucherState) {
        this.salevoucherState = salevoucherState;
    }

    /**
     * Returns the boxed flag as stored, which may be null, so unboxing it into a boolean without a
     * check throws NullPointerException when unset.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    /**
     * Null until set, since the field has no default.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
