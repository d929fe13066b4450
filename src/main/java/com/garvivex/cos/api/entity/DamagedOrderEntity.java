/*
 * Serializable holder for one damaged-goods order record and its two-step audit trail, carrying
 * raw string codes and presenting some of them as display text. The getters do the work: several
 * swap null for an empty string, the audit status, order type and package status getters turn raw
 * codes into Chinese labels, and three date getters cut values to their first ten characters. Two
 * lists of DamagedOrderErrorEntity hang off the order, and a list of the same type can nest
 * further orders. Each getter reads only its own field, so setters may be called in any order.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class DamagedOrderEntity implements Serializable {
    private String analysis;
    private String auditMind1;
    private String auditMind2;
    private String auditName1;
    private String auditName2;
    /**
     * Primitive, so an unset audit count reads as 0 rather than null.
     */
    private int auditNum;
    /**
     * Holds the raw status code. getAuditStatus never returns this stored code, only a label
     * derived from it.
     */
    private String auditStatus;
    private String auditTime1;
    private String auditTime2;
    private String auditWorkCode1;
    private String auditWorkCode2;

    private String barCode;

    private String baseCode;
    private String baseName;
    private String batteryManufacturer;
    private String batteryNum;
    private String batteryType;
    private String categoryCode;
    private String categoryName;
    private String certificateImgUrl;
    private String city;
    private String configCode;
    private String configName;
    private String createTime;
    private String deliverDate;//出仓时间

    private String deliveryCode;
    private String deliveryOrderPic;
    private String exfacDate;//出厂日期

    private String id;
    private String logisticsMode;
    private String mfgDate;//生产日期

    private String officeContact;
    private String officePhone;
    private String orderCode;
    /**
     * Raw order type code, which getOrderType maps to a label.
     */
    private String orderType;
    private String packBoxPic;
    /**
     * Raw package flag. Only the exact text PACKAGE counts as packed in getPackageStatus.
     */
    private String packageStatus;
    private String productCode;
    private String productName;
    /**
     * Primitive int, so it defaults to 0 when never set.
     */
    private int productType;
    private String series;
    private String province;
    private String receivingDealerCode;
    private String receivingDealerName;

    private String repairManCode;
    private String repairManName;
    private String repairManPhone;

    private String serviceCode;
    private String serviceName;
    private String submitTime;

    private String updateTime;
    private String vehicleImgUrl;
    private String boxCodePic;
    private String vinNumber;
    /**
     * Nullable Boolean that getNext reads as false when null. Because the accessors are named
     * getNext/setNext, bean-style tools see a property called next.
     */
    private Boolean isNext;

    /**
     * Both entry lists are returned as stored, so either is null until its setter runs.
     */
    private List<DamagedOrderErrorEntity> qualityOrderEntrys;
    private List<DamagedOrderErrorEntity> qualityOrderNewEntries;
    private String postDate;
    private String balanceDealerCode;
    private String balanceDealerName;
    /**
     * Starts as an empty string, and its getter, like remark's, returns the field unchanged. It is
     * null only if null is set explicitly.
     */
    private String failReason = "";
    private String remark = "";
    /**
     * Nested orders of the same type. Each element can carry its own list, and nothing here limits
     * the depth.
     */
    private List<DamagedOrderEntity> list;
    private String tenantId;

    public String getAnalysis() {
        // Returns an empty string in place of null, so callers can use the value without a null
        // check.
        return analysis == null ? "" : analysis;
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

    public String getAuditMind2() {
        return auditMind2;
    }

    public void setAuditMind2(String auditMind2) {
        this.auditMind2 = auditMind2;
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

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public String getAuditStatus() {
        // A missing status is shown as pending review (待审核), the same label as code 0.
        if (auditStatus == null) return "待审核";
        // Codes map as 0 to 待审核, 1 to 通过 and -2 to 待修改, and every other value falls through to
        // 不通过. For example, a stored -1 or 2 both display as 不通过. Matching uses equals, so a 1
        // with surrounding spaces does not count as a pass.
        return auditStatus.equals("0") ? "待审核" : auditStatus.equals("1") ? "通过" : auditStatus.equals("-2") ? "待修改" : "不通过";
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime1() {
        // Null becomes an empty string, and a non-null time passes through untouched, without the
        // ten-character cut used by the date getters.
        return auditTime1 == null ? "" : auditTime1;
    }

    public void setAuditTime1(String auditTime1) {
        this.auditTime1 = auditTime1;
    }

    public String getAuditTime2() {
        return auditTime2 == null ? "" : auditTime2;
    }

    public void setAuditTime2(String auditTime2) {
        this.auditTime2 = auditTime2;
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

    public String getBatteryManufacturer() {
        return batteryManufacturer;
    }

    public void setBatteryManufacturer(String batteryManufacturer) {
        this.batteryManufacturer = batteryManufacturer;
    }

    public String getBatteryNum() {
        return batteryNum;
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCertificateImgUrl() {
        // Gives a blank instead of null, as do the other picture and image URL getters in this
        // class.
        return certificateImgUrl == null ? "" : certificateImgUrl;
    }

    public void setCertificateImgUrl(String certificateImgUrl) {
        this.certificateImgUrl = certificateImgUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliverDate() {
        return deliverDate == null ? "" : deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryOrderPic() {
        return deliveryOrderPic == null ? "" : deliveryOrderPic;
    }

    public void setDeliveryOrderPic(String deliveryOrderPic) {
        this.deliveryOrderPic = deliveryOrderPic;
    }

    public String getExfacDate() {
        // Null yields an empty string rather than an exception.
        if (exfacDate == null) return "";
        // Keeps the first ten characters, so a yyyy-MM-dd HH:mm:ss value returns just its
        // yyyy-MM-dd part. Any non-null value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        return exfacDate.substring(0, 10);
    }

    public void setExfacDate(String exfacDate) {
        this.exfacDate = exfacDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getMfgDate() {
        if (mfgDate == null) return "";
        // Uses the same ten-character cut as getExfacDate and needs the same minimum length.
        return mfgDate.substring(0, 10);
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getOfficeContact() {
        return officeContact;
    }

    public void setOfficeContact(String officeContact) {
        this.officeContact = officeContact;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        // A null type displays as 新件退回, the same label as code 5.
        if (orderType == null) return "新件退回";
        // Codes map as 1 to 整车开箱破损, 2 to 售后件开箱破损, 5 to 新件退回 and 4 to 附件包开箱破损. Any other value,
        // including 3 or an empty string, reaches the final branch and reads 电池开箱破损.
        return orderType.equals("1") ? "整车开箱破损" : orderType.equals("2") ? "售后件开箱破损" : orderType.equals("5") ? "新件退回" : orderType.equals("4") ? "附件包开箱破损" : "电池开箱破损";
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPackBoxPic() {
        return packBoxPic == null ? "" : packBoxPic;
    }

    public void setPackBoxPic(String packBoxPic) {
        this.packBoxPic = packBoxPic;
    }

    public String getPackageStatus() {
        // Only the exact string PACKAGE yields 包装. Any other non-null value, even a lower-case
        // package, yields 非包装.
        if (packageStatus != null) {
            return packageStatus.equals("PACKAGE") ? "包装" : "非包装";
        }
        // Null returns an empty string, unlike getAuditStatus and getOrderType, which both give a
        // label for null.
        return "";
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReceivingDealerCode() {
        return receivingDealerCode;
    }

    public void setReceivingDealerCode(String receivingDealerCode) {
        this.receivingDealerCode = receivingDealerCode;
    }

    public String getReceivingDealerName() {
        return receivingDealerName;
    }

    public void setReceivingDealerName(String receivingDealerName) {
        this.receivingDealerName = receivingDealerName;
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

    public String getSubmitTime() {
        if (submitTime == null) return "";
        // Submission time is cut to ten characters like the other date getters, so yyyy-MM-dd
        // HH:mm:ss becomes yyyy-MM-dd. A non-null value needs at least that many characters.
        return submitTime.substring(0, 10);
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVehicleImgUrl() {
        return vehicleImgUrl == null ? "" : vehicleImgUrl;
    }

    public void setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
    }

    public String getBoxCodePic() {
        return boxCodePic == null ? "" : boxCodePic;
    }

    public void setBoxCodePic(String boxCodePic) {
        this.boxCodePic = boxCodePic;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public Boolean getNext() {
        // Returns a definite value, giving false when the field was never set or was set to null,
        // so callers can unbox it without a null check.
        return isNext == null ? false : isNext;
    }

    public void setNext(Boolean next) {
        isNext = next;
    }

    public List<DamagedOrderErrorEntity> getQualityOrderEntrys() {
        return qualityOrderEntrys;
    }

    public void setQualityOrderEntrys(List<DamagedOrderErrorEntity> qualityOrderEntrys) {
        this.qualityOrderEntrys = qualityOrderEntrys;
    }

    public List<DamagedOrderErrorEntity> getQualityOrderNewEntries() {
        return qualityOrderNewEntries;
    }

    public void setQualityOrderNewEntries(List<DamagedOrderErrorEntity> qualityOrderNewEntries) {
        this.qualityOrderNewEntries = qualityOrderNewEntries;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostDate() {
        // Null becomes an empty string here, though getDeliveryCode and most other plain getters
        // return null as is.
        return postDate == null ? "" : postDate;
    }

    public String getBalanceDealerCode() {
        return balanceDealerCode;
    }

    public void setBalanceDealerCode(String balanceDealerCode) {
        this.balanceDealerCode = balanceDealerCode;
    }

    public String getBalanceDealerName() {
        return balanceDealerName;
    }

    public void setBalanceDealerName(String balanceDealerName) {
        this.balanceDealerName = balanceDealerName;
    }

    public String getRemark() {
        // Returned as stored. The empty-string default covers an unset remark, but a null passed
        // to setRemark comes back as null.
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public List<DamagedOrderEntity> getList() {
        // Returns the nested list itself, so it is null until setList runs.
        return list;
    }

    public void setList(List<DamagedOrderEntity> list) {
        this.list = list;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
