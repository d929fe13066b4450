/*
 * Holds a category id, a part id and name, a barCode boolean and a currentBarCode string. Each
 * field has a setter, so the record can be built and updated in code as well as loaded.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class PartByBarCodeEntity implements Serializable {

    private String categoryId;
    private String partId;
    private String partName;
    /**
     * barCode is a boolean flag, distinct from the currentBarCode text, and it defaults to false.
     */
    private boolean barCode;
    private String currentBarCode;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public boolean isBarCode() {
        return barCode;
    }

    public void setBarCode(boolean barCode) {
        this.barCode = barCode;
    }

    public void setCurrentBarCode(String currentBarCode) {
        this.currentBarCode = currentBarCode;
    }

}
