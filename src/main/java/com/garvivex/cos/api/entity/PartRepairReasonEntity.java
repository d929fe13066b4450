package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class PartRepairReasonEntity implements Serializable {

    private String reason;
    private boolean selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
