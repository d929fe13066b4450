/*
 * Holds a read-only cost line: a double empPrice, a part name, an int priceType and a remark.
 * Nothing in the class assigns them, so they default to 0.0, null, 0 and null.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CostInfoEntity implements Serializable {

    private double empPrice;
    private String partName;
    private int priceType;
    private String remark;

    public double getEmpPrice() {
        return empPrice;
    }

    public String getPartName() {
        return partName;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getRemark() {
        return remark;
    }

}
