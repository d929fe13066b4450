/*
 * Serializable carrier for a set of text fields (ids, a VIN, several dates, dealer and contact
 * details), an int count and a list of CommonQualitySubmitEntity entries. Every field is reached
 * only through plain getters and setters with no validation, so values pass through unchanged in
 * both directions.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class CommonQualityPresentingEntity implements Serializable {

    private String onlyId;

    private String suggest;

    private String feedbackUser;
    private String wtlx;
    /**
     * All the dates here, including backDate, outDate, saleDate and happenDate, are plain strings.
     * Nothing in this class parses them or checks their format, so ordering or comparing them is
     * left to callers.
     */
    private String backDate;

    private String machineType;
    private String machineClass;
    private String vin;
    /**
     * faultNum is set independently of faultList, and no code here ties it to the list's size, so
     * the two can disagree.
     */
    private int faultNum;
    private String base;
    private String outDate;
    private String saleDate;

    private String happenDate;
    private String merchantId;
    private String dealar;
    private String merchantLinkname;
    private String merchantPhone;
    private String clienter;
    private String clienterPhone;
    /**
     * Because the field is declared as the List interface, Java serialization of this object
     * succeeds only if the actual list instance and each of its elements are themselves
     * serializable.
     */
    private List<CommonQualitySubmitEntity> faultList;

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getFeedbackUser() {
        return feedbackUser;
    }

    public void setFeedbackUser(String feedbackUser) {
        this.feedbackUser = feedbackUser;
    }

    public String getWtlx() {
        return wtlx;
    }

    public void setWtlx(String wtlx) {
        this.wtlx = wtlx;
    }

    public String getBackDate() {
        return backDate;
    }

    public void setBackDate(String backDate) {
        this.backDate = backDate;
    }


    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDealar() {
        return dealar;
    }

    public void setDealar(String dealar) {
        this.dealar = dealar;
    }

    public String getMerchantLinkname() {
        return merchantLinkname;
    }

    /**
     * The parameter name differs from the field it sets. The value is stored in merchantLinkname
     * and read back by getMerchantLinkname.
     */
    public void setMerchantLinkname(String merchantLinkman) {
        this.merchantLinkname = merchantLinkman;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getClienter() {
        return clienter;
    }

    public void setClienter(String clienter) {
        this.clienter = clienter;
    }

    public String getClienterPhone() {
        return clienterPhone;
    }

    public void setClienterPhone(String clienterPhone) {
        this.clienterPhone = clienterPhone;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getMachineClass() {
        return machineClass;
    }

    public void setMachineClass(String machineClass) {
        this.machineClass = machineClass;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getFaultNum() {
        return faultNum;
    }

    public void setFaultNum(int faultNum) {
        this.faultNum = faultNum;
    }


    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public List<CommonQualitySubmitEntity> getFaultList() {
        return faultList;
    }

    /**
     * Stores the caller's list reference without copying, and getFaultList returns that same
     * reference, so changes made through either side are visible to both.
     */
    public void setFaultList(List<CommonQualitySubmitEntity> faultList) {
        this.faultList = faultList;
    }


}
