/*
 * Holds one announcement record: code, title, image, validity window, pin and popup settings,
 * audience filters such as city, store level, type, star and role, read counts and a jump link.
 * Every accessor passes its field through unchanged, so the String getters can return null. No
 * getter replaces null with "", unlike NotiEntity.getCreateTime. Timestamps and counts are kept as
 * text or as Object, so any comparison or arithmetic on them needs conversion by the caller. The
 * class is Serializable so records can be passed whole.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    /**
     * id : 主键id
     * noticeCode : 公告编码
     * noticeTitle : 公告标题
     * titleImageUrl : 公告标题图片
     * startTime : 生效开始时间
     * endTime : 生效结束时间
     * isTop : 是否置顶 0 不 1 是
     * isActivat : 是否激活
     * cat : 推送类别 0 全部 枚举
     * noticeType : 公告类别 SYSTEM_NOTICE 系统通知
     * repairmanType : 维修员类别，当为系统通知时起作用，其他时候为默认值
     * noticeDetails : 公告详情(html,text)
     * createTime : 创建时间
     * unitName : 生效公司名称(预留)
     * unitCode : 生效公司编码(预留)
     * status : 状态
     * showType : 公告显示类别(枚举)PUBLIC_NOTICE(公告通知) SMS_NOTICE(站内通知)
     * topStartTime : 置顶开始时间
     * topEndTime : 置顶结束时间
     * popForceRead : 是否弹窗读 0不 1是(枚举)
     * popSecond : 弹窗循环次数
     * popEndTime : 弹窗结束日期
     * noticeCity : 推送城市
     */

    private String id;
    private String noticeCode;
    private String noticeTitle;
    private String titleImageUrl;
    private String startTime;
    private String endTime;
    /**
     * These int flags default to 0. For isTop, 0 means not pinned per the Javadoc, so a record
     * with no value reads as unpinned.
     */
    private int isTop;
    private int isActivat;
    /**
     * cat is a String here, though the Javadoc gives 0 for "all". A check for "all" must compare
     * against the text "0", not the int 0. NetworkEntity.cat, by contrast, is an int.
     */
    private String cat;
    private int noticeType;
    private int repairmanType;
    private String noticeDetails;
    private String createTime;
    /**
     * These five are typed Object and hold whatever value the filling code supplies. A caller must
     * check the runtime type before casting.
     */
    private Object createBy;
    private Object updateTime;
    private Object updateBy;
    private Object unitName;
    private Object unitCode;
    /**
     * showType is an int even though the Javadoc lists enum names, so it holds a numeric code.
     * Both showType and status default to 0.
     */
    private int status;
    private int showType;
    /**
     * The pin window is typed Object. The validity window (startTime, endTime) and popup window
     * (popStartTime, popEndTime) are Strings, so the two kinds of window need different handling.
     */
    private Object topStartTime;
    private Object topEndTime;
    /**
     * popForceRead defaults to 0, meaning no forced popup per the Javadoc, and popSecond defaults
     * to 0.
     */
    private int popForceRead;
    private int popSecond;
    /**
     * popStartTime is not in the Javadoc, but it pairs with popEndTime. Nothing here checks that a
     * start time comes before its end time.
     */
    private String popStartTime;
    private String popEndTime;
    private String noticeCity;
    /**
     * Audience filter fields with no default. They stay null until set.
     */
    private String storeLevel;
    private String storeType;
    private String storeStar;
    private String roleCode;
    /**
     * Held as strings, so any numeric use, such as comparing readTotal with total, needs parsing
     * first.
     */
    private String readTotal;
    private String total;
    /**
     * A plain string with no default. getSkipUrl returns null until set.
     */
    private String skipUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsActivat() {
        return isActivat;
    }

    public void setIsActivat(int isActivat) {
        this.isActivat = isActivat;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getRepairmanType() {
        return repairmanType;
    }

    public void setRepairmanType(int repairmanType) {
        this.repairmanType = repairmanType;
    }

    public String getNoticeDetails() {
        return noticeDetails;
    }

    public void setNoticeDetails(String noticeDetails) {
        this.noticeDetails = noticeDetails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(Object unitCode) {
        this.unitCode = unitCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public Object getTopStartTime() {
        return topStartTime;
    }

    public void setTopStartTime(Object topStartTime) {
        this.topStartTime = topStartTime;
    }

    public Object getTopEndTime() {
        return topEndTime;
    }

    public void setTopEndTime(Object topEndTime) {
        this.topEndTime = topEndTime;
    }

    public int getPopForceRead() {
        return popForceRead;
    }

    public void setPopForceRead(int popForceRead) {
        this.popForceRead = popForceRead;
    }

    public int getPopSecond() {
        return popSecond;
    }

    public void setPopSecond(int popSecond) {
        this.popSecond = popSecond;
    }

    public String getPopStartTime() {
        return popStartTime;
    }

    public void setPopStartTime(String popStartTime) {
        this.popStartTime = popStartTime;
    }

    public String getPopEndTime() {
        return popEndTime;
    }

    public void setPopEndTime(String popEndTime) {
        this.popEndTime = popEndTime;
    }

    public String getNoticeCity() {
        return noticeCity;
    }

    public void setNoticeCity(String noticeCity) {
        this.noticeCity = noticeCity;
    }

    public String getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(String storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreStar() {
        return storeStar;
    }

    public void setStoreStar(String storeStar) {
        this.storeStar = storeStar;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getReadTotal() {
        return readTotal;
    }

    public void setReadTotal(String readTotal) {
        this.readTotal = readTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
