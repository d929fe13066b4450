/*
 * Mutable battery record of code, name, number, chargingCode and itemCodeOld, each with a getter
 * and setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BatteryInfo implements Serializable {

    private String batteryCode;
    private String batteryName;
    private String batteryNo;
    /**
     * The one field with no counterpart in BatteryDetailResult, so an instance filled only from
     * that class's values keeps it null.
     */
    private String chargingCode;
    private String itemCodeOld;

    public String getBatteryCode() {
        return batteryCode;
    }

    /**
     * Setters only assign, with no trimming, validation or null check, so empty or null codes are
     * stored exactly as given.
     */
    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getChargingCode() {
        return chargingCode;
    }

    public void setChargingCode(String chargingCode) {
        this.chargingCode = chargingCode;
    }

    public String getItemCodeOld() {
        return itemCodeOld;
    }

    public void setItemCodeOld(String itemCodeOld) {
        this.itemCodeOld = itemCodeOld;
    }

}
