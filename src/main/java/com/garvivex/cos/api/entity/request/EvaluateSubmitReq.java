/*
 * Carries the result of a follow-up visit on a quality feedback record. It holds whether contact
 * was made and the matter was done, the visit content and time, and who made the change and when.
 * Setters fill it, and toString is not overridden.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class EvaluateSubmitReq implements Serializable {

    /**
     * hasBeenConnected : String 0否 1是
     * hasBeenDone : String 0否 1是
     * id : Long ID
     * modifyTime : String 修改时间
     * modifyUserId : String 修改人Id
     * revisitTime : String 回访时间
     * appraiseContent : 回访反馈
     * updater : String 修改人
     * feedbackId:质量反馈表Id
     */

    private String hasBeenConnected = "1";
    /**
     * Starts as "" rather than "0" or "1", so a request sent without calling setHasBeenDone
     * carries neither listed value; hasBeenConnected by contrast starts as "1".
     */
    private String hasBeenDone = "";
    /**
     * The record id is a Long, while feedbackId below is a String, so the two are set through
     * different types.
     */
    private Long id;
    private String modifyTime;
    private String modifyUserId;
    /**
     * Times are plain strings with no format check.
     */
    private String revisitTime;
    private String appraiseContent;
    private String updater;
    private String feedbackId;

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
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

    public String getRevisitTime() {
        return revisitTime;
    }

    public void setRevisitTime(String revisitTime) {
        this.revisitTime = revisitTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }



}
