/*
 * Fixed code 100 and message, with vendor code -1 and no vendor description.
 */
package com.garvivex.blecontrol.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(100, "Timeout Exception Occurred!", -1, null);
    }
}
