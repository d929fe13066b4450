/*
 * Serializable bean for one accessory list row: category, count, id, name, short name and a select
 * flag, each with a plain getter and setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AccessoryListEntity implements Serializable {

    private String category;
    /**
     * An int, so an unset count reads as 0.
     */
    private int count;
    private String id;
    private String name;
    private String shortName;
    /**
     * Starts false until setSelect is called.
     */
    private boolean select;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
