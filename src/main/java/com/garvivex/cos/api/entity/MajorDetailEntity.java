/*
 * Holds the full detail record of a major case as a flat bean that adds its own fields to those
 * inherited from MajorCreateReq. Every scalar field declared here is a String, including dates,
 * amounts and yes/no flags, so this class does no parsing, validation or cross-field checking.
 * Getters and setters only read and write single fields, and the list setters keep the caller's
 * list reference as is. toString renders the whole object, inherited fields included, as JSON
 * through Gson, and the nested LossListBean does the same for each loss line.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;
import com.garvivex.cos.api.entity.request.MajorCreateReq;

import java.io.Serializable;
import java.util.List;

/**
 * Because Serializable is declared, Java serialization of an instance needs each stored List
 * implementation and its elements to be serializable too, otherwise writeObject throws
 * NotSerializableException.
 */
public class MajorDetailEntity extends MajorCreateReq implements Serializable {


    /**
     * Fields start as null and stay null until a setter or a deserializer fills them; nothing here
     * supplies defaults.
     */
    private String accidentDescription; //事故经过

    private String accidentLevel; //事故类型

    private String advice; //分析意见

    /**
     * Dates and times in this class are raw text with no enforced format, so ordering or comparing
     * them, for example analyticDate against approvalTimeAnalytic, needs parsing by the caller.
     */
    private String analyticDate; //初步分析日期

    private String analyticMethod; //初步分析方式

    private String analyticPerson; //初步分析主体

    private String approvalDate; //协议审批日期

    /**
     * Each signing step is kept as separate person, time, opinion and result strings with no
     * object grouping them, so setting one does not clear or stamp the others.
     */
    private String approvalManAll; //结案总签批人

    private String approvalManAnalytic; //待确认事故责任

    private String approvalManLoss; //损失承担签批人

    private String approvalManOver; //待结案签批人

    private String approvalManProtocol; //待协议签批人

    private String approvalManReceived; //待签批人

    private String approvalOpinionAll; //结案总签批意见

    private String approvalOpinionProtocol; //待协议签批意见

    private String approvalResultAll; //结案总签批结果

    private String approvalResultProtocol; //待协议签批结果

    private String approvalTimeAll; //待客服上传费用签批时间

    private String approvalTimeAnalytic; //待确认事故责任签批时间

    private String approvalTimeLoss; //损失承担签批时间

    private String approvalTimeOver; //待结案签批时间

    private String approvalTimeProtocol; //待协议签批时间

    private String approvalTimeReceived; //待签批时间

    private String confirmLossMan; //损失承担确认人

    private String confirmLossResult; //损失承担确认结果

    private String confirmLossTime; //损失承担确认时间

    /**
     * The setter accepts any string, so a code outside the listed ones is stored unchanged.
     */
    private String departmentType; // CXGC(市场关务事故调查),FXKZ(市场关务经销商建议),WLYC(关务物流运输异常),ZLYZ(关务质量协助调查)

    private String finalDuty; //事故责任

    private String finalReason; //事故原因

    /**
     * Flag fields such as this one and the two below are Strings rather than booleans, so an unset
     * flag is null rather than false and callers must compare the text.
     */
    private String ifNeedProtocol; //是否需要签订责任确认协议

    private String ifOaCooperate; //是否OA合作

    private String ifReturnFactory; //售后厂家是否责任

    private String innerMan; //技术经理

    private String logisticsOrder; //物流单号

    private String logisticsOrderMan; //市场关务传物流上传人

    /**
     * Attachment lists like this one keep whatever List the setter received, so later changes
     * through either reference are shared; the field is null, not empty, until set.
     */
    private List<ArticleAttachmentListBean> logisticsOrderPicture;

    private String logisticsOrderTime; //市场关务传物流上传时间

    /**
     * Amounts are text, and nothing here ties lossAmount to the sum of indemnifyAmount over
     * lossList or to paidAmount; a mismatch is stored as given.
     */
    private String lossAmount; //损失总额

    /**
     * Holds one LossListBean per loss line. Under Gson's default settings a null list is left out
     * of toString's JSON while an empty list is written as [].
     */
    private List<LossListBean> lossList;

    private String merchantCostTime; //商家赔付费用上传时间

    private String oaStartMan;

    private String oaStartTime;

    private String overReason; //结案结论

    private String paidAmount; //商家实际赔付总额

    private String partName; //零件名称

    private List<ArticleAttachmentListBean> personAttachmentListEvidence;

    private String preliminaryAnalyticOverview; //初步分析概述

    private String preliminaryDuty; //初步分析事故责任

