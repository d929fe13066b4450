/*
 * Read-only record holding one categoryName, filled only by serialization or reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CarMatchSearchEntity implements Serializable {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

}
