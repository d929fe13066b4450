/*
 * Carries the handling outcome for a major case: advice, loss result, yes/no flags, payment
 * serial, total and customer costs, and who modified it and when. Every field is a string with no
 * starting value, filled through setters, and toString is not overridden.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class MajorPayPostReq implements Serializable {

    /**
     * advice : 建议
     * confirmLossResult : 确认损失结果
     * id : ID
     * ifNeedProtocol : 是否需要协议
     * ifOaCooperate : 是否(0否，1是）
     * ifReturnFactory : 是否需要返回工厂（0否，1是）
     * modifyTime : 修改时间
     * modifyUserId : 修改用户ID
     * paymentAccount : 支付订单（流水号）
     * processStatus : 处理状态（0否，1是）
     * totalCostTime : 总费用
     * updater : 修改者
     * userCostTime : 客户费用
     */

    private String advice;
    private String confirmLossResult;
    /**
     * The id is held as a String, so a numeric id must be converted to text before setting.
     */
    private String id;
    /**
     * Unlike the flags below, no set of values is listed for this one, and nothing here restricts
     * what is stored.
     */
    private String ifNeedProtocol;
    /**
     * The "0"/"1" flags here are not validated; any string, including null, is kept as given.
     */
    private String ifOaCooperate;
    private String ifReturnFactory;
    /**
     * Modification time is a plain string; no format is enforced.
     */
    private String modifyTime;
    private String modifyUserId;
    private String paymentAccount;
    private String processStatus;
    /**
     * Holds the total cost as text, so an amount such as "120.50" is stored and sent without
     * parsing or rounding.
     */
    private String totalCostTime;
    private String updater;
    /**
     * Customer cost is also text, and nothing here relates it to totalCostTime.
     */
    private String userCostTime;

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getConfirmLossResult() {
        return confirmLossResult;
    }

    public void setConfirmLossResult(String confirmLossResult) {
        this.confirmLossResult = confirmLossResult;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfNeedProtocol() {
        return ifNeedProtocol;
    }

    public void setIfNeedProtocol(String ifNeedProtocol) {
        this.ifNeedProtocol = ifNeedProtocol;
    }

    public String getIfOaCooperate() {
        return ifOaCooperate;
    }

    public void setIfOaCooperate(String ifOaCooperate) {
        this.ifOaCooperate = ifOaCooperate;
    }

    public String getIfReturnFactory() {
        return ifReturnFactory;
    }

    public void setIfReturnFactory(String ifReturnFactory) {
        this.ifReturnFactory = ifReturnFactory;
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

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getTotalCostTime() {
        return totalCostTime;
    }

    public void setTotalCostTime(String totalCostTime) {
        this.totalCostTime = totalCostTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUserCostTime() {
        return userCostTime;
    }

    public void setUserCostTime(String userCostTime) {
        this.userCostTime = userCostTime;
    }


}
