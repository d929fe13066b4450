/*
 * Carries two pending counts as primitive ints, so an unfilled instance reports 0 for both. It is
 * Serializable and has no logic beyond its getters and setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class WaitCountEntity implements Serializable {


    private int waitAnswerCount;
    private int waitCommentCount;

    public int getWaitAnswerCount() {
        return waitAnswerCount;
    }

    public void setWaitAnswerCount(int waitAnswerCount) {
        this.waitAnswerCount = waitAnswerCount;
    }

    public int getWaitCommentCount() {
        return waitCommentCount;
    }

    public void setWaitCommentCount(int waitCommentCount) {
        this.waitCommentCount = waitCommentCount;
    }
}
