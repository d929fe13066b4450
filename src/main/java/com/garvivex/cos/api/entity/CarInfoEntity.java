/*
 * Vehicle profile for one customer: customer name and phone, VIN and machine number, product data,
 * store, dates, bound battery and charger codes and pictures, and a list of batteries. Most fields
 * are read-only and come in through serialization or reflection. The battery objects, the
 * isBattery flag and the expand flag can be set afterwards.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class CarInfoEntity implements Serializable {

    /**
     * Date fields such as batteryBindDate, chargeBindDate, launchDate, mfgDate and saleDate stay
     * unparsed Strings.
     */
    private String batteryBindDate;
    /**
     * batteryCharge has its own chargeCode and chargePic besides the top-level ones;
     * setBatteryCharge copies nothing between them, so the two can differ.
     */
    private BatteryCharge batteryCharge;
    private String batteryCode;
    private String batteryCodeOld;
    /**
     * batteryEntity and batteryList are independent: setting the list leaves batteryEntity
     * unchanged, and nothing keeps it among the list's elements. Serializing this entity writes
     * both, so their classes must be Serializable for that to succeed.
     */
    private BatteryEntity batteryEntity;
    private List<BatteryEntity> batteryList;
    private String batteryNo;
    private String batteryPic;
    /**
     * The getter returns this list itself, so callers that edit it change the entity; batteryPic
     * is a separate single value.
     */
    private List<String> batteryPics;
    private String chargeBindDate;
    private String chargeCode;
    private String chargePic;
    private String custName;
    private String custPhone;
    /**
     * A primitive boolean read through getIsBattery, defaulting to false.
     */
    private boolean isBattery;
    private Boolean isExpendTop = false; // unboxed by CarInfoAdapter: false when the server sends none
    private String itemWheelType;
    private String launchDate;
    private String machineno;
    private String mfgDate;
    private String orderFrom;
    private String originName;
    private String productCate;
    private String productName;
    private String saleDate;
    private String storeCode;
    private String storeName;
    private String vinNumber;

    public String getBatteryBindDate() {
        return batteryBindDate;
    }

    public BatteryCharge getBatteryCharge() {
        return batteryCharge;
    }

    public void setBatteryCharge(BatteryCharge batteryCharge) {
        this.batteryCharge = batteryCharge;
    }

    public String getBatteryCode() {
        return batteryCode;
    }

    public String getBatteryCodeOld() {
        return batteryCodeOld;
    }

    public BatteryEntity getBatteryEntity() {
        return batteryEntity;
    }

    public void setBatteryEntity(BatteryEntity batteryEntity) {
        this.batteryEntity = batteryEntity;
    }

    public List<BatteryEntity> getBatteryList() {
        return batteryList;
    }

    public void setBatteryList(List<BatteryEntity> batteryList) {
        this.batteryList = batteryList;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getBatteryPic() {
        return batteryPic;
    }

    public List<String> getBatteryPics() {
        return batteryPics;
    }

    public String getChargeBindDate() {
        return chargeBindDate;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getChargePic() {
        return chargePic;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public boolean getIsBattery() {
        return isBattery;
    }

    public void setIsBattery(boolean isBattery) {
        this.isBattery = isBattery;
    }

    /**
     * Returns the boxed value, which is false from the initializer unless setIsExpendTop received
     * null; then unboxing the result throws NullPointerException.
     */
    public Boolean getIsExpendTop() {
        return isExpendTop;
    }

    public void setIsExpendTop(Boolean isExpendTop) {
        this.isExpendTop = isExpendTop;
    }

    public String getItemWheelType() {
        return itemWheelType;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getMachineno() {
        return machineno;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOriginName() {
        return originName;
    }

    public String getProductCate() {
        return productCate;
    }

    public String getProductName() {
        return productName;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    /**
     * Must be Serializable, as serializing a CarInfoEntity also writes its batteryCharge.
     */
    public static class BatteryCharge implements Serializable {
        private String chargeBindTime;
        private String chargeCode;
        private String chargePic;

        public String getChargeBindTime() {
            return chargeBindTime;
        }

        public String getChargeCode() {
            return chargeCode;
        }

        public String getChargePic() {
            return chargePic;
        }

    }

}
