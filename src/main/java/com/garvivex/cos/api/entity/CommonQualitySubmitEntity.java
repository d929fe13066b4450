/*
 * Carries a quality submission as five plain fields, each with a getter and setter and no checks,
 * so any field may be null or empty when read. setFileList stores the caller's list reference as
 * given, so later changes to that list show through getFileList, and a null list is accepted.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class CommonQualitySubmitEntity implements Serializable {

    private String badSampleInfoone;
    private String faultType;
    private List<String> fileList;
    private String unitClass;
    private String unitName;

    public String getBadSampleInfoone() {
        return badSampleInfoone;
    }

    public void setBadSampleInfoone(String badSampleInfoone) {
        this.badSampleInfoone = badSampleInfoone;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public String getUnitClass() {
        return unitClass;
    }

    public void setUnitClass(String unitClass) {
        this.unitClass = unitClass;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
