/*
 * Serializable bean for one accessory: category, id, name, series, a selected flag and a list of
 * repair parts, each holding its own list of repair reasons. Only category, repairParts and
 * selected can be set from code. id, name and series have getters only, and selected has only a
 * setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class AccessoryEntity implements Serializable {

    private String category;
    private String id;
    private String name;
    private List<RepairPartsBean> repairParts;
    private String series;
    /**
     * selected can be written through setSelected, but this class has no getter for it.
     */
    private boolean selected;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this accessory.
     */
    public List<RepairPartsBean> getRepairParts() {
        return repairParts;
    }

    public void setRepairParts(List<RepairPartsBean> repairParts) {
        this.repairParts = repairParts;
    }

    public String getSeries() {
        return series;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Has getters and no setters, so this class gives no way to change a part's values once it
     * exists.
     */
    public static class RepairPartsBean implements Serializable {
        private String code;
        private String deadline;
        private String id;
        private String name;
        /**
         * These three are ints, so missing values read as 0.
         */
        private int needBCode;
        private int needBDate;
        private int needBNum;
        private List<RepairReasonsBean> repairReasons;

        public String getCode() {
            return code;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNeedBCode() {
            return needBCode;
        }

        public int getNeedBDate() {
            return needBDate;
        }

        public int getNeedBNum() {
            return needBNum;
        }

        public List<RepairReasonsBean> getRepairReasons() {
            return repairReasons;
        }

        /**
         * Reason entry of a repair part. Like its parent, it offers getters only.
         */
        public static class RepairReasonsBean implements Serializable {
            private String id;
            private String partId;
            private String reason;

            public String getId() {
                return id;
            }

            public String getPartId() {
                return partId;
            }

            public String getReason() {
                return reason;
            }

        }

    }

}
