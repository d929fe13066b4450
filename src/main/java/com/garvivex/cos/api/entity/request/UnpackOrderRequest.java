/*
 * Holds the fields of an unpack order as data-binding observables, so views bound to them are
 * notified whenever a value is set. Every field is an Observable wrapper with a starting value:
 * empty strings for text, 0 for auditNum, 1 for productType, and two empty lists of
 * DamagedOrderErrorEntity. The class has no methods; callers read and write each field through its
 * get() and set().
 */
package com.garvivex.cos.api.entity.request;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;

/**
 * The fields are public and not final, so assigning a new wrapper object leaves existing bindings
 * attached to the old one; change values through set(), or through add and remove on the lists.
 */
public class UnpackOrderRequest {
    /**
     * Starting at "" means get() returns an empty string rather than null until something calls
     * set(); set(null) is still accepted by ObservableField.
     */
    public ObservableField<String> analysis = new ObservableField<>("");
    /**
     * The audit details come as two parallel sets, suffixed 1 and 2, each with mind, name, time
     * and work code fields; a field added to one set has no counterpart unless it is added to the
     * other.
     */
    public ObservableField<String> auditMind1 = new ObservableField<>("");
    public ObservableField<String> auditMind2 = new ObservableField<>("");
    public ObservableField<String> auditName1 = new ObservableField<>("");
    public ObservableField<String> auditName2 = new ObservableField<>("");
    /**
     * ObservableInt holds a primitive int, so get() can never return null; auditNum starts at 0.
     */
    public ObservableInt auditNum = new ObservableInt(0);
    public ObservableField<String> auditStatus = new ObservableField<>("");
    public ObservableField<String> auditTime1 = new ObservableField<>("");
    public ObservableField<String> auditTime2 = new ObservableField<>("");
    public ObservableField<String> auditWorkCode1 = new ObservableField<>("");
    public ObservableField<String> auditWorkCode2 = new ObservableField<>("");
    public ObservableField<String> baseCode = new ObservableField<>("");
    public ObservableField<String> baseName = new ObservableField<>("");
    public ObservableField<String> batteryManufacturer = new ObservableField<>("");
    public ObservableField<String> batteryNum = new ObservableField<>("");
    public ObservableField<String> batteryType = new ObservableField<>("");
    public ObservableField<String> categoryCode = new ObservableField<>("");
    public ObservableField<String> categoryName = new ObservableField<>("");
    public ObservableField<String> certificateImgUrl = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> configCode = new ObservableField<>("");
    public ObservableField<String> configName = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> deliverDate = new ObservableField<>("");
    public ObservableField<String> deliveryCode = new ObservableField<>("");
    public ObservableField<String> deliveryOrderPic = new ObservableField<>("");
    public ObservableField<String> exfacDate = new ObservableField<>("");
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> logisticsMode = new ObservableField<>("");
    public ObservableField<String> mfgDate = new ObservableField<>("");
    public ObservableField<String> officeContact = new ObservableField<>("");
    public ObservableField<String> officePhone = new ObservableField<>("");
    public ObservableField<String> orderCode = new ObservableField<>("");
    public ObservableField<String> orderType = new ObservableField<>("");
    public ObservableField<String> packBoxPic = new ObservableField<>("");
    public ObservableField<String> packageStatus = new ObservableField<>("");
    public ObservableField<String> productCode = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    /**
     * productType starts at 1, not 0 as auditNum does, so a freshly built request already carries
     * 1 here.
     */
    public ObservableInt productType = new ObservableInt(1);
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> receivingDealerCode = new ObservableField<>("");
    public ObservableField<String> receivingDealerName = new ObservableField<>("");
    public ObservableField<String> repairManCode = new ObservableField<>("");
    public ObservableField<String> repairManName = new ObservableField<>("");
    public ObservableField<String> repairManPhone = new ObservableField<>("");
    public ObservableField<String> serviceCode = new ObservableField<>("");
    public ObservableField<String> serviceName = new ObservableField<>("");
    public ObservableField<String> submitTime = new ObservableField<>("");
    public ObservableField<String> updateTime = new ObservableField<>("");
    public ObservableField<String> vehicleImgUrl = new ObservableField<>("");
    public ObservableField<String> vinNumber = new ObservableField<>("");
    /**
     * Both lists hold DamagedOrderErrorEntity items and start empty rather than null;
     * ObservableArrayList reports each add, remove or replacement to its registered list-change
     * callbacks.
     */
    public ObservableArrayList<DamagedOrderErrorEntity> qualityOrderEntrys = new ObservableArrayList<>();
    public ObservableArrayList<DamagedOrderErrorEntity> qualityOrderNewEntrys = new ObservableArrayList<>();
}
