/*
 * Serializable bean for one battery on a vehicle: factory and communication codes, warranty start
 * and end, model, photo, brand, the vehicle's purchase time and VIN, and two codes from a
 * previously fitted unit. All fields are Strings, dates included, so no parsing or format check
 * happens here. Each getter returns exactly what was set, including null.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BatteryEntity implements Serializable {

    /**
     * bCode : 0
     * bNum : 0E89eb
     * bSdate : 7537925
     * batteryType : mQHtvvb
     * batteryPic : MPoWGvxp
     */

    //电池出厂编码
    private String bCode;
    //电池保修结束时间
    private String bXdate;
    //上装电池内托卡编号
    private String oldBNum;
    //上装电池二维码编码
    private String oldBCode;
    //电池通讯编号
    private String bNum;
    //电池保修开始时间
    private String bSdate;
    //电池型号
    private String batteryType;
    //电池照片
    private String batteryPic;
    //车辆购买时间
    private String purchaseTime;
    //车辆vin码
    private String vinNumber;
    //电池品牌
    private String brand;


    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    /**
     * The purchase time is free text, and nothing here compares it with the warranty dates.
     */
    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * 电池结束日期
     */
    public String getBXdate() {
        // The accessor capitalizes the second letter (getBXdate for bXdate), so method-based bean
        // tools see the property BXdate, while field-based mappers such as Gson use bXdate.
        return bXdate;
    }

    /**
     * 电池结束日期
     */
    public void setBXdate(String bXdate) {
        this.bXdate = bXdate;
    }

    /**
     * 内托卡编号
     */
    public String getOldBNum() {
        return oldBNum;
    }

    /**
     * 内托卡编号
     */
    public void setOldBNum(String oldBNum) {
        this.oldBNum = oldBNum;
    }

    /**
     * 外箱条形码
     */
    public String getOldBCode() {
        return oldBCode;
    }

    /**
     * 外箱条形码
     */
    public void setOldBCode(String oldBCode) {
        this.oldBCode = oldBCode;
    }

    /**
     * 电池出厂编码
     */
    public String getBCode() {
        return bCode;
    }

    /**
     * 电池出厂编码
     */
    public void setBCode(String bCode) {
        this.bCode = bCode;
    }

    /**
     * 电池通讯编号
     */
    public String getBNum() {
        return bNum;
    }

    /**
     * 电池通讯编号
     */
    public void setBNum(String bNum) {
        this.bNum = bNum;
    }

    /**
     * 电池开始日期
     */
    public String getBSdate() {
        // The start and end dates are separate strings, and nothing checks that the start comes
        // before the end.
        return bSdate;
    }

    /**
     * 电池开始日期
     */
    public void setBSdate(String bSdate) {
        this.bSdate = bSdate;
    }

    /**
     * 电池型号
     */
    public String getBatteryType() {
        return batteryType;
    }

    /**
     * 电池型号
     */
    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    /**
     * 电池照片
     */
    public String getBatteryPic() {
        // Holds whatever photo reference the caller sets; this class neither loads nor validates
        // it.
        return batteryPic;
    }

    /**
     * 电池照片
     */
    public void setBatteryPic(String batteryPic) {
        this.batteryPic = batteryPic;
    }
}
