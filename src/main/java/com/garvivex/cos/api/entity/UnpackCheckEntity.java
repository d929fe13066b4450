/*
 * A read-only pair of an origin code and a unit code, with no setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class UnpackCheckEntity implements Serializable {

    private String originCode;
    private String unitCode;

    public String getOriginCode() {
        return originCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

}
