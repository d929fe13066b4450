/*
 * Represents one row of an order list for an adapter that picks a layout by item type. The same
 * class carries ordinary order rows and the header, divider, tip, cost and today rows named by the
 * ORDER_ constants, and itemType is the only thing that tells them apart. Order fields are stored
 * raw, and the type, status and source getters turn codes into short Chinese labels for display.
 * The list and summary fields sit alongside the order fields, and nothing here fills one set from
 * the other.
 */
package com.garvivex.cos.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity is the BaseRecyclerViewAdapterHelper interface whose getItemType tells a
 * multi-type adapter which layout a row uses. Java serialization of an instance also writes listD
 * and costSummaryEntity when they are non-null, so those types must be Serializable or writing
 * fails with NotSerializableException.
 */
public class MeOrderEntity implements MultiItemEntity, Serializable {

    private boolean isOpen = false;
    private String id;
    private String orderCode; //工单号
    private String orderSource;//工单来源,字典值OrderSources,1:微信,2:自建，3：PC,4:2C,5:客服建单
    private String orderStatus;//工单状态，1：待派单，2：待接单，3：已接单，5：维修完成

    //盘点
    private List<CostInfoEntity> listD;

    public List<CostInfoEntity> getListD() {
        return listD;
    }

    public void setListD(List<CostInfoEntity> listD) {
        this.listD = listD;
    }


    /**
     * A numeric total kept separate from the string ordertotalMoney. No code in this class keeps
     * the two in step.
     */
    private double totalMoney;//总金额

    private String orderType;  //     工单类型，1：道路救援工单，2：预约工单，3：上门工单，4：400工单，0：到店工单

    private String motorcycleType;   //    车型

    private String address;    //    客户地址

    private String createTime;    //    创建时间

    private String todayTotalPrice;//本日总价

    private String monthTotalPrice;//本月总价

    private double empTotalPrice;//从雅迪等带过来的总价

    private CostSummaryEntity costSummaryEntity;

    private String preIncome;//预计到账

    public String getPreIncome() {
        return preIncome;
    }

    public void setPreIncome(String preIncome) {
        this.preIncome = preIncome;
    }

    public CostSummaryEntity getCostSummaryEntity() {
        return costSummaryEntity;
    }

    public void setCostSummaryEntity(CostSummaryEntity costSummaryEntity) {
        this.costSummaryEntity = costSummaryEntity;
    }



    public String getTodayTotalPrice() {
        return todayTotalPrice;
    }

    public void setTodayTotalPrice(String todayTotalPrice) {
        this.todayTotalPrice = todayTotalPrice;
    }

    public String getMonthTotalPrice() {
        return monthTotalPrice;
    }

    public void setMonthTotalPrice(String monthTotalPrice) {
        this.monthTotalPrice = monthTotalPrice;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    private String splitId;

    public String getSplitId() {
        return splitId;
    }

    public void setSplitId(String splitId) {
        this.splitId = splitId;
    }

    private int splitStatus;

    public int getSplitStatus() {
        return this.splitStatus;
    }

    public void setSplitStatus(int splitStatus) {
        this.splitStatus = splitStatus;
    }

    private String splitStatusS;

    public String getSplitStatusS() {
        return splitStatusS;
    }

    public void setSplitStatusS(String splitStatusS) {
        this.splitStatusS = splitStatusS;
    }

    public double getEmpTotalPrice() {
        return empTotalPrice;
    }

    public void setEmpTotalPrice(double empTotalPrice) {
        this.empTotalPrice = empTotalPrice;
    }

    private boolean isGarvivexCar;

    private int isWash;

    public boolean getIsGarvivexCar() {
        return isGarvivexCar;
    }

    public void setIsGarvivexCar(boolean garvivexCar) {
        isGarvivexCar = garvivexCar;
    }

    public int getIsWash() {
        return isWash;
    }

    public void setIsWash(int isWash) {
        this.isWash = isWash;
    }

    /**
     * Left at 0, this matches none of the ORDER_ constants. Since the only constructor takes a
     * type, every instance created with new gets one explicitly.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MeOrderEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    //今日工单总数
    private int orderTotalNum;


    //车架号后8位
    private String vinNumber;

    //顶部标签
    public static final int ORDER_HEAD = 1;
    //分隔线
    public static final int ORDER_LINE = 2;
    //底部标签
    public static final int ORDER_TIP = 3;
    //总花费
    public static final int ORDER_COST = 4;
    //当天订单
    public static final int ORDER_TIP_TODAY = 5;


    public int getOrderTotalNum() {
        return orderTotalNum;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public void setOrderTotalNum(int orderTotalNum) {
        this.orderTotalNum = orderTotalNum;
    }

    //总金额
    private String ordertotalMoney;

    public String getOrdertotalMoney() {
        return ordertotalMoney;
    }

    public void setOrdertotalMoney(String ordertotalMoney) {
        this.ordertotalMoney = ordertotalMoney;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Uses the same mapping as the detail entity: "1" to "4" give 微信, 自建, PC and 2C, and anything
     * else, including the 5 listed on the field, gives 客服. There is no null check here, so
     * orderSource must be set before display, because equals on null throws NullPointerException.
     */
    public String getOrderSource() {
        String orderSourceCn = "";
        if (orderSource.equals("1")) {
            orderSourceCn = "微信";
        } else if (orderSource.equals("2")) {
            orderSourceCn = "自建";
        } else if (orderSource.equals("3")) {
            orderSourceCn = "PC";
        } else if (orderSource.equals("4")) {
            orderSourceCn = "2C";
        } else {
            orderSourceCn = "客服";
        }
        return orderSourceCn;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * A null status returns "" instead of throwing. Codes 1 to 8 map one by one, and any other
     * code falls to 已完成. So "9" and "17", which MeOrderDetailEntity shows as 已评价 and 审核中, both
     * read as 已完成 in the list.
     */
    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        if (orderStatus.equals("1")) {
            return "待派单";
        } else if (orderStatus.equals("2")) {
            return "待接单";
        } else if (orderStatus.equals("3")) {
            return "已接单";
        } else if (orderStatus.equals("4")) {
            return "维修开始";
        } else if (orderStatus.equals("5")) {
            return "已完成";
        } else if (orderStatus.equals("6")) {
            return "已评价";
        } else if (orderStatus.equals("7")) {
            return "已关闭";
        } else if (orderStatus.equals("8")) {
            return "已取消";
        } else {
            return "已完成";
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns short labels for list rows, unlike the full labels on the detail entity. Null gives
     * "", while "0", "5" or any other unmapped code gives 到店.
     */
    public String getOrderType() {
        if (orderType == null) {
            return "";
        }
        if (orderType.equals("1")) {
            return "道路";
        } else if (orderType.equals("2")) {
            return "预约";
        } else if (orderType.equals("3")) {
            return "上门";
        } else if (orderType.equals("4")) {
            return "400";
        } else if (orderType.equals("6")) {
            return "叫号";
        } else {
            return "到店";
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public void setMotorcycleType(String motorcycleType) {
        this.motorcycleType = motorcycleType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
