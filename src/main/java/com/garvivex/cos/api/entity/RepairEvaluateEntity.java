/*
 * Collects a service rating: five int star scores, a list of photo strings and a text evaluation.
 * getEvaluate substitutes a placeholder for missing text, and toString writes the fields as JSON
 * through Gson.
 */
package com.garvivex.cos.api.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RepairEvaluateEntity implements Serializable {
    private int washStar;
    private int responseStar;
    //上传照片
    private List<String> photos;
    //评价
    private String evaluate;
    private int attitudeStar;
    private int skillStar;
    private int environmentStar;

    public int getWashStar() {
        return washStar;
    }

    public void setWashStar(int washStar) {
        this.washStar = washStar;
    }

    public int getResponseStar() {
        return responseStar;
    }

    public void setResponseStar(int responseStar) {
        this.responseStar = responseStar;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length. So null or "" returns "无", while a single
     * space is returned as is.
     */
    public String getEvaluate() {
        return TextUtils.isEmpty(evaluate)?"无":evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getAttitudeStar() {
        return attitudeStar;
    }

    public void setAttitudeStar(int attitudeStar) {
        this.attitudeStar = attitudeStar;
    }

    public int getSkillStar() {
        return skillStar;
    }

    public void setSkillStar(int skillStar) {
        this.skillStar = skillStar;
    }

    public int getEnvironmentStar() {
        return environmentStar;
    }

    public void setEnvironmentStar(int environmentStar) {
        this.environmentStar = environmentStar;
    }

    /**
     * Gson reads fields, not getters, so an empty evaluation is written as stored. A null
     * evaluation is left out rather than shown as the placeholder.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
