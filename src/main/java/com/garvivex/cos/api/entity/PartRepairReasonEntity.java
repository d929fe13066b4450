package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class PartRepairReasonEntity implements Serializable {

    private String reason;
    private boolean selected;
    // kept in the cached part catalogue (part_info_list), whose part pickers read them back
    private String id;
    private String partId;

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
