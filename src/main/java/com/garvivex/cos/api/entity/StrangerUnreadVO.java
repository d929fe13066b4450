package com.garvivex.cos.api.entity;

/**
 * 陌生登录未读状态 VO
 */
public class StrangerUnreadVO {

    /** 是否有未读陌生登录 */
    public boolean hasUnread;

    /** 设备类型 */
    public int deviceType;

    /** 设备名称 */
    public String deviceName;

    /** 设备型号 */
    public String deviceModel;

    /** 登录地址 */
    public String lastLoginAddr;

    /** 登录时间描述 */
    public String lastLoginTimeDesc;

    /** 设备类型描述 */
    public String deviceTypeName;
}
