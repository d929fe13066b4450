/*
 * Holds a single material code, read-only, with no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class QrcodeDTO implements Serializable {

    private String materialCode;

    public String getMaterialCode() {
        return materialCode;
    }

}
