/*
 * Snapshot of one back-inventory order's header: order code and state, return type, remark, base,
 * creator, store, dealer, and the dealer used for balance. Most fields are read-only, so the
 * values come in through serialization or reflection. Only the balance dealer pair can be changed
 * after loading.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryBaseInfoEntity implements Serializable {

    private String balanceDealerCode;
    private String balanceDealerName;
    private String baseName;
    private String createName;
    private String dealerCode;
    private String dealerName;
    private String orderCode;
    /**
     * orderState and returnType are primitive ints with no setters, so a value never filled reads
     * 0 and looks the same as a real 0.
     */
    private int orderState;
    private String remark;
    private int returnType;
    private String storeCode;
    private String storeName;

    public String getBalanceDealerCode() {
        return balanceDealerCode;
    }

    /**
     * The code and name setters are independent; changing one leaves the other as it was, so
     * callers switching the balance dealer must call both.
     */
    public void setBalanceDealerCode(String balanceDealerCode) {
        this.balanceDealerCode = balanceDealerCode;
    }

    public String getBalanceDealerName() {
        return balanceDealerName;
    }

    public void setBalanceDealerName(String balanceDealerName) {
        this.balanceDealerName = balanceDealerName;
    }

    public String getBaseName() {
        return baseName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnType() {
        return returnType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

}
