/*
 * A repair category with an id, a display name, a list of detail items, and a select flag for
 * choosing it in a list. The nested RepairInfoDetailEntity holds each detail's id and name, and
 * both can be set.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class RepairInfoEntity implements Serializable {

    private String id;
    private String name;
    /**
     * Null until filled. This field has no setter, so only deserialization or reflection supplies
     * it.
     */
    private List<RepairInfoDetailEntity> repairInfoDetails;
    /**
     * Defaults to false and is toggled through setSelect, independently of the details list.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RepairInfoDetailEntity> getRepairInfoDetails() {
        return repairInfoDetails;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class RepairInfoDetailEntity implements Serializable {
        private String detailName;
        private String id;

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
