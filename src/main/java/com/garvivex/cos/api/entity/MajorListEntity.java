/*
 * Read-only summary row of a case: string fields such as lossAmount and processStatus kept as
 * text, plus an id and a readOnly flag that defaults to false.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class MajorListEntity implements Serializable {

    private String accidentAttribute;
    private String createTime;
    private String happenPalace;
    private String id;
    private String lossAmount;
    private String processStatus;
    private String userName;
    private String vinType;
    private boolean readOnly;

    public String getAccidentAttribute() {
        return accidentAttribute;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHappenPalace() {
        return happenPalace;
    }

    public String getId() {
        return id;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getVinType() {
        return vinType;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Returns the same vinType field as getVinType. The two getters differ only in the case of the
     * v, so either name reads the same value.
     */
    public String getvinType() {
        return vinType;
    }
}
