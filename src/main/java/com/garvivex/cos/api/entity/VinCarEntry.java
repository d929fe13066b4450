/*
 * A read-only pair of purchase time and manufacture date strings, with no setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class VinCarEntry implements Serializable {

    private String buyTime;
    private String mfgDate;

    public String getBuyTime() {
        return buyTime;
    }

    public String getMfgDate() {
        return mfgDate;
    }

}
