/*
 * Holds one loss entry of an accident: an amount kept as text, a remark, its own picture list and
 * an orderId. Each field has a setter, so an entry can be built in code as well as loaded.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class MajorAccidentLossInfoEntity implements Serializable {

    private String id;
    /**
     * lossAmount is a String, so any sum must parse it first and handle null or non-numeric text.
     */
    private String lossAmount;
    private String lossRemark;
    private List<MajorAccidentImgEntity> pictureList;
    private String orderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getLossRemark() {
        return lossRemark;
    }

    public void setLossRemark(String lossRemark) {
        this.lossRemark = lossRemark;
    }

    public List<MajorAccidentImgEntity> getPictureList() {
        return pictureList;
    }

    /**
     * Stores the caller's list reference as given, and a null list is accepted.
     */
    public void setPictureList(List<MajorAccidentImgEntity> pictureList) {
        this.pictureList = pictureList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
