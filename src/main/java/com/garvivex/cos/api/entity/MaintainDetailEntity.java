/*
 * Serializable maintenance detail: what to maintain and on which part, the cycle and next date,
 * plus a list of PartMaintainEntity replacement lines.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class MaintainDetailEntity implements Serializable {
    private String keepContent;
    /**
     * Primitive int, so an unset cycle reads as 0. This class does not fix its unit.
     */
    private int keepCycle;
    private String keepPart;
    private String nextKeepDate;
    /**
     * Returned by its getter as stored, so it is null until setReplacePartDtl is called.
     */
    private List<PartMaintainEntity> replacePartDtl;

    public List<PartMaintainEntity> getReplacePartDtl() {
        return replacePartDtl;
    }

    public void setReplacePartDtl(List<PartMaintainEntity> replacePartDtl) {
        this.replacePartDtl = replacePartDtl;
    }

    public int getKeepCycle() {
        return keepCycle;
    }

    public void setKeepCycle(int keepCycle) {
        this.keepCycle = keepCycle;
    }

    public String getNextKeepDate() {
        return nextKeepDate;
    }

    public void setNextKeepDate(String nextKeepDate) {
        this.nextKeepDate = nextKeepDate;
    }

    public String getKeepContent() {
        return keepContent;
    }

    public void setKeepContent(String keepContent) {
        this.keepContent = keepContent;
    }

    public String getKeepPart() {
        return keepPart;
    }

    public void setKeepPart(String keepPart) {
        this.keepPart = keepPart;
    }
}
