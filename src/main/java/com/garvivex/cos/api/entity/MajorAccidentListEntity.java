/*
 * Holds one accident case. It has two sets of place fields (accidentProvince, accidentCity and
 * accidentDistrict, and separately province, city and district), dates kept as strings, several
 * int codes, and three lists of loss entries, pictures and reviews. Only currentProgress has a
 * setter; every other field is read-only and stays at its default until filled from outside the
 * class. Each loss entry carries its own picture list, so pictures appear at two levels, on the
 * case and on each loss.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class MajorAccidentListEntity implements Serializable {

    private String accidentCity;
    private String accidentDistrict;
    /**
     * accidentLocation, accidentStatus and accidentType are plain ints, so an unset value reads 0
     * and cannot be told apart from a real 0.
     */
    private int accidentLocation;
    private String accidentProvince;
    private String accidentRemark;
    private int accidentStatus;
    private String accidentTime;
    private int accidentType;
    private String address;
    private String buyTime;
    private String carName;
    private String city;
    private String createTime;
    /**
     * currentProgress is the one field that can change after loading, through setCurrentProgress,
     * which has no range check.
     */
    private int currentProgress;
    private String district;
    private String examineDate;
    private String examiningDate;
    private String finishDate;
    private String frameCode;
    private String id;
    /**
     * These booleans are read through getIsOther and getIsPerson rather than isOther and isPerson,
     * and both default to false.
     */
    private boolean isOther;
    private boolean isPerson;
    /**
     * The three lists are null until filled, so callers should check before iterating.
     */
    private List<MajorAccidentLossInfoEntity> lossInfoList;
    private List<MajorAccidentImgEntity> pictureList;
    private String produceTime;
    private String proofExamineDate;
    private String province;
    private List<MajorAccidentReviewInfoEntity> reviewInfoList;
    /**
     * status is a separate int from accidentStatus and also reads 0 when unset.
     */
    private int status;
    private String userName;
    private String userPhone;

    public String getAccidentCity() {
        return accidentCity;
    }

    public String getAccidentDistrict() {
        return accidentDistrict;
    }

    public int getAccidentLocation() {
        return accidentLocation;
    }

    public String getAccidentProvince() {
        return accidentProvince;
    }

    public String getAccidentRemark() {
        return accidentRemark;
    }

    public int getAccidentStatus() {
        return accidentStatus;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public int getAccidentType() {
        return accidentType;
    }

    public String getAddress() {
        return address;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCarName() {
        return carName;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getDistrict() {
        return district;
    }

    public String getExamineDate() {
        return examineDate;
    }

    public String getExaminingDate() {
        return examiningDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getFrameCode() {
        return frameCode;
    }

    public String getId() {
        return id;
    }

    public boolean getIsOther() {
        return isOther;
    }

    public boolean getIsPerson() {
        return isPerson;
    }

    public List<MajorAccidentLossInfoEntity> getLossInfoList() {
        return lossInfoList;
    }

    public List<MajorAccidentImgEntity> getPictureList() {
        return pictureList;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public String getProofExamineDate() {
        return proofExamineDate;
    }

    public String getProvince() {
        return province;
    }

    public List<MajorAccidentReviewInfoEntity> getReviewInfoList() {
        return reviewInfoList;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

}
