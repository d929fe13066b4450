/*
 * Holds one message record: title, body, details, image, click link, read status and creation
 * time, plus repairManCode and source, which the Javadoc does not list. Every accessor passes its
 * field through unchanged except getCreateTime, which returns "" for a null value. The class is
 * Serializable so records can be passed as a whole.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class NotiEntity implements Serializable {


    /**
     * id : 消息发送明细主键id
     * noticeBody : 通知主体
     * noticeDetails : 通知详情(html,text)
     * noticeTitle : 通知标题
     * titleImageUrl : 标题图片
     * createTime : 消息创建日期
     * noticeMsg : 消息推送内容
     * status : 消息状态 0未读 1已读
     * clickUrl : 点击跳转地址
     */

    private String id;
    private String noticeBody;
    private String noticeDetails;
    private String noticeTitle;
    private String titleImageUrl;
    private String createTime;
    private String noticeMsg;
    /**
     * Defaults to 0, which the Javadoc defines as unread, so a record whose status was never
     * filled in reads as unread.
     */
    private int status;
    private String clickUrl;
    /**
     * repairManCode and source have no default, so their getters return null until set.
     */
    private String repairManCode;
    private String source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNoticeDetails() {
        return noticeDetails;
    }

    public void setNoticeDetails(String noticeDetails) {
        this.noticeDetails = noticeDetails;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }

    public String getCreateTime() {
        // Returns "" for a null value without storing it, unlike the NetworkEntity getters. The
        // field itself stays null, so anything that reads the field directly still sees null.
        if(createTime == null){
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNoticeBody() {
        return noticeBody;
    }

    public void setNoticeBody(String noticeBody) {
        this.noticeBody = noticeBody;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getRepairManCode() {
        return repairManCode;
    }

    public void setRepairManCode(String repairManCode) {
        this.repairManCode = repairManCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
