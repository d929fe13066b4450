/*
 * Carries the form data for creating a battery quality report: battery, merchant, store, vehicle
 * and feedback details, plus a list of attachments. Callers fill it through its setters and pass
 * the object on whole. Of the top-level fields, only creator has a getter, so every other value is
 * read back only through serialization or reflection. Every value, including the dates, the phone
 * numbers and the flag, is a plain String that this class neither parses nor checks.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of the whole request works only because every field type, including the
 * nested attachment bean, is Serializable. Adding a field of a non-serializable type would make
 * writing the object throw NotSerializableException.
 */
public class CreateBatteryQualityReq implements Serializable {

    private String creator;
    private List<AttachmentListBean> attachmentList;
    private String batteryBranchAddress;
    private String batteryBranchLinkman;
    private String batteryBranchPhone;
    /**
     * This flag is kept as a String rather than a boolean, and this class does not restrict which
     * values it can hold.
     */
    private String batteryBranchUnknownFlg;
    private String batteryBrand;
    private String batteryType;
    private String createUserId;
    private String creatorType;
    private String failureId;
    private String failureMode;
    private String feedbackMan;
    private String feedbackPhone;
    /**
     * happenDate, produceDate and purchaseDate are free-form strings. Nothing here checks their
     * format, so dates in different formats pass through unchanged.
     */
    private String happenDate;
    private String merchantCode;
    private String merchantName;
    private String merchantPhone;
    private String obstructionReason;
    private String produceDate;
    private String produceLocation;
    private String purchaseDate;
    private String storeCode;
    private String storeName;
    private String vinNo;
    private String vinType;
    private String voice;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show up in this request. A null list is accepted.
     */
    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBatteryBranchAddress(String batteryBranchAddress) {
        this.batteryBranchAddress = batteryBranchAddress;
    }

    public void setBatteryBranchLinkman(String batteryBranchLinkman) {
        this.batteryBranchLinkman = batteryBranchLinkman;
    }

    public void setBatteryBranchPhone(String batteryBranchPhone) {
        this.batteryBranchPhone = batteryBranchPhone;
    }

    public void setBatteryBranchUnknownFlg(String batteryBranchUnknownFlg) {
        this.batteryBranchUnknownFlg = batteryBranchUnknownFlg;
    }

    public void setBatteryBrand(String batteryBrand) {
        this.batteryBrand = batteryBrand;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setFailureId(String failureId) {
        this.failureId = failureId;
    }

    public void setFailureMode(String failureMode) {
        this.failureMode = failureMode;
    }

    public void setFeedbackMan(String feedbackMan) {
        this.feedbackMan = feedbackMan;
    }

    public void setFeedbackPhone(String feedbackPhone) {
        this.feedbackPhone = feedbackPhone;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setObstructionReason(String obstructionReason) {
        this.obstructionReason = obstructionReason;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Describes one attachment. It is a separate type from LexiangReportReq.AttachmentListBean
     * even though the fields are the same, so an instance of one cannot go into a list of the
     * other.
     */
    public static class AttachmentListBean implements Serializable {
        private String attachment;
        private String name;
        private String size;
        private String coverImage;
        private String type;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getName() {
            return name;
        }

        /**
         * size is a String, so no unit or numeric range is applied here.
         */
        public String getSize() {
            return size;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

}
