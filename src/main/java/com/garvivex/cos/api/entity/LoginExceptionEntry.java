/*
 * Checked exception that carries an int code alongside its message, both set once by the
 * constructor.
 */
package com.garvivex.cos.api.entity;


public class LoginExceptionEntry extends Exception {


    private final int code;
    
    public LoginExceptionEntry(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
