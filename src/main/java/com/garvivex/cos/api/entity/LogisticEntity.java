/*
 * Read-only shipment record of six string fields: id, logisticCode, logisticCompany,
 * logisticCompanyCode, phone and source. Nothing in the class assigns them, so each is null until
 * filled from outside the class.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class LogisticEntity implements Serializable {

    private String id;
    private String logisticCode;
    private String logisticCompany;
    private String logisticCompanyCode;
    private String phone;
    private String source;

    public String getId() {
        return id;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getLogisticCompanyCode() {
        return logisticCompanyCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSource() {
        return source;
    }

}
