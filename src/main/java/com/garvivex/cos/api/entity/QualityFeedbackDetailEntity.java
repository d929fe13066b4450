/*
 * Full read-only detail of one quality feedback: the accident and failure description, analysis,
 * final cause, compensation amounts and dates, vehicle identity, and the answer and appraisal. Two
 * nested lists extend it: attachments, and the communication history, where each entry has its own
 * detail, time and appraisal. Top-level fields have only getters, so deserialization or reflection
 * fills them. AttachmentListBean also has setters for attachment, cover image and type, so a
 * caller can adjust an attachment after loading. Both nested types are Serializable, which Java
 * serialization needs to write the lists together with the parent.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class QualityFeedbackDetailEntity implements Serializable {

    private String accidentDesc;
    private String accidentType;
    private String accoutType;
    private String analysisType;
    private String answerAdvice;
    private String answerTime;
    private String appraiseContent;
    private String appraiseTime;
    /**
     * Null when nothing filled it, so callers that iterate it must guard against null as well as
     * an empty list.
     */
    private List<AttachmentListBean> attachmentList;
    /**
     * Entries stay in the order they were filled. Like attachmentList, this may be null rather
     * than empty.
     */
    private List<CommunicateHistoryListBean> communicateHistoryList;
    private String eventName;
    private String failureDesc;
    private String failureMode;
    private String feedbackDate;
    private String finalCause;
    private String happenDate;
    /**
     * Kept as text, not a boolean. The same field also appears on each CommunicateHistoryListBean,
     * so a per-entry value can differ from this top-level one.
     */
    private String hasBeenDone;
    private String lossesAmount;
    private String merchantPhone;
    private String paidAmount;
    private String paidDate;
    private String partName;
    private String processStatus;
    private String produceDate;
    private String produceLocation;
    private String purchaseDate;
    private String quantity;
    private String vinNo;
    private String vinType;

    public String getAccidentDesc() {
        return accidentDesc;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public String getAccoutType() {
        return accoutType;
    }

    public String getAnalysisType() {
        return analysisType;
    }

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

    public List<CommunicateHistoryListBean> getCommunicateHistoryList() {
        return communicateHistoryList;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFailureDesc() {
        return failureDesc;
    }

    public String getFailureMode() {
        return failureMode;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public String getFinalCause() {
        return finalCause;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public String getHasBeenDone() {
        return hasBeenDone;
    }

    public String getLossesAmount() {
        return lossesAmount;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getPartName() {
        return partName;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVinNo() {
        return vinNo;
    }

    public String getVinType() {
        return vinType;
    }

    /**
     * One attached file. attachment holds its reference, name and size describe it, and size is
     * text rather than a number.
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

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * One step in the communication history. Its appraisal fields are separate from the parent's
     * appraiseContent and appraiseTime.
     */
    public static class CommunicateHistoryListBean implements Serializable {
        private String appraiseContent;
        private String appraiseTime;
        private String commDetail;
        private String commTime;
        private String hasBeenDone;
        /**
         * Boxed Long, so an entry without an id returns null from getId rather than 0.
         */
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
