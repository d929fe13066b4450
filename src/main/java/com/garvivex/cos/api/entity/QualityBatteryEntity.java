/*
 * Carries one record made entirely of String fields plus a Long id. The fields cover battery brand
 * and type, the battery branch contact, feedback and merchant contacts, store, vehicle
 * identifiers, work order number, process status, answer and revisit details, and creation and
 * modification details. Every accessor reads or overwrites one field with no checks or
 * conversions. Default Java serialization writes every field.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and any field
 * change breaks reading objects serialized before it.
 */
public class QualityBatteryEntity implements Serializable {

    private String answerAdvice;
    private String answerTime;
    private String appraiseContent;
    /**
     * A single String despite its plural name. The class never parses or splits it, so any list
     * encoding is chosen by the producer.
     */
    private String attachmentList;
    private String batteryBranchAddress;
    private String batteryBranchLinkman;
    private String batteryBranchPhone;
    /**
     * This flag is a String, not a boolean, so "1", "true" or empty text are all kept as given.
     * Checks against it must compare text, and null means it was never set.
     */
    private String batteryBranchUnknownFlg;
    private String batteryBrand;
    private String batteryType;
    /**
     * Like every date here, this time is an unparsed String. Sorting such values with compareTo
     * matches time order only if the producer uses a fixed-width format that puts the largest unit
     * first.
     */
    private String createTime;
    /**
     * User ids here are Strings, unlike the Long id below, so leading zeros or non-numeric ids
     * survive unchanged.
     */
    private String createUserId;
    private String creator;
    /**
     * Even this day value is text, and nothing converts it to a number or a date.
     */
    private String feedbackDay;
    private String feedbackMan;
    private String feedbackManPhone;
    private String feedbackPhone;
    private String happenDate;
    /**
     * Like batteryBranchUnknownFlg, this yes/no value is kept as a String.
     */
    private String hasBeenConnected;
    private String hasBeenDone;
    /**
     * The only field that is not a String. As a Long it stays null until assigned, so an
     * unassigned record can be told apart from one with id 0.
     */
    private Long id;
    private String merchantCode;
    private String merchantName;
    private String merchantPhone;
    private String modifyTime;
    private String modifyUserId;
    private String obstructionReason;
    /**
     * Status is free text, and the class enforces no set of allowed values and no order of changes
     * between them.
     */
    private String processStatus;
    private String produceLocation;
    private String receiveDate;
    private String revisitTime;
    private String storeCode;
    private String storeName;
    private String updater;
    /**
     * vinNo and vinType are independent Strings, so setting one never updates the other.
     */
    private String vinNo;
    private String vinType;
    /**
     * Held verbatim, with no format or uniqueness check.
     */
    private String workOrderNo;

    public String getAnswerAdvice() {
        return answerAdvice;
    }

    public void setAnswerAdvice(String answerAdvice) {
        this.answerAdvice = answerAdvice;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    public String getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getBatteryBranchAddress() {
        return batteryBranchAddress;
    }

    public void setBatteryBranchAddress(String batteryBranchAddress) {
        this.batteryBranchAddress = batteryBranchAddress;
    }

    public String getBatteryBranchLinkman() {
        return batteryBranchLinkman;
    }

    public void setBatteryBranchLinkman(String batteryBranchLinkman) {
        this.batteryBranchLinkman = batteryBranchLinkman;
    }

    public String getBatteryBranchPhone() {
        return batteryBranchPhone;
    }

    public void setBatteryBranchPhone(String batteryBranchPhone) {
        this.batteryBranchPhone = batteryBranchPhone;
    }

    public String getBatteryBranchUnknownFlg() {
        return batteryBranchUnknownFlg;
    }

    public void setBatteryBranchUnknownFlg(String batteryBranchUnknownFlg) {
        this.batteryBranchUnknownFlg = batteryBranchUnknownFlg;
    }

    public String getBatteryBrand() {
        return batteryBrand;
    }

    public void setBatteryBrand(String batteryBrand) {
        this.batteryBrand = batteryBrand;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getFeedbackDay() {
        return feedbackDay;
    }

    public void setFeedbackDay(String feedbackDay) {
        this.feedbackDay = feedbackDay;
    }

    public String getFeedbackMan() {
        return feedbackMan;
    }

    public void setFeedbackMan(String feedbackMan) {
        this.feedbackMan = feedbackMan;
    }

    public String getFeedbackManPhone() {
        return feedbackManPhone;
    }

    public void setFeedbackManPhone(String feedbackManPhone) {
        this.feedbackManPhone = feedbackManPhone;
    }

    public String getFeedbackPhone() {
        return feedbackPhone;
    }

    public void setFeedbackPhone(String feedbackPhone) {
        this.feedbackPhone = feedbackPhone;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getHasBeenConnected() {
        return hasBeenConnected;
    }

    public void setHasBeenConnected(String hasBeenConnected) {
        this.hasBeenConnected = hasBeenConnected;
    }

    public String getHasBeenDone() {
        return hasBeenDone;
    }

    public void setHasBeenDone(String hasBeenDone) {
        this.hasBeenDone = hasBeenDone;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getObstructionReason() {
        return obstructionReason;
    }

    public void setObstructionReason(String obstructionReason) {
        this.obstructionReason = obstructionReason;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getRevisitTime() {
        return revisitTime;
    }

    public void setRevisitTime(String revisitTime) {
        this.revisitTime = revisitTime;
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

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
