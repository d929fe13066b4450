/*
 * Read-only summary of a consultation with five string fields. LexiangConsultDetailEntity repeats
 * consultDesc, consultType and processStatus but has no id or createTime.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class LexiangConsultEntity implements Serializable {

    private String consultDesc;
    private String consultType;
    private String createTime;
    private String id;
    private String processStatus;

    public String getConsultDesc() {
        return consultDesc;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getProcessStatus() {
        return processStatus;
    }

}
