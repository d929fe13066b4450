/*
 * Read-only review note: a remark and an int reviewType that reads 0 when unset.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class MajorAccidentReviewInfoEntity implements Serializable {

    private String remark;
    private int reviewType;

    public String getRemark() {
        return remark;
    }

    public int getReviewType() {
        return reviewType;
    }

}
