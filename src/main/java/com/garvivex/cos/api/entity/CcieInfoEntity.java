/*
 * Serializable holder for a single list of CcieInfoImgEntity objects, exposed through a plain
 * getter and setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class CcieInfoEntity implements Serializable {

    List<CcieInfoImgEntity> arr;


    public List<CcieInfoImgEntity> getArr() {
        return arr;
    }

    public void setArr(List<CcieInfoImgEntity> arr) {
        this.arr = arr;
    }
}
