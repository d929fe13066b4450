/*
 * Carries one symptom and its cause for a repair order, keeping the ids and the texts side by side
 * along with a merged string, all as plain get/set fields. It is Serializable, and toString
 * reports it as Gson JSON.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class MeOrderDetailRepairInfoEntity implements Serializable {

    private String id;
    private String repairOrderId;
    private String symptomId;
    private String symptomCauseId;
    private String symptom;
    private String symptomCause;
    private String mergedContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public String getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public String getSymptomCauseId() {
        return symptomCauseId;
    }

    public void setSymptomCauseId(String symptomCauseId) {
        this.symptomCauseId = symptomCauseId;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getSymptomCause() {
        return symptomCause;
    }

    public void setSymptomCause(String symptomCause) {
        this.symptomCause = symptomCause;
    }

    public String getMergedContent() {
        return mergedContent;
    }

    public void setMergedContent(String mergedContent) {
        this.mergedContent = mergedContent;
    }

    @Override
    public String toString() {
        // A fresh Gson is built on each call. Fields are read by reflection, so the keys follow
        // the field names, and null fields are omitted under Gson's defaults.
        String json = new Gson().toJson(this);
        return json;
    }
}
