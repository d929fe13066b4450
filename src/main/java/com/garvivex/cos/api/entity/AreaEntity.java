/*
 * Read-only area record of an id and an areaName, both Strings, filled only by serialization or
 * reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AreaEntity implements Serializable {

    private String areaName;
    private String id;

    public String getAreaName() {
        return areaName;
    }

    public String getId() {
        return id;
    }

}
