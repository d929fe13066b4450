/*
 * Carries an int code and a payload; the one-argument constructor leaves data null, and both
 * fields can be changed later through the setters.
 */
package com.garvivex.cos.common.event;

/**
 * EventBus message: a code from EventCode and an optional payload.
 */
public class BaseEvent<T> {
    private int code;
    private T data;

    public BaseEvent(int code) {
        this.code = code;
    }

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
