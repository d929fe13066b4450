/*
 * One part line with its current and old item codes, its name and a quantity. qty is a boxed
 * Integer, so it reads null when absent rather than 0.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class UnpackPart implements Serializable {

    private String itemCode;
    private String itemCodeOld;
    private String itemName;
    private Integer qty;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemCodeOld() {
        return itemCodeOld;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getQty() {
        return qty;
    }

}
