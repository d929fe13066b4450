/*
 * Read-only battery record of code, name, number and itemCodeOld; BatteryInfo has the same fields,
 * plus chargingCode, with setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BatteryDetailResult implements Serializable {

    private String batteryCode;
    private String batteryName;
    private String batteryNo;
    private String itemCodeOld;

    public String getBatteryCode() {
        return batteryCode;
    }

    public String getBatteryName() {
        return batteryName;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getItemCodeOld() {
        return itemCodeOld;
    }

}
