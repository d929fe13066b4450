/*
 * Read-only detail of a battery record: branch contact data, battery brand and type, failure mode
 * and date, process status, obstruction reason, the vehicle's VIN data, answer and appraisal text,
 * and lists of attachments and communication history. No top-level field has a setter, so the
 * object is filled through serialization or reflection. The nested beans follow the same pattern,
 * apart from a few attachment setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class BatteryDetailEntity implements Serializable {

    private String answerAdvice;
    private String answerTime;
    private String appraiseContent;
    private String appraiseTime;
    /**
     * Both list getters return the stored list itself, so a caller that edits the returned list
     * changes this entity, and either list is null if never filled.
     */
    private List<AttachmentListBean> attachmentList;
    private String batteryBranchAddress;
    private String batteryBranchLinkman;
    private String batteryBranchPhone;
    /**
     * Kept as a String rather than a boolean, so callers compare text values.
     */
    private String batteryBranchUnknownFlg;
    private String batteryBrand;
    private String batteryType;
    private List<CommunicateHistoryListBean> communicateHistoryList;
    private String failureMode;
    private String happenDate;
    private String hasBeenDone;
    private String merchantPhone;
    private String obstructionReason;
    private String processStatus;
    private String vinNo;
    private String vinType;

    public String getAnswerAdvice() {
        return answerAdvice;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public String getAppraiseTime() {
        return appraiseTime;
    }

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public String getBatteryBranchAddress() {
        return batteryBranchAddress;
    }

    public String getBatteryBranchLinkman() {
        return batteryBranchLinkman;
    }

    public String getBatteryBranchPhone() {
        return batteryBranchPhone;
    }

    public String getBatteryBranchUnknownFlg() {
        return batteryBranchUnknownFlg;
    }

    public String getBatteryBrand() {
        return batteryBrand;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public List<CommunicateHistoryListBean> getCommunicateHistoryList() {
        return communicateHistoryList;
    }

    public String getFailureMode() {
        return failureMode;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public String getHasBeenDone() {
        return hasBeenDone;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getObstructionReason() {
        return obstructionReason;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getVinNo() {
        return vinNo;
    }

    public String getVinType() {
        return vinType;
    }

    /**
     * Must be Serializable: Java serialization of the outer entity writes the elements of
     * attachmentList and fails on any element that isn't.
     */
    public static class AttachmentListBean implements Serializable {
        private String attachment;
        private String name;
        private String size;
        /**
         * coverImage and type can only be set, name and size can only be read, and attachment is
         * the one field with both.
         */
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

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Read-only entry of communicateHistoryList, with a boxed Long id that reads null when absent.
     */
    public static class CommunicateHistoryListBean implements Serializable {
        /**
         * appraiseContent, appraiseTime and hasBeenDone share names with outer fields, but each
         * history entry stores its own copy, separate from the outer values.
         */
        private String appraiseContent;
        private String appraiseTime;
        private String commDetail;
        private String commTime;
        private String hasBeenDone;
        private Long id;

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public String getCommDetail() {
            return commDetail;
        }

        public String getCommTime() {
            return commTime;
        }

        public String getHasBeenDone() {
            return hasBeenDone;
        }

        public Long getId() {
            return id;
        }

    }

}
