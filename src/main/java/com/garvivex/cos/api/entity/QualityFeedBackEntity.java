/*
 * Read-only summary of one quality feedback record: its event, failure mode, part, process status,
 * loss amount and the advice given in answer. Every field is a String with a getter and no setter,
 * so values arrive only through deserialization or reflection, and each reads null when absent.
 * Dates and the loss amount are text that the caller must parse.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class QualityFeedBackEntity implements Serializable {

    private String answerAdvice;
    private String createTime;
    private String eventName;
    private String failureMode;
    private String feedbackType;
    private String happenDate;
    private String id;
    private String lossesAmount;
    private String partName;
    private String processStatus;
    private String vinType;
    private String workOrderNo;

    public String getAnswerAdvice() {
        return answerAdvice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFailureMode() {
        return failureMode;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public String getId() {
        return id;
    }

    public String getLossesAmount() {
        return lossesAmount;
    }

    public String getPartName() {
        return partName;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getVinType() {
        return vinType;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

}
