/*
 * Read-only base record with a code, a full name and a shortName, all Strings filled only by
 * serialization or reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BaseInfoEntity implements Serializable {

    private String code;
    private String name;
    private String shortName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

}
