/*
 * Holds filter values for looking up quality feedback: date range, feedback type, part name,
 * merchant phone, store code and VIN type.
 */
package com.garvivex.cos.api.entity.request;

public class QualityFeedBackReq {


    /**
     * endDate : 结束时间
     * feedbackType : 反馈类型(0：购买 1：维修；默认购买0)
     * merchantPhone : 商户电话
     * partName : 零件名称
     * startDate : 起始时间
     */

    private String startDate="";
    /**
     * The first four filters start as "" while the last three start null, so an unset filter
     * reaches the caller as either an empty string or null depending on which it is.
     */
    private String endDate="";
    private String feedbackType="";
    private String partName="";
    private String merchantPhone;
    private String storeCode;
    /**
     * Set independently of feedbackType; both are plain strings with no check on their codes.
     */
    private String vinType;

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
