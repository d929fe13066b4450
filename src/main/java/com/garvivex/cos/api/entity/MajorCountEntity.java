/*
 * Carries twelve separate int counts of claims waiting at each stage, one field per stage, each
 * read and written through its own getter and setter. The fields are independent; no total is kept
 * and no method ties one count to another.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * Implements Serializable with only int fields, so the whole object can go through standard Java
 * serialization with no extra handling.
 */
public class MajorCountEntity implements Serializable {
    /**
     * Each count is an int that starts at 0 when never set, so a missing count reads the same as a
     * real zero.
     */
    private int waitAddResourceCount;
    private int waitAnalyticCount;
    private int waitAnswerCount;
    private int waitApprovalCount;
    private int waitApprovalProtocolCount;
    private int waitCheckLossCount;
    private int waitCommentCount;
    private int waitConfirmLossCount;
    private int waitReceiveCount;
    private int waitReturnFactoryCount;
    private int waitSendOaCount;
    private int waitSignProtocolCount;

    public int getWaitAddResourceCount() {
        return waitAddResourceCount;
    }

    /**
     * Setters store the value as given, with no check, so a negative count is kept as is; the same
     * holds for every setter below.
     */
    public void setWaitAddResourceCount(int waitAddResourceCount) {
        this.waitAddResourceCount = waitAddResourceCount;
    }

    public int getWaitAnalyticCount() {
        return waitAnalyticCount;
    }

    public void setWaitAnalyticCount(int waitAnalyticCount) {
        this.waitAnalyticCount = waitAnalyticCount;
    }

    public int getWaitAnswerCount() {
        return waitAnswerCount;
    }

    public void setWaitAnswerCount(int waitAnswerCount) {
        this.waitAnswerCount = waitAnswerCount;
    }

    public int getWaitApprovalCount() {
        return waitApprovalCount;
    }

    public void setWaitApprovalCount(int waitApprovalCount) {
        this.waitApprovalCount = waitApprovalCount;
    }

    public int getWaitApprovalProtocolCount() {
        return waitApprovalProtocolCount;
    }

    public void setWaitApprovalProtocolCount(int waitApprovalProtocolCount) {
        this.waitApprovalProtocolCount = waitApprovalProtocolCount;
    }

    public int getWaitCheckLossCount() {
        return waitCheckLossCount;
    }

    public void setWaitCheckLossCount(int waitCheckLossCount) {
        this.waitCheckLossCount = waitCheckLossCount;
    }

    public int getWaitCommentCount() {
        return waitCommentCount;
    }

    public void setWaitCommentCount(int waitCommentCount) {
        this.waitCommentCount = waitCommentCount;
    }

    public int getWaitConfirmLossCount() {
        return waitConfirmLossCount;
    }

    public void setWaitConfirmLossCount(int waitConfirmLossCount) {
        this.waitConfirmLossCount = waitConfirmLossCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public int getWaitReturnFactoryCount() {
        return waitReturnFactoryCount;
    }

    public void setWaitReturnFactoryCount(int waitReturnFactoryCount) {
        this.waitReturnFactoryCount = waitReturnFactoryCount;
    }

    public int getWaitSendOaCount() {
        return waitSendOaCount;
    }

    public void setWaitSendOaCount(int waitSendOaCount) {
        this.waitSendOaCount = waitSendOaCount;
    }

    /**
     * Last of the counts; a new stage count would need its own field, getter and setter, as
     * nothing here iterates over the fields.
     */
    public int getWaitSignProtocolCount() {
        return waitSignProtocolCount;
    }

    public void setWaitSignProtocolCount(int waitSignProtocolCount) {
        this.waitSignProtocolCount = waitSignProtocolCount;
    }
}
