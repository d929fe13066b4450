/*
 * Read-only item record of eight string fields, including both itemCode and itemCodeOld and two
 * type fields. Nothing in the class assigns them, so each is null until filled from outside.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ItmItemYdVO implements Serializable {

    private String brand;
    private String id;
    private String itemCode;
    private String itemCodeOld;
    private String itemName;
    private String itemType;
    private String itemType2;
    /**
     * retailPrice is kept as a String, so callers must parse it before arithmetic and must handle
     * null or non-numeric text.
     */
    private String retailPrice;

    public String getBrand() {
        return brand;
    }

    public String getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemCodeOld() {
        return itemCodeOld;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemType2() {
        return itemType2;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

}
