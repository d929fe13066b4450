/*
 * Read-only step of a tracking record: context text and ftime, both kept as strings.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class LogisticDetailEntry implements Serializable {

    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }

}
