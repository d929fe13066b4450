/*
 * Code and name pair. Only name has a setter, so code keeps the value it was filled with from
 * outside the class, while name can be replaced.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class LogisticCompanyEntry implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