    /**
     * Status is free text; no order of values is enforced here, so any setter call can move it to
     * any value.
     */
    private String processStatus;

    private String produceUndertaken; //其他部门承担

    private List<ArticleAttachmentListBean> protocolPicture;

    private String protocolSignDate; //责任确认协议签订日期

    private String protocolUploadMan; //责任确认协议上传人

    private String protocolUploadTime; //责任确认协议上传时间

    private String returnCostTime; //回访代办上传时间

    private String returnFactoryDate; //售后厂家反馈时间

    private String salesUndertaken; //市场关务经销商建议承担损失金额

    private String toAccountTime; //市场关务跟进最终赔款费用时间

    private String totalCostTime; //原始费用上传时间

    private String userCostTime; //客户赔款费用上传时间

    private String workOrderNo; //工单号

    private List<ArticleAttachmentListBean> articleAttachmentListEvidence;

    private String paymentAccount; // 客户付款账号
    private List<ArticleAttachmentListBean> vehicleAttachmentListEvidence;

    /**
     * Every accessor below is a plain read or write of one field with no checks, copies or side
     * effects, so setting null clears a value and drops it from toString's JSON.
     */
    public String getAccidentDescription() {
        return accidentDescription;
    }

    public void setAccidentDescription(String accidentDescription) {
        this.accidentDescription = accidentDescription;
    }

    public String getAccidentLevel() {
        return accidentLevel;
    }

