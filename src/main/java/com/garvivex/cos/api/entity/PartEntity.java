/*
 * Holds one part category with its list of PartRepairEntity items, a series, a typeId and a
 * selected flag. Only selected and series have setters, so a caller can mark a category picked or
 * change its series. repairParts is null until filled.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class PartEntity implements Serializable {

    private String category;
    private String id;
    private List<PartRepairEntity> repairParts;
    private boolean selected;
    private String series;
    private String typeId;

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public List<PartRepairEntity> getRepairParts() {
        return repairParts;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTypeId() {
        return typeId;
    }

}
