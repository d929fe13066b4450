/*
 * Serializable bean holding an id, a cxtId, an employee code and an integer approval status, each
 * private behind a plain getter and setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * 证明要件信息
 **/
public class BankCardResEntity implements Serializable {

    /**
     * id : 0
     * cxtId : 0C
     * empCode : 88888888
     * cxtStatus : 0
     */

    private String id;
    /**
     * Kept as a String; the sample above shows it can hold letters as well as digits.
     */
    private String cxtId;
    private String empCode;
    /**
     * When left unset, the status is 0, which by the codes listed here means not yet approved.
     */
    private int cxtStatus;//状态码，0-未审批，1-审批通过，2-审批不通过

    /**
     * id
     */
    public String getId() {
        return id;
    }

    /**
     * id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 花名
     */
    public String getCxtId() {
        return cxtId;
    }

    /**
     * 花名
     */
    public void setCxtId(String cxtId) {
        this.cxtId = cxtId;
    }

    /**
     * 员工号
     */
    public String getEmpCode() {
        return empCode;
    }

    /**
     * 员工号
     */
    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    /**
     * 状态码，0-未审批，1-审批通过，2-审批不通过
     */
    public int getCxtStatus() {
        return cxtStatus;
    }

    /**
     * 状态码，0-未审批，1-审批通过，2-审批不通过
     */
    public void setCxtStatus(int cxtStatus) {
        this.cxtStatus = cxtStatus;
    }
}
