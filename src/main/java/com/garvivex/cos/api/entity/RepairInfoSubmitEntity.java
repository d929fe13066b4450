/*
 * Bundles five Strings for a submission: symptom and symptom cause text, their ids, and a service
 * code. toString renders them as JSON.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class RepairInfoSubmitEntity implements Serializable {

    private String symptomId;
    private String symptomCauseId;
    private String serviceCode;
    private String symptom;
    private String symptomCause;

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

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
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

    /**
     * Gson skips null fields by default. With only serviceCode set to "A1", the result is
     * {"serviceCode":"A1"}. A new Gson is built on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
