/*
 * Holds one part line of a store repair order: warranty flag, part identity, quantity, repair
 * type, fees, battery inputs, warehouse and sale details, and display hints. Many fields start
 * with defaults, such as in-warranty true, quantity "1", repairType 2 and money "0". initData
 * refills an instance from a StorePartRepairSubmitEntity, overwriting string fields only when the
 * source value is non-null, and derives the repair type, warehouse and extra hint. toString
 * serializes the whole object, nested entities included, to JSON through Gson.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Accessor names often drop the is prefix of the field, as setShowWarehouse for isShowWarehouse;
 * Gson uses field names, so JSON keys keep isShowWarehouse, isReverse, isTriple and the like.
 */
public class StorePartRepairEntity implements Serializable {

    /**
     * 保内
     */
    private boolean          isInWarranty = true;

    /**
     * 配件ID
     */
    private String partId     = "";
    /**
     * 配件号
     */
    private String partsCode;
    /**
     * 配件名
     */
    private String partsName  = "";
    /**
     * 数量
     */
    private String quantity   = "1";
    /**
     * 1 修理
     * 2 更换
     */
    private int    repairType = 2;
    /**
     * 工时费 工时费/材料费
     */
    private String money      = "0";
    /**
     * 蓄电池编码
     */
    private String batteryCode   = "";
    /**
     * 维修奖励
     */
    private String serviceCode;
    /**
     * 配件类型
     */
    private String partsType;
    /**
     * 扫码后物料信息
     */
    private PartByBarCodeEntity partByCode;
    /**
     * 是否需要扫描回流件码
     */
    private boolean isReverse = true;
    /**
     * 是否备注历史数据溢出备件
     */
    private boolean historyOverflow;
    /**
     * 是否需要额外提示
     */
    private boolean isShowExtra;
    /**
     * 额外需要的提示
     */
    private String  extraHint = "";
    /**
     * 是否三合一售出零件
     */
    private boolean isTriple;
    /**
     * 备件所在库存
     */
    private Warehousing       currentWarehouse;
    /**
     * 试探标记，辅助判断是否展示仓库
     */
    private boolean isShowWarehouse;
    /**
     * 售出配件详情
     */
    private ProductSaleEntity saleEntity; // 售出零件出仓库，没有则为空
    /**
     * 故障代码，后台要的字段
     */
    private String            checkOutCode;
    /**
     * Has no javadoc and is not touched by initData, so it stays null unless setDeadline is
     * called.
     */
    private String deadline;

    /**
     * 条码，扫描的时候的条码
     */
    private String barCode;
    /**
     * 新电池二维码
     */
    private String qrcode;
    /**
     * 工单维修备注
     */
    private String remark;
    /**
     * 现场照片
     */
    private String photo;
    /**
     * 扫码后获取的电池详情
     */
    private BatteryInfo  batteryDetail;

    /**
     * 是否绑定蓄电池 0否 1是
     */
    private int isBindBattery = 0;

    /**
     * 蓄电池图片
     */
    private String batteryPic;

    /**
     * 是否上传蓄电池图片
     */
    private boolean  batteryPhoto;

    /**
     * 蓄电池提报类型
     */
    private String batteryType;

    /**
     * 不可使用原因
     */
    private String unableReason;

    //===========================蓄电池易修通相关字段（增改）===========================
    /**
     * 是否需要录入蓄电池编码
     */
    private int needBCode;
    /**
     * 是否需要录入蓄电池容量
     */
    private int needBNum;
    /**
     * 是否需要录入蓄电池时间
     */
    private int needBDate;
    /**
     * 新蓄电池容量（输入获得）
     */
    private String bNum;
    /**
     * 新蓄电池型号（输入获得）
     */
    private String bCode;
    /**
     * 新蓄电池出生日期（输入获得）
     */
    private String bSdate;
    /**
     * 旧蓄电池厂家（输入获得）
     */
    private String oldBCode;
    /**
     * 旧蓄电池容量（输入获得）
     */
    private String oldBNum;

