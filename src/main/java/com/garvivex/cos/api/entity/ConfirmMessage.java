/*
 * Holds a message record whose fields have getters only. Apart from hasRead, each field keeps its
 * Java default until filled from outside the class, such as by deserialization.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ConfirmMessage implements Serializable {

    private String content;
    private String createTime;
    private String returnOrderCode;
    private String title;
    private String workOrder;
    private boolean hasRead;
    private String id;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReturnOrderCode() {
        return returnOrderCode;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkOrder() {
        return workOrder;
    }

    public boolean isHasRead() {
        return hasRead;
    }


    public String getId() {
        return id;
    }

    /**
     * hasRead is the only field with a setter, so callers can mark a loaded message read without
     * touching its other fields.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
