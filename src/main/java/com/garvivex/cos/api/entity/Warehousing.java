/*
 * Holds one warehouse entry: an id, a code, a name and a selection flag, and it can be written
 * with Java serialization.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class Warehousing implements Serializable {

    private String id;
    private boolean isSelected;
    /**
     * whCode has a getter but no setter, so only deserialization or reflection can give it a
     * value.
     */
    private String whCode;
    private String whName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Bean tools read this getter as the property isSelected; a new object reports false.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

}
