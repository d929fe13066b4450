/*
 * Mutable type and count entry with a select flag. Every field has a setter, so a list of these
 * can track in place which types are chosen and their counts.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BackInventoryDetailTypeEntity implements Serializable {

    private int count;
    private String type;
    /**
     * Starts false, and nothing here keeps selections exclusive across entries.
     */
    private boolean select;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
