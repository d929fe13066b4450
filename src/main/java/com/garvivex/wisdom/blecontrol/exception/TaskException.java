/*
 * Signals that a BLE task could not be created, always with code 201.
 */
package com.garvivex.wisdom.blecontrol.exception;

public class TaskException extends BleException {

    public TaskException() {
        super(201, "task cannot be created");
    }
}
