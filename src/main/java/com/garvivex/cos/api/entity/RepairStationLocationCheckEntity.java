/*
 * Serializable holder for one boolean flag, read by getUpLocation and written by setUpLocation.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class RepairStationLocationCheckEntity implements Serializable{

    private boolean upLocation;

    public boolean getUpLocation() {
        return upLocation;
    }

    public void setUpLocation(boolean upLocation) {
        this.upLocation = upLocation;
    }

}
