/*
 * Holds a single motorcycle type string, with a getter and no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class RelatedVehicleEntity implements Serializable {

    private String motorcycleType;

    public String getMotorcycleType() {
        return motorcycleType;
    }

}
