/*
 * Carries the full form for reporting a major incident. It covers when, where and how the incident
 * happened; whether fire, injury or a cable were involved; the vehicle, merchant, user and store;
 * and three separate picture lists. Most fields have both a getter and a setter, so callers can
 * build the request and read it back before sending it. The exceptions are id, createUserId,
 * creatorType, feedbackMan, sapCode, storeCode and storeName, described below. Yes/no answers
 * travel as strings, and useDays is the only number.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;
import java.util.List;

public class MajorCreateReq implements Serializable {

    private String accidentAttribute;
    private List<ArticleAttachmentListBean> articleAttachmentList;
    /**
     * claimStatementList is held as one String, not as a List like the attachment fields, and this
     * class does not split or structure it.
     */
    private String claimStatementList;
    private String creator;
    private String eventDescription;
    private String happenDate;
    private String happenPalace;
    private String happenStatus;
    /**
     * hasFireInvolved, hasPersonInjured and hasUseCable are Strings, not booleans. They can also
     * be null or hold any text, and nothing here restricts them.
     */
    private String hasFireInvolved;
    private String hasPersonInjured;
    private String hasUseCable;
    /**
     * id has a getter but no setter, so it gets a value only through deserialization or
     * reflection. A request built in code leaves it null.
     */
    private String id;
    /**
     * isOriginalBattery and isOriginalCharger are also Strings rather than booleans, so they are
     * not limited to two values.
     */
    private String isOriginalBattery;
    private String isOriginalCharger;
    private String merchantCode;
    private String merchantName;
    private String merchantPhone;
    private List<PersonAttachmentListBean> personAttachmentList;
    private String produceDate;
    private String produceLocation;
    private String purchaseDate;
    private String specificAttribute;
    /**
     * useDays is a primitive int, so it reads 0 until it is set, and a caller cannot tell an unset
     * value from a real zero.
     */
    private int useDays;
    private String userName;
    private String userPhone;
    private List<VehicleAttachmentListBean> vehicleAttachmentList;
    private String vinNo;
    private String vinType;
    private String voice;
    /**
     * createUserId through storeName below, except feedbackPhone, have setters only. They go out
     * with the request but cannot be read back through this class.
     */
    private String createUserId;
    private String creatorType;
    private String feedbackMan;
    private String feedbackPhone;
    private String sapCode;
    private String storeCode;
    private String storeName;

    public String getAccidentAttribute() {
        return accidentAttribute;
    }

    public void setAccidentAttribute(String accidentAttribute) {
        this.accidentAttribute = accidentAttribute;
    }

    /**
     * The three attachment lists are stored as given, not copied. Each getter returns that same
     * list object, so changes made through the getter alter the request.
     */
    public List<ArticleAttachmentListBean> getArticleAttachmentList() {
        return articleAttachmentList;
    }

    /**
     * A null list is accepted, and getArticleAttachmentList then returns null.
     */
    public void setArticleAttachmentList(List<ArticleAttachmentListBean> articleAttachmentList) {
        this.articleAttachmentList = articleAttachmentList;
    }

    public String getClaimStatementList() {
        return claimStatementList;
    }

    public void setClaimStatementList(String claimStatementList) {
        this.claimStatementList = claimStatementList;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    public String getHappenPalace() {
        return happenPalace;
    }

    public void setHappenPalace(String happenPalace) {
        this.happenPalace = happenPalace;
    }

    public String getHappenStatus() {
        return happenStatus;
    }

    public void setHappenStatus(String happenStatus) {
        this.happenStatus = happenStatus;
    }

    public String getHasFireInvolved() {
        return hasFireInvolved;
    }

    public void setHasFireInvolved(String hasFireInvolved) {
        this.hasFireInvolved = hasFireInvolved;
    }

    public String getHasPersonInjured() {
        return hasPersonInjured;
    }

    public void setHasPersonInjured(String hasPersonInjured) {
        this.hasPersonInjured = hasPersonInjured;
    }

    public String getHasUseCable() {
        return hasUseCable;
    }

    public void setHasUseCable(String hasUseCable) {
        this.hasUseCable = hasUseCable;
    }

    public String getId() {
        return id;
    }

    public String getIsOriginalBattery() {
        return isOriginalBattery;
    }

    public void setIsOriginalBattery(String isOriginalBattery) {
        this.isOriginalBattery = isOriginalBattery;
    }

    public String getIsOriginalCharger() {
        return isOriginalCharger;
    }

    public void setIsOriginalCharger(String isOriginalCharger) {
        this.isOriginalCharger = isOriginalCharger;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public List<PersonAttachmentListBean> getPersonAttachmentList() {
        return personAttachmentList;
    }

    public void setPersonAttachmentList(List<PersonAttachmentListBean> personAttachmentList) {
        this.personAttachmentList = personAttachmentList;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getSpecificAttribute() {
        return specificAttribute;
    }

    public void setSpecificAttribute(String specificAttribute) {
        this.specificAttribute = specificAttribute;
    }

    public int getUseDays() {
        return useDays;
    }

    /**
     * Negative values are accepted, because this setter does no range check.
     */
    public void setUseDays(int useDays) {
        this.useDays = useDays;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public List<VehicleAttachmentListBean> getVehicleAttachmentList() {
        return vehicleAttachmentList;
    }

    public void setVehicleAttachmentList(List<VehicleAttachmentListBean> vehicleAttachmentList) {
        this.vehicleAttachmentList = vehicleAttachmentList;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setFeedbackMan(String feedbackMan) {
        this.feedbackMan = feedbackMan;
    }

    public String getFeedbackPhone() {
        return feedbackPhone;
    }

    public void setFeedbackPhone(String feedbackPhone) {
        this.feedbackPhone = feedbackPhone;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * An article attachment is a file reference plus a type. Only attachment can be read back,
     * because type has a setter only.
     */
    public static class ArticleAttachmentListBean implements Serializable {
        private String attachment;
        private String type;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Has the same shape as ArticleAttachmentListBean but is a separate type, so the two lists
     * cannot share elements without copying.
     */
    public static class PersonAttachmentListBean implements Serializable {
        private String attachment;
        private String type;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Vehicle pictures carry a name and a position instead of a type. Every field in this bean has
     * both a getter and a setter.
     */
    public static class VehicleAttachmentListBean implements Serializable {
        private String attachment;
        private String name;
        private String position;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

    }

}
