/*
 * Serializable record of a date string, three component prices, a total, and a split status held
 * both as an int and as a string, all exposed through plain accessors.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CostSummaryEntity implements Serializable {

    private String date;
    private double evaluatePrice;
    private double servicePrice;
    private double partPrice;
    /**
     * totalPrice is stored as given rather than computed from evaluatePrice, servicePrice and
     * partPrice, so nothing here keeps it equal to their sum.
     */
    private double totalPrice;
    /**
     * splitStatus and splitStatusS are set by separate setters with no link between them. They
     * hold 0 and null until they are set.
     */
    private int splitStatus;
    private String splitStatusS;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    public void setEvaluatePrice(double evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(double partPrice) {
        this.partPrice = partPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSplitStatus() {
        return splitStatus;
    }

    public void setSplitStatus(int splitStatus) {
        this.splitStatus = splitStatus;
    }

    public String getSplitStatusS() {
        return splitStatusS;
    }

    public void setSplitStatusS(String splitStatusS) {
        this.splitStatusS = splitStatusS;
    }
}
