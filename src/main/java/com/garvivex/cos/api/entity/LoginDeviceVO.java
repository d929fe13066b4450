/*
 * Public-field description of one login device, with preformatted time and type text. isCurrent
 * separates this device from the others.
 */
package com.garvivex.cos.api.entity;

public class LoginDeviceVO {


    /**
     * 设备Id
     */
    public Long id;

    /**
     * 设备类型
     */
    public int deviceType;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备模型
     */

    public String deviceModel;

    /**
     * 格式化的最后登录时间
     */
    public String lastLoginTimeDesc;

    /**
     * 设备类型名称
     */
    public String deviceTypeName;

    /**
     *  最后登录地址
     */
    public String lastLoginAddr;

    /**
     * 是否当前设备:true:代表当前设备,false:代表其他设备
     */
    public boolean isCurrent;
}
