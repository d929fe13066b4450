/*
 * Holds one work station string, read-only, with no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class StationEntity implements Serializable {

    private String workStation;

    public String getWorkStation() {
        return workStation;
    }

}
