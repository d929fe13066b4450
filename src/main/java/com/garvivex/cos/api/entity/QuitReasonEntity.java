/*
 * One choosable quit reason. The item name is fixed at construction, while the selected flag can
 * be toggled later through setSelected.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class QuitReasonEntity implements Serializable {

    private String itemName;
    private boolean selected;

    public QuitReasonEntity(String itemName, boolean selected) {
        this.itemName = itemName;
        this.selected = selected;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
