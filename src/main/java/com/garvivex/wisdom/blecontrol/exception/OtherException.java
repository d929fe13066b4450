/*
 * Reports a miscellaneous BLE failure with fixed code 102 and a caller-supplied message.
 */
package com.garvivex.wisdom.blecontrol.exception;

public class OtherException extends BleException {
    public OtherException(String msg) {
        super(102, msg);
    }
}
