/*
 * Serializable bean for one accessory content entry: its code, deadline, id and name, three needB
 * int fields, a list of detail entries and an expand flag. Each field has a getter and a setter,
 * except AccessContentDetail.partId, which can only be set.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class AccessoryContentEntity implements Serializable {

    private String code;
    private String deadline;
    /**
     * Null until set. The getter returns this same list, not a copy, so changes made through it
     * affect this entry.
     */
    private List<AccessContentDetail> detailList;
    private String id;
    private String name;
    /**
     * These three are ints, so unset values read as 0.
     */
    private int needBCode;
    private int needBDate;
    private int needBNum;
    /**
     * Starts false, and its setter is the only method that changes it.
     */
    private boolean expand;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<AccessContentDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<AccessContentDetail> detailList) {
        this.detailList = detailList;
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

    public int getNeedBCode() {
        return needBCode;
    }

    public void setNeedBCode(int needBCode) {
        this.needBCode = needBCode;
    }

    public int getNeedBDate() {
        return needBDate;
    }

    public void setNeedBDate(int needBDate) {
        this.needBDate = needBDate;
    }

    public int getNeedBNum() {
        return needBNum;
    }

    public void setNeedBNum(int needBNum) {
        this.needBNum = needBNum;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Element type of detailList, with its own select flag that starts false.
     */
    public static class AccessContentDetail implements Serializable {
        private String id;
        private String name;
        private boolean select;
        private String partId;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * partId has no getter, so a value set here is kept but no method of this class reads it.
         */
        public void setPartId(String partId) {
            this.partId = partId;
        }

    }

}
