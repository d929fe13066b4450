/*
 * Holds one repair order's detail as plain fields and turns several of them into display text on
 * the way out. Setters store raw values. The order type, status and source getters map code
 * strings to Chinese labels, and many text getters replace null or empty values with "-", so
 * callers get screen-ready strings rather than the stored data. toString serializes the raw fields
 * through Gson, not the getter output. Nested lists and objects (parts, repair types, keep info,
 * evaluation) are kept by reference exactly as they were set.
 */
package com.garvivex.cos.api.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public class MeOrderDetailEntity{

    private boolean isGarvivexCar;
    private String orderCode;
    private String queueCode;
    private String orderType;
    private String orderStatus;
    private String orderSource;
    private String customerName;
    /**
     * Starts as "" instead of null, so getCustomerPhone returns "" when no phone was ever set.
     * Gson builds this class through its implicit no-arg constructor, so the default also survives
     * when the field is absent from parsed JSON.
     */
    private String customerPhone = "";
    private String address;
    private String createTime;
    private String brand;
    private String vinNumber;
    private String motorcycleType;
    private String purchaseTime;
    private String manufactureDate;
    private MaintainDetailEntity keepInfo;
    /**
     * Money values are kept as strings exactly as received. Nothing in this class parses or sums
     * them, so totalMoney is never checked against the parts, hours or discount values.
     */
    private String discountMoney;
    private String allCutPrice;
    private String totalMoney;
    private String workingHoursMoney;
    private String relatedProductMoney;
    /**
     * Both lists are null until set, and their getters hand back the same list object, so changes
     * a caller makes to it show up here too.
     */
    private List<MeOrderPartEntity> repairOrderEntrys;
    private List<MeOrderDetailRepairInfoEntity> orderRepairTypes;
    private int isMaintain;
    //电瓶状态
    private int batteryStatus=-1;
    private String storeName;
    private RepairEvaluateEntity repairEvaluate;

    public String getPreIncome() {
        return preIncome;
    }

    public void setPreIncome(String preIncome) {
        this.preIncome = preIncome;
    }

    public int getIsMaintain() {
        return isMaintain;
    }

    public void setIsMaintain(int isMaintain) {
        this.isMaintain = isMaintain;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public RepairEvaluateEntity getRepairEvaluate() {
        return repairEvaluate;
    }

    public void setRepairEvaluate(RepairEvaluateEntity repairEvaluate) {
        this.repairEvaluate = repairEvaluate;
    }

    /**
     * 出库日期
     */
    private String outboundDate;
    //多余备注
    private String otherRemark;
    private String preIncome;//预计到账
    //备注
    private String remark;
    // 报修照片
    private String repairPhoto;
    /**
     * Being an int, an absent value reads as 0 here.
     */
    private int isWash;//1：洗车，不是洗车不返回
    private String partsMoney;//配件总价格
    //试骑单订单标识

    private Integer isTrail;

    public String getAllCutPrice() {
        return allCutPrice;
    }

    public void setAllCutPrice(String allCutPrice) {
        this.allCutPrice = allCutPrice;
    }

    public String getCallOutMoney() {
        return callOutMoney;
    }

    public void setCallOutMoney(String callOutMoney) {
        this.callOutMoney = callOutMoney;
    }

    //叫号工单金额
    private String callOutMoney;

    public int getIsTrail() {
        // The null check keeps unboxing from throwing: a fresh entity returns 0.
        return isTrail == null ? 0 : isTrail;
    }

    public void setIsTrail(int isTrail) {
        this.isTrail = isTrail;
    }

    /**
     * This and the other "-" getters are for display only. TextUtils.isEmpty treats null and ""
     * alike, so both come back as "-", and passing the result back into the setter would store "-"
     * as if it were a real value.
     */
    public String getOutboundDate() {
        if(TextUtils.isEmpty(outboundDate)){
            return "-";
        }else {
            return outboundDate;
        }
    }

    public void setOutboundDate(String outboundDate) {
        this.outboundDate = outboundDate;
    }

    public MaintainDetailEntity getKeepInfo() {
        return keepInfo;
    }

    public void setKeepInfo(MaintainDetailEntity keepInfo) {
        this.keepInfo = keepInfo;
    }

    public String getPartsMoney() {
        return partsMoney;
    }

    public void setPartsMoney(String partsMoney) {
        this.partsMoney = partsMoney;
    }

    public String getOtherRemark() {
        if(TextUtils.isEmpty(otherRemark)){
            return "-";
        }else {
            return otherRemark;
        }
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public String getRepairPhoto() {
        return repairPhoto;
    }

    public void setRepairPhoto(String repairPhoto) {
        this.repairPhoto = repairPhoto;
    }

    public String getRemark() {
        if(TextUtils.isEmpty(remark)){
            return "-";
        }else {
            return remark;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<MeOrderDetailRepairInfoEntity> getOrderRepairTypes() {
        return orderRepairTypes;
    }

    public void setOrderRepairTypes(List<MeOrderDetailRepairInfoEntity> orderRepairTypes) {
        this.orderRepairTypes = orderRepairTypes;
    }

    public void setManualPurchaseFlag(boolean manualPurchaseFlag) {
        this.manualPurchaseFlag = manualPurchaseFlag;
    }

    public boolean getManualPurchaseFlag() {
        return this.manualPurchaseFlag;
    }

    public int getIsWash() {
        return isWash;
    }

    public void setIsWash(int isWash) {
        this.isWash = isWash;
    }

    public int getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public int getIsRepair() {
        return isRepair;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }

    private int isAssign;//是否分诊单	1：分诊   0：全流程

    private int isRepair;//0: 非维修单,1：维修单

    //手动录入购车时间Flag
    private boolean manualPurchaseFlag;

    //手动录入购车时间
    private int manualPurchaseTime;

    private String faultDescription;

    private String faultDescriptionPic;

    public String getQueueCode() {
        return queueCode;
    }

    public void setQueueCode(String queueCode) {
        this.queueCode = queueCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Maps the stored code to a full label: 0 到店, 1 道路救援, 2 预约, 3 上门, 4 400, 6 叫号. Any other code,
     * for example "5", falls to the default and reads as 到店, the same as "0". orderType must be
     * set before this is called, because a switch on a null String throws NullPointerException.
     */
    public String getOrderType() {

        String strOrderType = "";
        switch (orderType) {
            case "0":
                strOrderType = "到店工单";
                break;
            case "1":
                strOrderType = "道路救援工单";
                break;
            case "2":
                strOrderType = "预约工单";
                break;
            case "3":
                strOrderType = "上门工单";
                break;
            case "4":
                strOrderType = "400工单";
                break;
            case "6":
                strOrderType = "叫号工单";
                break;
            default:
                strOrderType = "到店工单";
                break;
        }
        return strOrderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Codes 1 to 8 give the status labels in turn. Both "6" and "9" read as 已评价, "17" reads as
     * 审核中, and any unknown code such as "10" reads as 已完成, so an unmapped status looks like a
     * finished order. As with getOrderType, a null orderStatus makes the switch throw
     * NullPointerException.
     */
    public String getOrderStatus() {
        String status = "";
        switch (orderStatus) {
            case "1":
                status = "待派单";
                break;
            case "2":
                status = "待接单";
                break;
            case "3":
                status = "已接单";
                break;
            case "4":
                status = "维修开始";
                break;
            case "5":
                status = "已完成";
                break;
            case "6":
                status = "已评价";
                break;
            case "7":
                status = "已关闭";
                break;
            case "8":
                status = "已取消";
                break;
            case "9":
                status = "已评价";
                break;
            case "17":
                status = "审核中";
                break;
            default:
                status = "已完成";
                break;
        }
        return status;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Calls orderSource.equals, so orderSource must be set first or this throws
     * NullPointerException. Codes "1" to "4" give 微信, 自建, PC and 2C. Every other value, including
     * "5", gives 客服.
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

    public boolean getIsGarvivexCar() {
        return isGarvivexCar;
    }

    public void setIsGarvivexCar(boolean garvivexCar) {
        isGarvivexCar = garvivexCar;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getCustomerName() {
        if(TextUtils.isEmpty(customerName)){
            return "-";
        }else {
            return customerName;
        }
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        if(TextUtils.isEmpty(address)){
            return "-";
        }else {
            return address;
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * isGarvivexCar is checked first, so it overrides whatever brand holds. Otherwise a null or ""
     * brand shows as "其他". Swapping the order would show the stored brand for those cars.
     */
    public String getBrand() {
        if (getIsGarvivexCar()) {
            return "雅迪";
        }
        if (brand == null) {
            return "其他";
        } else {
            if (brand.equals("")) {
                return "其他";
            }
            return brand;
        }
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public void setMotorcycleType(String motorcycleType) {
        this.motorcycleType = motorcycleType;
    }

    public String getPurchaseTime() {
        if(TextUtils.isEmpty(purchaseTime)){
            return "-";
        }else {
            return purchaseTime;
        }
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setManualPurchaseTime(int manualPurchaseTime) {
        this.manualPurchaseTime = manualPurchaseTime;
    }

    public int getManualPurchaseTime() {
        return this.manualPurchaseTime;
    }

    public String getManufactureDate() {
        if(TextUtils.isEmpty(manufactureDate)){
            return "-";
        }else {
            return manufactureDate;
        }
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    private String repairType;

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public List<MeOrderPartEntity> getRepairOrderEntrys() {
        return repairOrderEntrys;
    }

    public void setRepairOrderEntrys(List<MeOrderPartEntity> repairOrderEntrys) {
        this.repairOrderEntrys = repairOrderEntrys;
    }

    public String getWorkingHoursMoney() {
        return workingHoursMoney;
    }

    public void setWorkingHoursMoney(String workingHoursMoney) {
        this.workingHoursMoney = workingHoursMoney;
    }

    public String getRelatedProductMoney() {
        return relatedProductMoney;
    }

    public void setRelatedProductMoney(String relatedProductMoney) {
        this.relatedProductMoney = relatedProductMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    private String mtcFinishTime;

    public String getMtcFinishTime() {
        if(TextUtils.isEmpty(mtcFinishTime)){
            return "-";
        }else {
            return mtcFinishTime;
        }
    }

    public void setMtcFinishTime(String mtcFinishTime) {
        this.mtcFinishTime = mtcFinishTime;
    }

    private String repairManName;//维修技师姓名

    public String getRepairManName() {
        if(TextUtils.isEmpty(repairManName)){
            return "-";
        }else {
            return repairManName;
        }
    }

    public void setRepairManName(String repairManName) {
        this.repairManName = repairManName;
    }

    public String getFaultDescription() {
        if(TextUtils.isEmpty(faultDescription)){
            return "-";
        }else {
            return faultDescription;
        }
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getFaultDescriptionPic() {
        return faultDescriptionPic;
    }

    public void setFaultDescriptionPic(String faultDescriptionPic) {
        this.faultDescriptionPic = faultDescriptionPic;
    }

    @Override
    public String toString() {
        // Reads the fields by reflection, so the JSON carries raw codes and null or empty strings
        // rather than the labels and "-" that the getters return. Nested entities appear with
        // their own fields, null fields are left out under Gson's defaults, and a new Gson is
        // built on every call.
        String json = new Gson().toJson(this);
        return json;
    }
}
