/*
 * A mutable pair of a store's bu code and bu name. StoreByBuCodeEntity.RecordsBean exposes the
 * same pair read-only.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class StoreInfoEntity implements Serializable {

    private String buCode;
    private String buName;

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

}
