/*
 * Carries the shipping details a caller attaches to a return order: tracking number, carrier name
 * and code, order id and contact phone. Setters fill them, and toString prints them as JSON.
 */
package com.garvivex.cos.api.entity.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class LogisticAddReq implements Serializable {
    private String logisticCode;                    //    物流单号
    private String logisticCompany;                 //    物流公司名称
    private String returnOrderId;                   //    退单ID
    /**
     * Set apart from logisticCompany; nothing keeps the carrier code and name matching.
     */
    private String logisticCompanyCode;             //    物流公司编码

    private String phone;                           //    联系方式

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogisticCompanyCode() {
        return logisticCompanyCode;
    }

    public void setLogisticCompanyCode(String logisticCompanyCode) {
        this.logisticCompanyCode = logisticCompanyCode;
    }

    /**
     * Creates a new Gson on each call; Gson's default settings leave null fields out of the
     * output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
