/*
 * Holds the detail of a consultation: its description, type, status, answer and appraisal, plus
 * two lists, one of attachments and one of communication history entries, each item a static
 * nested bean defined below. The outer fields have getters only, so they stay null until filled
 * from outside the class. Both lists may therefore be null rather than empty, and callers should
 * check before iterating.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class LexiangConsultDetailEntity implements Serializable {

    private String answerAdvice;
    private String answerTime;
    private String appraiseContent;
    private String appraiseTime;
    private List<AttachmentListBean> attachmentList;
    private List<CommunicateHistoryListBean> communicateHistoryList;
    private String consultDesc;
    private String consultType;
    /**
     * hasBeenDone is text, not a boolean, and is returned exactly as stored.
     */
    private String hasBeenDone;
    private String processStatus;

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

    public String getConsultDesc() {
        return consultDesc;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getHasBeenDone() {
        return hasBeenDone;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    /**
     * One attachment. Its attachment value can be replaced through setAttachment, while name and
     * size have no setters, and size is kept as text rather than a number.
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
     * One communication history entry, read-only. It has its own appraiseContent and appraiseTime,
     * separate from the outer class's fields of the same names.
     */
    public static class CommunicateHistoryListBean implements Serializable {
        private String appraiseContent;
        private String appraiseTime;
        private String commDetail;
        private String commTime;
        private String hasBeenDone;
        /**
         * id is a boxed Long, so it reads null, not 0, when unset.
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
