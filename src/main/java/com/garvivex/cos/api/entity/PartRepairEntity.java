package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class PartRepairEntity implements Serializable {

    private String code;
    private String deadline;
    private int deadlineWithInt;
    private String id;
    private String name;
    private int needBCode;
    private int needBDate;
    private int needBNum;
    private String newDeadline;
    private List<PartRepairReasonEntity> repairReasons;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getDeadlineWithInt() {
        return deadlineWithInt;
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

    public String getNewDeadline() {
        return newDeadline;
    }

    public List<PartRepairReasonEntity> getRepairReasons() {
        return repairReasons;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
