/*
 * Holds the battery details of an unpacking report as plain String fields with getters and
 * setters, including four photo references. Unlike the other entities in this document, it does
 * not implement Serializable. Only reason starts with a value, and every other field starts as
 * null.
 */
package com.garvivex.cos.api.entity;

public class UnpackBatteryDetail {

    private String batteryManufacturer;

    private String batteryType;


    private String batteryCode;


    private String exfacDate;


    /**
     * Preset when the object is constructed, so callers that never call setReason still get this
     * text. Passing null to setReason clears it, since the setter stores its argument unchecked.
     */
    private String reason = "开箱破损";


    /**
     * Each photo is held as its own String, with nothing checking that it is set or well formed.
     */
    private String batteryDatePic;
    private String batteryOpenPic;
    private String batteryCodePic;
    private String batteryDamagedPic;

    public String getBatteryManufacturer() {
        return batteryManufacturer;
    }

    public void setBatteryManufacturer(String batteryManufacturer) {
        this.batteryManufacturer = batteryManufacturer;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getExfacDate() {
        return exfacDate;
    }

    public void setExfacDate(String exfacDate) {
        this.exfacDate = exfacDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBatteryDatePic() {
        return batteryDatePic;
    }

    public void setBatteryDatePic(String batteryDatePic) {
        this.batteryDatePic = batteryDatePic;
    }

    public String getBatteryOpenPic() {
        return batteryOpenPic;
    }

    public void setBatteryOpenPic(String batteryOpenPic) {
        this.batteryOpenPic = batteryOpenPic;
    }

    public String getBatteryCodePic() {
        return batteryCodePic;
    }

    public void setBatteryCodePic(String batteryCodePic) {
        this.batteryCodePic = batteryCodePic;
    }

    public String getBatteryDamagedPic() {
        return batteryDamagedPic;
    }

    public void setBatteryDamagedPic(String batteryDamagedPic) {
        this.batteryDamagedPic = batteryDamagedPic;
    }
}