    /**
     * 易修通返回蓄电池结果（0：表示无误，可以选择该零件；1：表示蓄电池编码不满足条件，请重新输入 ；2：表示蓄电池容量不满足条件，请重新输入；
     * 3：表示蓄电池出生日期不满足条件，请重新输入；-1：表示其它，对应的提示语： 4：表示请至少选择一个零件）蓄电池相关属性不平行，工单提交给后台包了一个一次性的运算
     */

    private int  batteryYxtFlag = 0;

    /**
     * 是否选择该蓄电池零件,默认不选择
     */
    private boolean isSelectBattery = false;

    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }

    public PartByBarCodeEntity getPartByCode() {
        return partByCode;
    }

    public void setPartByCode(PartByBarCodeEntity partByCode) {
        this.partByCode = partByCode;
    }


    /**
     * Never set by initData, so it stays false unless the setter is called.
     */
    public boolean isShowWarehouse() {
        return isShowWarehouse;
    }

    public void setShowWarehouse(boolean showWarehouse) {
        isShowWarehouse = showWarehouse;
    }

    public boolean isReverse() {
        return isReverse;
    }

    /**
     * The field defaults to true, but initData overwrites it from the bean on every call.
     */
    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public boolean isHistoryOverflow() {
        return historyOverflow;
    }

    public void setHistoryOverflow(boolean historyOverflow) {
        this.historyOverflow = historyOverflow;
    }

    public boolean isShowExtra() {
        return isShowExtra;
    }

    public void setShowExtra(boolean showExtra) {
        isShowExtra = showExtra;
    }

    public String getExtraHint() {
        return extraHint;
    }

    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
    }

    public boolean isTriple() {
        return isTriple;
    }

    public void setTriple(boolean triple) {
        isTriple = triple;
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

    /**
     * True only when needBCode equals exactly 1; the default 0 and any other value give false. The
     * two methods below apply the same rule to needBNum and needBDate.
     */
    public boolean isNeedBatteryCode(){
        return (needBCode == 1);
    }

    public boolean isNeedBatteryNum(){
        return (needBNum == 1 );
    }

    public boolean isNeedBatteryDate(){
        return (needBDate == 1);
    }

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getCheckOutCode() {
        return checkOutCode;
    }

    public void setCheckOutCode(String checkOutCode) {
        this.checkOutCode = checkOutCode;
    }


    public ProductSaleEntity getSaleEntity() {
        return saleEntity;
    }

    public void setSaleEntity(ProductSaleEntity saleEntity) {
        this.saleEntity = saleEntity;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Boolean getter named with get rather than is; initData sets it from the submit entity's
     * guarantee flag.
     */
    public boolean getIsInWarranty() {
        return isInWarranty;
    }

    public void setIsInWarranty(boolean inWarranty) {
        isInWarranty = inWarranty;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getPartsType() {
        return partsType;
    }

    public void setPartsType(String partsType) {
        this.partsType = partsType;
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
     * Returns the int flag, 0 by default, despite its is prefix; the matching setter is
     * setBindBattery.
     */
    public int isBindBattery() {
        return isBindBattery;
    }

    public void setBindBattery(int bindBattery) {
        isBindBattery = bindBattery;
    }

    public String getBatteryPic() {
        return batteryPic;
    }

    public void setBatteryPic(String batteryPic) {
        this.batteryPic = batteryPic;
    }

    /**
     * Defaults to 0 and is never set by initData; its code meanings are listed on the field.
     */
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

    /**
     * Copies a submitted part back into this entity. Strings from the bean are applied only when
     * non-null, so an existing value or default survives: with a null number, quantity stays "1",
     * and with a null partsName it stays "". Booleans and the int need flags are copied every
     * time. Warehouse and hint fields change only in the branches at the end, and nothing is reset
     * when those branches are skipped.
     */
    public void initData(StorePartRepairSubmitEntity bean) {
        setIsInWarranty(bean.getIsGuarantee());
        // Maps the replaced flag onto the two repair types in the field javadoc: true gives 2
        // (replace) and false gives 1 (repair).
        setRepairType(bean.getIsReplaced() ? 2 : 1);
        if (bean.getBarCode() != null) {
            setBarCode(bean.getBarCode());
        }
        if (bean.getMoney() != null) {
            setMoney(bean.getMoney());
        }
        // The bean's number becomes quantity; both are strings, so no numeric check happens here.
        if (bean.getNumber() != null) {
            setQuantity(bean.getNumber());
        }
        if (bean.getPartsCode() != null) {
            setPartsCode(bean.getPartsCode());
        }
        if (bean.getPartsName() != null) {
            setPartsName(bean.getPartsName());
        }
        // The bean's reasonDesc is stored as partsType.
        if (bean.getReasonDesc() != null) {
            setPartsType(bean.getReasonDesc());
        }
        if (bean.getPhoto() != null) {
            setPhoto(bean.getPhoto());
        }
        if (bean.getBNum() != null) {
            setBNum(bean.getBNum());
        }
        if (bean.getBCode() != null) {
            setBCode(bean.getBCode());
        }
        if (bean.getBSdate() != null) {
            setBSdate(bean.getBSdate());
        }
        if (bean.getOldBNum() != null) {
            setOldBNum(bean.getOldBNum());
        }
        if (bean.getOldBCode() != null) {
            setOldBCode(bean.getOldBCode());
        }
        if (bean.getRemark() != null) {
            setRemark(bean.getRemark());
        }
        if (bean.getBarCode() != null) {
            setBarCode(bean.getBarCode());
        }
        // partId defaults to "", so a null partId in the bean leaves that empty string in place.
        if (bean.getPartId() != null) {
            setPartId(bean.getPartId());
        }
        // These are copied without null checks, so they always overwrite whatever this entity
        // held.
        setHistoryOverflow(bean.isHistoryOverflow());
        setReverse(bean.getIsReverse());
        setNeedBCode(bean.getNeedBCode());
        setNeedBNum(bean.getNeedBNum());
        setNeedBDate(bean.getNeedBDate());
        // With a sale attached, the sale becomes saleEntity and a new Warehousing built from its
        // whId and whName becomes currentWarehouse; with no sale, both keep their earlier values.
        if (bean.getProductSales() != null) {
            setSaleEntity(bean.getProductSales());
            Warehousing warehousing = new Warehousing();
            warehousing.setId(bean.getProductSales().getWhId());
            warehousing.setWhName(bean.getProductSales().getWhName());
            setCurrentWarehouse(warehousing);

        }
        // An extra hint is shown only for an in-warranty replacement where the return-part scan is
        // off or the history overflow flag is set. For example, with guarantee and replaced both
        // true, isReverse true and overflow false skips the branch, while isReverse true and
        // overflow true enters it.
        if (bean.getIsGuarantee() && bean.getIsReplaced()
                && (!bean.getIsReverse() || bean.isHistoryOverflow())) {
            // Only overflow set together with isReverse false picks the
            // frame-number-and-part-photo hint; any other case reaching here, such as isReverse
            // false with overflow false, gets the part-photo hint.
            if (bean.isHistoryOverflow() && !bean.getIsReverse()) {
                setExtraHint("请上传车架号及配件照片");
            } else {
                setExtraHint("请上传配件照片");
            }
            // showExtra is set only here and never cleared by initData, so a hint from an earlier
            // call stays if a later call skips this branch.
            setShowExtra(true);
        }
    }

    /**
     * Creates a Gson per call and serializes every non-transient field by reflection, including
     * the nested partByCode, saleEntity, batteryDetail and currentWarehouse. Under Gson defaults,
     * null fields such as an unset partsCode are left out.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
