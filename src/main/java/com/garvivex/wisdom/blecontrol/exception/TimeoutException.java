/*
 * Signals a BLE operation timeout, always with code 100 and a fixed message.
 */
package com.garvivex.wisdom.blecontrol.exception;

public class TimeoutException extends BleException {

    public TimeoutException() {
        super(100, "Timeout Exception Occurred!");
    }
}
