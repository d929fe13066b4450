/*
 * Holds one part line of a repair order: ids, part and bar codes, quantity and price as text,
 * replace and warranty flags, battery codes and flags, and links to related objects of other
 * entity types. Most members only read or write their own field. A few derive a value: getReplaced
 * and getGuarantee turn Boolean flags into display labels, and the three isNeedBattery methods
 * turn 0/1 int flags into booleans. Many fields start non-null, so a new instance reads as one
 * unit at price "0", replaced and under warranty. toString renders the whole object as JSON with
 * Gson.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.util.List;

public class MeOrderPartEntity {

    private String id;
    private String repairOrderId;
    /**
     * These string fields start as "" rather than null, so a new instance returns empty text from
     * their getters until a caller sets null.
     */
    private String barCode = "";
    private String partsName = "";
    private String partId = "";
    private String photo = "";
    /**
     * Quantity and price are kept as text, starting at "1" and "0". Any sum or product needs
     * parsing first.
     */
    private String number = "1";
    private String money = "0";

    /**
     * Both isReplaced and isGuarantee start true. Each flag has two setters (setReplaced and
     * setIsReplaced, setGuarantee and setIsGuarantee) that write the same field.
     */
    private Boolean isReplaced = true;

    private String reasonDesc = "";

    private Boolean isGuarantee = true;

    private String createTime;

    private String partsCode = "";

    private String checkOutCode;//检测码

    private String unableReason;
    private String qrcode;
    private String remark = "";

    private String batteryCode = "";
    /**
     * Unlike the other primitive boolean flags here, which start false, isReverse starts true.
     */
    private boolean isReverse=true;


    /**
     * 设备型号备用字段
     */
    private String extraHint = "";
    private boolean isShowExtra;
    private boolean historyOverflow;


    private boolean isTriple;





    private String batteryType;
    private String oldBCode;
    private String oldBNum;
    private String bCode;
    private String bNum;
    private String bSdate;

    /**
     * These are int flags. The isNeedBattery methods treat only the value 1 as required, so the
     * default 0 reads as not required.
     */
    private int needBCode;
    private int needBNum;
    private int needBDate;
    private Warehousing currentWarehouse;



    /**
     * An int flag starting at 0. Its accessor isBindBattery() returns the int itself, not a
     * boolean, so callers must compare the number.
     */
    private int isBindBattery=0;
    private PartByBarCodeEntity partByCode;
    private List<BatteryInfo> listBatteryBind;
    private String batteryPic;

    private ProductSaleEntity productSales;


    /**
     * Boxed and with no default, so these stay null until set. A caller that unboxes them before
     * they are set gets an exception.
     */
    private Boolean showDelete;
    private Boolean showAdd;
    private BatteryInfo batteryDetail;
    private boolean batteryPhoto;//是否有备注图片
    private int batteryYxtFlag = 0;//备注标识

    private boolean isSelectBattery=false;//是否选择了电瓶码输入

    private String mtcFinishTime;//维修完成时间


    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Warehousing getCurrentWarehouse() {
        return currentWarehouse;
    }

    public void setCurrentWarehouse(Warehousing currentWarehouse) {
        this.currentWarehouse = currentWarehouse;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public int getNeedBCode() {
        return needBCode;
    }

    public void setNeedBCode(int needBCode) {
        this.needBCode = needBCode;
    }

    public int getNeedBNum() {
        return needBNum;
    }

    public void setNeedBNum(int needBNum) {
        this.needBNum = needBNum;
    }

    public int getNeedBDate() {
        return needBDate;
    }

    public void setNeedBDate(int needBDate) {
        this.needBDate = needBDate;
    }

    public String getOldBCode() {
        return oldBCode;
    }

    public void setOldBCode(String oldBCode) {
        this.oldBCode = oldBCode;
    }

    public String getOldBNum() {
        return oldBNum;
    }

    public void setOldBNum(String oldBNum) {
        this.oldBNum = oldBNum;
    }

    public String getBCode() {
        return bCode;
    }

    public void setBCode(String bCode) {
        this.bCode = bCode;
    }

    public String getBNum() {
        return bNum;
    }

    public void setBNum(String bNum) {
        this.bNum = bNum;
    }

    public String getBSdate() {
        return bSdate;
    }

    public void setBSdate(String bSdate) {
        this.bSdate = bSdate;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getCheckOutCode() {
        return checkOutCode;
    }

    public void setCheckOutCode(String checkOutCode) {
        this.checkOutCode = checkOutCode;
    }

    public ProductSaleEntity getProductSales() {
        return productSales;
    }

    public void setProductSales(ProductSaleEntity productSales) {
        this.productSales = productSales;
    }

    /**
     * True only when needBCode equals 1. Any other value, such as 0, 2 or -1, gives false.
     */
    public boolean isNeedBatteryCode() {
        return needBCode == 1;
    }

    /**
     * Same rule for needBNum: 1 gives true, everything else gives false.
     */
    public boolean isNeedBatteryNum() {
        return needBNum == 1;
    }

    /**
     * Same rule for needBDate: 1 gives true, everything else gives false.
     */
    public boolean isNeedBatteryDate() {
        return needBDate == 1;
    }

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Returns a label, not the flag: true gives "换件" and false gives "修件". Callers that need the
     * raw Boolean should use getIsReplaced.
     */
    public String getReplaced() {
        if (isReplaced) {
            return "换件";
        }
        return "修件";
    }

    public void setReplaced(Boolean replaced) {
        isReplaced = replaced;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    /**
     * Returns a label, not the flag: true gives "保内" and false gives "保外". getIsGuarantee returns
     * the raw Boolean.
     */
    public String getGuarantee() {
        if (isGuarantee) {
            return "保内";
        }
        return "保外";
    }

    public void setGuarantee(Boolean guarantee) {
        isGuarantee = guarantee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    /**
     * The raw value behind getReplaced. A write through either setReplaced or setIsReplaced shows
     * up here.
     */
    public Boolean getIsReplaced() {
        return isReplaced;
    }

    public void setIsReplaced(Boolean replaced) {
        isReplaced = replaced;
    }

    public Boolean getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(Boolean guarantee) {
        isGuarantee = guarantee;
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

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setBatteryDetail(BatteryInfo batteryDetail) {
        this.batteryDetail = batteryDetail;
    }

    public BatteryInfo getBatteryDetail() {
        return batteryDetail;
    }

    public boolean isBatteryPhoto() {
        return batteryPhoto;
    }

    public void setBatteryPhoto(boolean batteryPhoto) {
        this.batteryPhoto = batteryPhoto;
    }

    /**
     * Returns the int flag unchanged, 0 unless set.
     */
    public int isBindBattery() {
        return isBindBattery;
    }

    public void setBindBattery(int bindBattery) {
        isBindBattery = bindBattery;
    }

    public List<BatteryInfo> getListBatteryBind() {
        return listBatteryBind;
    }

    public void setListBatteryBind(List<BatteryInfo> listBatteryBind) {
        this.listBatteryBind = listBatteryBind;
    }

    public String getBatteryPic() {
        return batteryPic;
    }

    public void setBatteryPic(String batteryPic) {
        this.batteryPic = batteryPic;
    }

    public PartByBarCodeEntity getPartByCode() {
        return partByCode;
    }

    public void setPartByCode(PartByBarCodeEntity partByCode) {
        this.partByCode = partByCode;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public boolean isTriple() {
        return isTriple;
    }

    public void setTriple(boolean triple) {
        isTriple = triple;
    }

    public String getExtraHint() {
        return extraHint;
    }

    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
    }

    public boolean isShowExtra() {
        return isShowExtra;
    }

    public void setShowExtra(boolean showExtra) {
        isShowExtra = showExtra;
    }

    public boolean isHistoryOverflow() {
        return historyOverflow;
    }

    public void setHistoryOverflow(boolean historyOverflow) {
        this.historyOverflow = historyOverflow;
    }

    public int getBatteryYxtFlag() {
        return batteryYxtFlag;
    }

    public void setBatteryYxtFlag(int batteryYxtFlag) {
        this.batteryYxtFlag = batteryYxtFlag;
    }

    public boolean isSelectBattery() {
        return isSelectBattery;
    }

    public void setSelectBattery(boolean selectBattery) {
        isSelectBattery = selectBattery;
    }

    public String getMtcFinishTime() {
        return mtcFinishTime;
    }

    public void setMtcFinishTime(String mtcFinishTime) {
        this.mtcFinishTime = mtcFinishTime;
    }

    /**
     * Gson reads fields, not getters. So the JSON carries isReplaced and isGuarantee as booleans
     * rather than the labels from getReplaced and getGuarantee. By default it also skips null
     * fields, such as an unset showDelete. Nested objects are written out as well. A new Gson is
     * built on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
