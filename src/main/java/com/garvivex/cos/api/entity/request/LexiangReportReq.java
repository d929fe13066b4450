/*
 * Carries a consultation report: a description and type, creator details, merchant and store
 * details, voice, and a list of attachments. No top-level field has a getter, so the values leave
 * the object only through serialization or reflection.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

public class LexiangReportReq implements Serializable {

    private List<AttachmentListBean> attachmentList;
    private String consultDesc;
    private String consultType;
    private String createUserId;
    private String creator;
    private String creatorType;
    private String merchantCode;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private String voice;

    /**
     * The setter keeps the given list reference rather than a copy, so edits to the caller's list
     * after this call still reach the request.
     */
    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setConsultDesc(String consultDesc) {
        this.consultDesc = consultDesc;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Has the same fields as CreateBatteryQualityReq.AttachmentListBean but is a distinct type.
     * Moving data between the two means copying it field by field.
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

        public String getSize() {
            return size;
        }

        /**
         * coverImage and type have setters only, so unlike attachment, name and size they cannot
         * be read back through this class.
         */
        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

}
