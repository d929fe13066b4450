/*
 * Both constructors pass code 102; the one-argument form passes vendor code -1 and a null vendor
 * description.
 */
package com.garvivex.blecontrol.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(102, description, -1, null);
    }

    public OtherException(String description, int vendorCode, String vendorDescription) {
        super(102, description, vendorCode, vendorDescription);
    }

}
