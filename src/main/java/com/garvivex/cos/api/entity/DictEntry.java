/*
 * Read-only label and value pair; both getters return null until the fields are filled from
 * outside the class.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class DictEntry implements Serializable {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

}
