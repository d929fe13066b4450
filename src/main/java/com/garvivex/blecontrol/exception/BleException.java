package com.garvivex.blecontrol.exception;

import java.io.Serializable;

/**
 * A failed bluetooth operation: the library's error code and text, plus the code and text that the
 * bluetooth stack gave (vendor), when there is one.
 */
public abstract class BleException implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int errorCode;
    private final String description;
    private final int vendorCode;
    private final String vendorDescription;

    public BleException(int errorCode, String description, int vendorCode, String vendorDescription) {
        this.errorCode = errorCode;
        this.description = description;
        this.vendorCode = vendorCode;
        this.vendorDescription = vendorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    public int getVendorCode() {
        return vendorCode;
    }

    public String getVendorDescription() {
        return vendorDescription;
    }

    @Override
    public String toString() {
        return "BleException { code=" + errorCode + ", description='" + description + '\''
                + ", vendorCode=" + vendorCode + ", vendorDescription='" + vendorDescription + "'}";
    }
}
