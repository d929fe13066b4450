/*
 * A named choice with a selected flag. The constructor sets both fields; afterwards the name is
 * fixed, and only selected can be toggled, read through getSelected.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class OrderSubmitRepairTypeEntity implements Serializable {

    private String name;
    private boolean selected;

    public OrderSubmitRepairTypeEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
