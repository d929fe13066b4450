/*
 * Read-only group of PartEntity items under one series string. categoryList is null until filled,
 * so callers should check it before iterating.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class PartCateryEntity implements Serializable {

    private List<PartEntity> categoryList;
    private String series;

    public List<PartEntity> getCategoryList() {
        return categoryList;
    }

    public String getSeries() {
        return series;
    }

}
