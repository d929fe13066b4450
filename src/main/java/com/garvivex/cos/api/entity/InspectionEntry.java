/*
 * Read-only pair of a creation time kept as text and an int ruleType, which reads 0 when unset.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class InspectionEntry implements Serializable {

    private String createTime;
    private int ruleType;

    public String getCreateTime() {
        return createTime;
    }

    public int getRuleType() {
        return ruleType;
    }

}
