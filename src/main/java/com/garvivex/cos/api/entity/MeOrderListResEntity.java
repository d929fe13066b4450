/*
 * Wraps one list-page response: the order rows plus day and month counters, income, sales and a
 * rank, all as plain fields with no derived values. Totals come in two forms, strings for
 * totalMoney and the two price fields and doubles or ints for the rest. Nothing here converts
 * between those forms or checks any total against the rows.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object only succeeds if every MeOrderEntity in repairOrders, and
 * everything that entity holds, is serializable too.
 */
public class MeOrderListResEntity implements Serializable {
    /**
     * Null until set. getRepairOrders returns this same list object, not a copy.
     */
    private List<MeOrderEntity> repairOrders;
    private String totalMoney;
    private String todayTotalPrice;
    private String monthTotalPrice;
    /**
     * Shares its name with the field on MeOrderEntity, but nothing in this class links the two
     * values.
     */
    private int orderTotalNum;

    private int monthOrders;//本月工单
    private double monthIncome;//本月收益
    private int todayOrders;//当日工单
    private double todayIncome;//当日收益

    private int rank;//排名

    private double todaySales;//当日销售额

    private double monthSales;//本月销售额

    public double getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(double monthSales) {
        this.monthSales = monthSales;
    }

    public double getTodaySales() {
        return todaySales;
    }

    public void setTodaySales(double todaySales) {
        this.todaySales = todaySales;
    }

    public int getMonthOrders() {
        return monthOrders;
    }

    public void setMonthOrders(int monthOrders) {
        this.monthOrders = monthOrders;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public int getTodayOrders() {
        return todayOrders;
    }

    public void setTodayOrders(int todayOrders) {
        this.todayOrders = todayOrders;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setRepairOrders(List<MeOrderEntity> repairOrders) {
        this.repairOrders = repairOrders;
    }

    public List<MeOrderEntity> getRepairOrders() {
        return repairOrders;
    }

    public String getMonthTotalPrice() {
        return monthTotalPrice;
    }

    public void setMonthTotalPrice(String monthTotalPrice) {
        this.monthTotalPrice = monthTotalPrice;
    }

    public int getOrderTotalNum() {
        return orderTotalNum;
    }

    public void setOrderTotalNum(int orderTotalNum) {
        this.orderTotalNum = orderTotalNum;
    }


    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTodayTotalPrice() {
        return todayTotalPrice;
    }

    public void setTodayTotalPrice(String todayTotalPrice) {
        this.todayTotalPrice = todayTotalPrice;
    }
}
