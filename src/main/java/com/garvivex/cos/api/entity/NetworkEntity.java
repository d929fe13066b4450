/*
 * Carries service-provider data: provider id, code and name, director and role flags, store code,
 * and the pickup settings described in the Javadoc below. Every accessor is a plain pass-through
 * except the two pickup getters, which turn a null field into an empty string and store that
 * result. The class is Serializable so a whole instance can be passed along.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class NetworkEntity implements Serializable {

    /**
     * ifDirector : 是否主负责人 0没有主负责人 1 有主负责人
     * serviceId : 服务商id
     * serviceCode : 服务商编码
     * serviceName : 服务商名称
     * doorStoreType : 美团外卖人员取件地址 0 取门店件，1 取实体店件
     * addressDetail : 取件地址
     * cat : 角色类别
     * isCallService : 是否服务商下的角色 1 是 0 否
     */

    private String serviceId;
    /**
     * These int fields read 0 when never set. Per the Javadoc, 0 means no director and not a
     * provider role.
     */
    private int ifDirector;
    private String serviceCode;
    private String serviceName;
    private String doorStoreType;
    private String addressDetail;
    private int cat;
    private int isCallService;

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    /**
     * Declared between the methods, but it is an ordinary field with plain accessors.
     */
    private String storeCode;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public int getIfDirector() {
        return ifDirector;
    }

    public void setIfDirector(int ifDirector) {
        this.ifDirector = ifDirector;
    }

    public int getIsCallService() {
        return isCallService;
    }

    public void setIsCallService(int isCallService) {
        this.isCallService = isCallService;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDoorStoreType() {
        // This getter has a side effect: it writes "" into a null field. After the first call the
        // field is no longer null, so a later serialization carries "" where null used to be.
        if (doorStoreType == null) {
            doorStoreType = "";
        }
        return doorStoreType;
    }

    public void setDoorStoreType(String doorStoreType) {
        this.doorStoreType = doorStoreType;
    }

    public String getAddressDetail() {
        // Same null-to-"" write-back as getDoorStoreType, applied to addressDetail.
        if (addressDetail == null) {
            addressDetail = "";
        }
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
