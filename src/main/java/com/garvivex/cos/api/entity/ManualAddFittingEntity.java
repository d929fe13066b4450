/*
 * Holds a part that can be picked and counted by hand. The catalog fields are read-only, while
 * needNum and selected have setters, so a caller can change the count and the selection after
 * loading.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ManualAddFittingEntity implements Serializable {

    /**
     * availableQuantity is a boxed Integer, so it is null, not 0, when unset, and unboxing it
     * without a check throws NullPointerException.
     */
    private Integer availableQuantity;
    private String brand;
    private String id;
    private String itemCode;
    private String itemCodeOld;
    private String itemId;
    private String itemName;
    private String itemType;
    private String itemType2;
    private int needNum;
    /**
     * price is text, so it must be parsed before it is used in totals.
     */
    private String price;
    private boolean selected;

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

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

    public String getItemId() {
        return itemId;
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

    public int getNeedNum() {
        return needNum;
    }

    /**
     * Accepts any int, including zero or a negative value, with no check against
     * availableQuantity.
     */
    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
