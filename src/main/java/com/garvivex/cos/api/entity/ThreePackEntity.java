/*
 * Wraps a ThreePackDetailEntity together with an int type. Both are read-only, and type reads 0
 * when absent.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ThreePackEntity implements Serializable {

    private ThreePackDetailEntity data;
    private int type;

    public ThreePackDetailEntity getData() {
        return data;
    }

    public int getType() {
        return type;
    }

}
