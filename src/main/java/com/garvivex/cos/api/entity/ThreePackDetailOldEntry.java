/*
 * Holds one motor number string, read-only, with no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ThreePackDetailOldEntry implements Serializable {

    private String motorNumber;

    public String getMotorNumber() {
        return motorNumber;
    }

}
