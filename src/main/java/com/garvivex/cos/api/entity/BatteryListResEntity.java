/*
 * Serializable response that pairs a vehicle's charging record, typed as the nested
 * CarInfoEntity.BatteryCharge, with the list of BatteryEntity items on that vehicle. Both fields
 * start as null and are reached through plain getters and setters, so callers must check each one
 * for null before using it.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取保修接口返回
 **/
public class BatteryListResEntity implements Serializable {

    /**
     * batteryCharge : {"batterychargingcode":"0","batterychargingimg":"RW9VUyZ","createtime":"eoLxW8tavXon","chargingid":"422aG4vt","chargingtype":"zsSt","cartype":"2GDw","vehicleno":"Sncpqyz","carbrand":"lesgGz","motorno":"hrscM","salestime":"WSICCE8I","localtime":"SEl0fu"}
     * listBattery : [{"bCode":"0","bNum":"0E89eb","bSdate":"7537925","batteryType":"mQHtvvb","batteryPic":"MPoWGvxp"}]
     */

    private CarInfoEntity.BatteryCharge batteryCharge;
    private List<BatteryEntity> listBattery;

    /**
     * 作为车的出入库二维码
     */
    public CarInfoEntity.BatteryCharge getBatteryCharge() {
        return batteryCharge;
    }

    /**
     * 作为车的出入库二维码
     */
    public void setBatteryCharge(CarInfoEntity.BatteryCharge batteryCharge) {
        this.batteryCharge = batteryCharge;
    }

    /**
     * 车上电池列表
     */
    public List<BatteryEntity> getListBattery() {
        // Returns the stored list object itself, so changes made through it also change this
        // entity.
        return listBattery;
    }

    /**
     * 车上电池列表
     */
    public void setListBattery(List<BatteryEntity> listBattery) {
        this.listBattery = listBattery;
    }

}
