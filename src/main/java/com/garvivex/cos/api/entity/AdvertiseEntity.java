/*
 * Read-only advertisement record; no constructor or setter assigns its fields, so values arrive
 * only through serialization or reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AdvertiseEntity implements Serializable {

    private String advFile;
    private int showSecond;
    private String skipUrl;

    public String getAdvFile() {
        return advFile;
    }

    public int getShowSecond() {
        return showSecond;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

}
