/*
 * Mutable pair of part id and part name, each with a plain getter and setter and no checks, so
 * either can be null.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class PartMaintainEntity implements Serializable {

    private String partId;
    private String partName;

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

}
