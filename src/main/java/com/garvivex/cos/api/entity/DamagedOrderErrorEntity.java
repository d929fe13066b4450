/*
 * Serializable record for one damaged or faulty part inside a damaged-goods order, holding part
 * and battery details, picture references, scan data, quantities and several flags. The
 * constructor and field initialisers give flags, counts and several text fields fixed starting
 * values, so a new instance has usable values before any setter runs. Getters mostly return fields
 * as stored. Three of them swap null for an empty string, and getStatus turns a status code into a
 * Chinese label.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 破损件错误件
 */
public class DamagedOrderErrorEntity implements Serializable {
    /**
     * These text fields start as empty strings, so an unset value reads as blank. Setters can
     * still store null, and only getPartPic guards against that.
     */
    private String barCode="";
    private String batteryCode;
    private String batteryCodePic="";
    private String batteryDamagedPic="";
    private String batteryDatePic="";
    private String batteryOpenPic="";
    /**
     * Set to true by the constructor, so a new entry starts editable.
     */
    private boolean canEdit;
    private String createTime;
    /**
     * Not touched by the constructor, so it starts at 0.
     */
    private int currentImageIndex;
    private String id;
    private String orderId;
    private String partCode;
    private String partName="";
    private String partPic="";
    private String reason;
    private String remarks="";
    /**
     * The constructor sets these boxed flags to delete hidden, add shown and init false. A setter
     * given null stores null, and the getter then returns null, which throws if unboxed.
     */
    private Boolean showDelete;//是否显示删除按钮
    private Boolean showAdd;
    private Boolean isInit;
    private String scanningCode;
    private String scanningDate;
    private String scanningName;
    private String status;
    private String updateTime;

    private boolean expended;//控制是否展开
    private int returnQty;//退件数量
    private int totalQty;// 总数量
    /**
     * Nothing here keeps remainQty equal to totalQty minus returnQty. Each count is set on its
     * own, and all start at 0.
     */
    private int remainQty;// 剩余数量

    private String deliverDate;//出仓时间
    private String postDate;
    private String deliveryCode;
    /**
     * Picture map that is never initialised here, so it is null until setPic runs.
     */
    private Map<String,String> pic;
    private String otherReason;
    /**
     * Starts false. Its accessors isShow/setShow make bean-style tools see a property called show.
     */
    private boolean isShow;

    /**
     * Sets each flag and count explicitly. Changing a value here changes how every new entry
     * starts, for example with showAdd true and showDelete false.
     */
    public DamagedOrderErrorEntity(){
        showDelete=false;
        showAdd=true;
        isInit=false;
        canEdit=true;
        expended=true;
        returnQty=0;
        totalQty=0;
        remainQty=0;
        isShow=false;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBatteryCode() {
        // An unset battery code reads as an empty string.
        return batteryCode == null ? "" : batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getBatteryCodePic() {
        return batteryCodePic;
    }

    public void setBatteryCodePic(String batteryCodePic) {
        this.batteryCodePic = batteryCodePic;
    }

    public String getBatteryDamagedPic() {
        return batteryDamagedPic;
    }

    public void setBatteryDamagedPic(String batteryDamagedPic) {
        this.batteryDamagedPic = batteryDamagedPic;
    }

    public String getBatteryDatePic() {
        return batteryDatePic;
    }

    public void setBatteryDatePic(String batteryDatePic) {
        this.batteryDatePic = batteryDatePic;
    }

    public String getBatteryOpenPic() {
        return batteryOpenPic;
    }

    public void setBatteryOpenPic(String batteryOpenPic) {
        this.batteryOpenPic = batteryOpenPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartPic() {
        // Null becomes an empty string, even if setPartPic(null) replaced the empty default.
        return partPic==null?"":partPic;
    }

    public void setPartPic(String partPic) {
        this.partPic = partPic;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getScanningCode() {
        return scanningCode;
    }

    public void setScanningCode(String scanningCode) {
        this.scanningCode = scanningCode;
    }

    public String getScanningDate() {
        return scanningDate;
    }

    public void setScanningDate(String scanningDate) {
        this.scanningDate = scanningDate;
    }

    public String getScanningName() {
        return scanningName;
    }

    public void setScanningName(String scanningName) {
        this.scanningName = scanningName;
    }

    public String getStatus() {
        // Null gives an empty string, 0 gives 待审核, 1 gives 通过, and anything else gives 不通过. Unlike
        // the order's audit status there is no -2 case, so -2 also reads 不通过.
        return status==null?"":status.equals("0")?"待审核":status.equals("1")?"通过":"不通过";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }

    public Boolean getShowAdd() {
        return showAdd;
    }

    public void setShowAdd(Boolean showAdd) {
        this.showAdd = showAdd;
    }
    public int getCurrentImageIndex() {
        return currentImageIndex;
    }

    public void setCurrentImageIndex(int currentImageIndex) {
        this.currentImageIndex = currentImageIndex;
    }

    public Boolean getInit() {
        return isInit;
    }

    public void setInit(Boolean init) {
        isInit = init;
    }

    public boolean isExpended() {
        return expended;
    }

    public void setExpended(boolean expended) {
        this.expended = expended;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(int returnQty) {
        this.returnQty = returnQty;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public int getRemainQty() {
        return remainQty;
    }

    public void setRemainQty(int remainQty) {
        this.remainQty = remainQty;
    }

    public Map<String,String> getPic() {
        return pic;
    }

    public void setPic(Map<String,String> pic) {
        this.pic = pic;
    }

    public String getOtherReason() {
        // An unset or null other-reason reads as an empty string.
        return otherReason==null?"":otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
