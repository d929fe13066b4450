/*
 * Holds one repairable part: its code, name, a text deadline and newDeadline, three int needB
 * values, a list of repair reasons, and a selected flag that callers can toggle.
 * getDeadlineWithInt turns the deadline text into an int.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class PartRepairEntity implements Serializable {

    private String code;
    private String deadline;
    private String id;
    private String name;
    /**
     * needBCode, needBDate and needBNum are plain ints, so they read 0 when unset.
     */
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

    /**
     * The deadline as a number; no deadline counts as 0.
     */
    public int getDeadlineWithInt() {
        // Null or empty text returns before parsing, because Integer.parseInt throws on either.
        if (deadline == null || deadline.isEmpty()) {
            return 0;
        }
        // Any other text must be a plain base-ten integer: "12" gives 12 and "-3" gives -3, while
        // " 12", "1.5" or a value above Integer.MAX_VALUE throw NumberFormatException.
        return Integer.parseInt(deadline);
    }
}
