/*
 * Read-only result of a back-inventory confirmation: which base appraised it, who confirmed it and
 * when, the state and message, and who created it with their phone and time. Nothing here assigns
 * the fields.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryConfirmResultEntity implements Serializable {

    private String appraiseBase;
    private String appraiseBaseName;
    private String confirmByName;
    private String confirmCode;
    private String confirmMsg;
    /**
     * A primitive int, unlike the boxed Long confirmState in BackInventoryConfirmRecordEntity, so
     * a missing value reads 0 instead of null.
     */
    private int confirmState;
    /**
     * confirmTime and createTime stay unparsed Strings, so any ordering or formatting is done by
     * the caller.
     */
    private String confirmTime;
    private String createName;
    private String createPhone;
    private String createTime;

    public String getAppraiseBase() {
        return appraiseBase;
    }

    public String getAppraiseBaseName() {
        return appraiseBaseName;
    }

    public String getConfirmByName() {
        return confirmByName;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public String getConfirmMsg() {
        return confirmMsg;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

}
