package com.garvivex.cos.api.entity;

/**
 * 陌生登录记录 VO
 */
public class StrangerNoticeVO {

    /** 登录记录 id */
    public long id;

    /** 设备名称 */
    public String deviceName;

    /** 设备型号 */
    public String deviceModel;

    /** 设备类型 */
    public int deviceType;

    /** 是否已读 */
    public int isRead;

    /** 登录地址 */
    public String lastLoginAddr;

    /** 登录时间展示 */
    public String lastLoginTime;

    /** 陌生记录创建时间 */
    public String createTime;
}