    public void setAccidentLevel(String accidentLevel) {
        this.accidentLevel = accidentLevel;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getAnalyticDate() {
        return analyticDate;
    }

    public void setAnalyticDate(String analyticDate) {
        this.analyticDate = analyticDate;
    }

    public String getAnalyticMethod() {
        return analyticMethod;
    }

    public void setAnalyticMethod(String analyticMethod) {
        this.analyticMethod = analyticMethod;
    }

    public String getAnalyticPerson() {
        return analyticPerson;
    }

    public void setAnalyticPerson(String analyticPerson) {
        this.analyticPerson = analyticPerson;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getApprovalManAll() {
        return approvalManAll;
    }

    public void setApprovalManAll(String approvalManAll) {
        this.approvalManAll = approvalManAll;
    }

    public String getApprovalManAnalytic() {
        return approvalManAnalytic;
    }

    public void setApprovalManAnalytic(String approvalManAnalytic) {
        this.approvalManAnalytic = approvalManAnalytic;
    }

    public String getApprovalManLoss() {
        return approvalManLoss;
    }

    public void setApprovalManLoss(String approvalManLoss) {
        this.approvalManLoss = approvalManLoss;
    }

    public String getApprovalManOver() {
        return approvalManOver;
    }

    public void setApprovalManOver(String approvalManOver) {
        this.approvalManOver = approvalManOver;
    }

    public String getApprovalManProtocol() {
        return approvalManProtocol;
    }

    public void setApprovalManProtocol(String approvalManProtocol) {
        this.approvalManProtocol = approvalManProtocol;
    }

    public String getApprovalManReceived() {
        return approvalManReceived;
    }

    public void setApprovalManReceived(String approvalManReceived) {
        this.approvalManReceived = approvalManReceived;
    }

    public String getApprovalOpinionAll() {
        return approvalOpinionAll;
    }

    public void setApprovalOpinionAll(String approvalOpinionAll) {
        this.approvalOpinionAll = approvalOpinionAll;
    }

    public String getApprovalOpinionProtocol() {
        return approvalOpinionProtocol;
    }

    public void setApprovalOpinionProtocol(String approvalOpinionProtocol) {
        this.approvalOpinionProtocol = approvalOpinionProtocol;
    }

    public String getApprovalResultAll() {
        return approvalResultAll;
    }

    public void setApprovalResultAll(String approvalResultAll) {
        this.approvalResultAll = approvalResultAll;
    }

    public String getApprovalResultProtocol() {
        return approvalResultProtocol;
    }

    public void setApprovalResultProtocol(String approvalResultProtocol) {
        this.approvalResultProtocol = approvalResultProtocol;
    }

    public String getApprovalTimeAll() {
        return approvalTimeAll;
    }

    public void setApprovalTimeAll(String approvalTimeAll) {
        this.approvalTimeAll = approvalTimeAll;
    }

    public String getApprovalTimeAnalytic() {
        return approvalTimeAnalytic;
    }

    public void setApprovalTimeAnalytic(String approvalTimeAnalytic) {
        this.approvalTimeAnalytic = approvalTimeAnalytic;
    }

    public String getApprovalTimeLoss() {
        return approvalTimeLoss;
    }

    public void setApprovalTimeLoss(String approvalTimeLoss) {
        this.approvalTimeLoss = approvalTimeLoss;
    }

    public String getApprovalTimeOver() {
        return approvalTimeOver;
    }

    public void setApprovalTimeOver(String approvalTimeOver) {
        this.approvalTimeOver = approvalTimeOver;
    }

    public String getApprovalTimeProtocol() {
        return approvalTimeProtocol;
    }

    public void setApprovalTimeProtocol(String approvalTimeProtocol) {
        this.approvalTimeProtocol = approvalTimeProtocol;
    }

    public String getApprovalTimeReceived() {
        return approvalTimeReceived;
    }

    public void setApprovalTimeReceived(String approvalTimeReceived) {
        this.approvalTimeReceived = approvalTimeReceived;
    }

    public String getConfirmLossMan() {
        return confirmLossMan;
    }

    public void setConfirmLossMan(String confirmLossMan) {
        this.confirmLossMan = confirmLossMan;
    }

    public String getConfirmLossResult() {
        return confirmLossResult;
    }

    public void setConfirmLossResult(String confirmLossResult) {
        this.confirmLossResult = confirmLossResult;
    }

    public String getConfirmLossTime() {
        return confirmLossTime;
    }

    public void setConfirmLossTime(String confirmLossTime) {
        this.confirmLossTime = confirmLossTime;
    }

    public String getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }

    public String getFinalDuty() {
        return finalDuty;
    }

    public void setFinalDuty(String finalDuty) {
        this.finalDuty = finalDuty;
    }

    public String getFinalReason() {
        return finalReason;
    }

    public void setFinalReason(String finalReason) {
        this.finalReason = finalReason;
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

    public String getInnerMan() {
        return innerMan;
    }

    public void setInnerMan(String innerMan) {
        this.innerMan = innerMan;
    }

    public String getLogisticsOrder() {
        return logisticsOrder;
    }

    public void setLogisticsOrder(String logisticsOrder) {
        this.logisticsOrder = logisticsOrder;
    }

    public String getLogisticsOrderMan() {
        return logisticsOrderMan;
    }

    public void setLogisticsOrderMan(String logisticsOrderMan) {
        this.logisticsOrderMan = logisticsOrderMan;
    }

    public String getLogisticsOrderTime() {
        return logisticsOrderTime;
    }

    public void setLogisticsOrderTime(String logisticsOrderTime) {
        this.logisticsOrderTime = logisticsOrderTime;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getMerchantCostTime() {
        return merchantCostTime;
    }

    public void setMerchantCostTime(String merchantCostTime) {
        this.merchantCostTime = merchantCostTime;
    }

    public String getOaStartMan() {
        return oaStartMan;
    }

    public void setOaStartMan(String oaStartMan) {
        this.oaStartMan = oaStartMan;
    }

    public String getOaStartTime() {
        return oaStartTime;
    }

    public void setOaStartTime(String oaStartTime) {
        this.oaStartTime = oaStartTime;
    }

    public String getOverReason() {
        return overReason;
    }

    public void setOverReason(String overReason) {
        this.overReason = overReason;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getPreliminaryAnalyticOverview() {
        return preliminaryAnalyticOverview;
    }

    public void setPreliminaryAnalyticOverview(String preliminaryAnalyticOverview) {
        this.preliminaryAnalyticOverview = preliminaryAnalyticOverview;
    }

    public String getPreliminaryDuty() {
        return preliminaryDuty;
    }

    public void setPreliminaryDuty(String preliminaryDuty) {
        this.preliminaryDuty = preliminaryDuty;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getProduceUndertaken() {
        return produceUndertaken;
    }

    public void setProduceUndertaken(String produceUndertaken) {
        this.produceUndertaken = produceUndertaken;
    }

    public String getProtocolSignDate() {
        return protocolSignDate;
    }

    public void setProtocolSignDate(String protocolSignDate) {
        this.protocolSignDate = protocolSignDate;
    }

    public String getProtocolUploadMan() {
        return protocolUploadMan;
    }

    public void setProtocolUploadMan(String protocolUploadMan) {
        this.protocolUploadMan = protocolUploadMan;
    }

    public String getProtocolUploadTime() {
        return protocolUploadTime;
    }

    public void setProtocolUploadTime(String protocolUploadTime) {
        this.protocolUploadTime = protocolUploadTime;
    }

    public String getReturnCostTime() {
        return returnCostTime;
    }

    public void setReturnCostTime(String returnCostTime) {
        this.returnCostTime = returnCostTime;
    }

    public String getReturnFactoryDate() {
        return returnFactoryDate;
    }

    public void setReturnFactoryDate(String returnFactoryDate) {
        this.returnFactoryDate = returnFactoryDate;
    }

    public String getSalesUndertaken() {
        return salesUndertaken;
    }

    public void setSalesUndertaken(String salesUndertaken) {
        this.salesUndertaken = salesUndertaken;
    }

    public String getToAccountTime() {
        return toAccountTime;
    }

    public void setToAccountTime(String toAccountTime) {
        this.toAccountTime = toAccountTime;
    }

    public String getTotalCostTime() {
        return totalCostTime;
    }

    public void setTotalCostTime(String totalCostTime) {
        this.totalCostTime = totalCostTime;
    }

    public String getUserCostTime() {
        return userCostTime;
    }

    public void setUserCostTime(String userCostTime) {
        this.userCostTime = userCostTime;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this entity.
     */
    public List<ArticleAttachmentListBean> getArticleAttachmentListEvidence() {
        return articleAttachmentListEvidence;
    }

    public void setArticleAttachmentListEvidence(List<ArticleAttachmentListBean> articleAttachmentListEvidence) {
        this.articleAttachmentListEvidence = articleAttachmentListEvidence;
    }

    public List<ArticleAttachmentListBean> getLogisticsOrderPicture() {
        return logisticsOrderPicture;
    }

    public void setLogisticsOrderPicture(List<ArticleAttachmentListBean> logisticsOrderPicture) {
        this.logisticsOrderPicture = logisticsOrderPicture;
    }

    public List<LossListBean> getLossList() {
        return lossList;
    }

    /**
     * Stores the reference as given; passing null clears all loss lines, and no other field is
     * recomputed from the list.
     */
    public void setLossList(List<LossListBean> lossList) {
        this.lossList = lossList;
    }

    public List<ArticleAttachmentListBean> getPersonAttachmentListEvidence() {
        return personAttachmentListEvidence;
    }

    public void setPersonAttachmentListEvidence(List<ArticleAttachmentListBean> personAttachmentListEvidence) {
        this.personAttachmentListEvidence = personAttachmentListEvidence;
    }

    public List<ArticleAttachmentListBean> getProtocolPicture() {
        return protocolPicture;
    }

    public void setProtocolPicture(List<ArticleAttachmentListBean> protocolPicture) {
        this.protocolPicture = protocolPicture;
    }

    public List<ArticleAttachmentListBean> getVehicleAttachmentListEvidence() {
        return vehicleAttachmentListEvidence;
    }

    public void setVehicleAttachmentListEvidence(List<ArticleAttachmentListBean>
                                                         vehicleAttachmentListEvidence) {
        this.vehicleAttachmentListEvidence = vehicleAttachmentListEvidence;
    }

    /**
     * Builds a new default Gson on each call and serializes this object by reflection, covering
     * fields from MajorCreateReq as well as those declared here. Null fields are omitted, so an
     * entity whose only non-null field is workOrderNo set to WO1 yields {"workOrderNo":"WO1"}. If
     * a field here ever shares a name with an inherited one, Gson rejects the class with
     * IllegalArgumentException for multiple JSON fields of the same name, so new field names must
     * stay distinct.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * One line of the loss breakdown held in lossList; like the outer class it only stores values,
     * every field being a String except quantity.
     */
    public static class LossListBean implements Serializable {
        /**
         * description : 零件
         * expenseItem : 1
         * indemnifyAmount : 1
         * quantity : 1
         * standard : 1
         */

        private String description; //事故情况

        private String expenseItem; //费用项目

        /**
         * Text rather than a number; no product of quantity and standard is computed here, so the
         * amount is whatever the producer supplied.
         */
        private String indemnifyAmount; //赔偿金额

        /**
         * As a primitive int, quantity defaults to 0 rather than null, so toString always writes
         * it: a fresh bean prints {"quantity":0} while the String fields are left out until set.
         * When Gson reads JSON that has no quantity, the field keeps its default, so a missing
         * quantity cannot be told apart from an explicit 0.
         */
        private int quantity; //数量

        private String standard; //标准

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExpenseItem() {
            return expenseItem;
        }

        public void setExpenseItem(String expenseItem) {
            this.expenseItem = expenseItem;
        }

        public String getIndemnifyAmount() {
            return indemnifyAmount;
        }

        public void setIndemnifyAmount(String indemnifyAmount) {
            this.indemnifyAmount = indemnifyAmount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        /**
         * Serializes only this line's five fields with a fresh Gson. The outer toString does not
         * call this method, because Gson reflects over nested beans directly.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
