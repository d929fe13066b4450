/*
 * Fixed code 201 and message, with vendor code -1 and no vendor description.
 */
package com.garvivex.blecontrol.exception;

public class TaskException extends BleException {
    public TaskException() {
        super(201, "task cannot be created", -1, null);
    }
}
