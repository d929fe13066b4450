/*
 * Generic serializable envelope whose code, message and payload are private and reached only
 * through upper-case getters and setters named after the fields; every field starts as null and no
 * setter checks its value.
 */
package com.garvivex.cos.api.dto;

import java.io.Serializable;

public class TmsDTO<T> implements Serializable {

   private String CODE;
   private T DATA;


   private  String MESSAGE;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public T getDATA() {
        return DATA;
    }

    public void setDATA(T DATA) {
        this.DATA = DATA;
    }


}
