/*
 * Read-only record of one repair worker: employee code and name, station number, mobile, and a
 * position given as latitude and longitude strings. The coordinates are text, so a caller must
 * parse them before using them as numbers. empStation is an int and reads 0 when absent.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class RepairManEntity implements Serializable {

    private String empCode;
    private String empName;
    private int empStation;
    private String latitude;
    private String longitude;
    private String mobile;

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public int getEmpStation() {
        return empStation;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

}
