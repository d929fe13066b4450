/*
 * Holds one repaired part as it is sent for submission: strings, flags and two nested objects, a
 * sale record and battery details. Most fields are set through plain accessors, but initData fills
 * the part, battery-code and sale fields in one pass from a repair record and a discount rate.
 * initData overwrites a string field only when the source value is non-null, so values set earlier
 * survive a null source, while the int and boolean flags it copies are always overwritten. It
 * never assigns battery type, battery code, battery detail, battery photo or picture, bind flag,
 * yxt flag or remark, so those must be set separately.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * 配件维修配件实体类
 */

public class StorePartRepairSubmitEntity implements Serializable {
    // 配件条形码
    private String barCode;
    // 数量
    private String number;
    // 配件名称
    private String partsName;
    // 配件编码
    private String partsCode;
    // 配件类型
    private String reasonDesc;
    // 金额
    private String money;
    // 是否在保
    private boolean isGuarantee;
    // 是否更换
    private boolean isReplaced;
    // 配件ID
    private String partId;
    // 配件分类ID
    private String categoryId;
    // 照片
    private String photo;
    // 备注
    private String remark;
    // 历史耗材是否超限
    private boolean historyOverflow;
    /**
     * Stays null unless set directly or copied over by initData from a non-null source value.
     */
    private String unableReason;

    /**
     * initData copies the five string fields below from the record's getters of the same name,
     * each only when non-null. It copies the three int fields unconditionally, so they take
     * whatever the record holds, 0 included.
     */
    private String bNum;
    private String bCode;
    private String bSdate;
    private String oldBNum;
    private String oldBCode;
    private int needBCode;
    private int needBNum;
    private int needBDate;
    // 电池类型
    private String batteryType;
    // 关联销售信息
    private ProductSaleEntity productSales;
    private String batteryCode;

    /**
     * Defaults to true, but initData always overwrites it with the record's isReverse value, so
     * the default matters only for objects that never pass through initData.
     */
    private boolean isReverse = true;
    // 是否绑定电池
    private int isBindBattery  = 0;

    // 电池详情
    private BatteryInfo batteryDetail;

    /**
     * Not assigned by initData, so it stays false until setBatteryPhoto is called.
     */
    private boolean batteryPhoto;

    // 电池图片
    private String batteryPic;
    // 电池Yxt标志
    private int batteryYxtFlag = 0;

    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isHistoryOverflow() {
        return historyOverflow;
    }

    public void setHistoryOverflow(boolean historyOverflow) {
        this.historyOverflow = historyOverflow;
    }

    public boolean getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getBatteryCode() {
        return batteryCode;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public ProductSaleEntity getProductSales() {
        return productSales;
    }

    public void setProductSales(ProductSaleEntity productSales) {
        this.productSales = productSales;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * initData sets this to the record's in-warranty flag, and that same flag, together with the
     * repair type, decides the sale type of the built sale record.
     */
    public boolean getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(boolean isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    /**
     * initData sets this true only when the record's repair type equals 2, the same test that
     * feeds the sale type.
     */
    public boolean getIsReplaced() {
        return isReplaced;
    }

    public void setIsReplaced(boolean isReplaced) {
        this.isReplaced = isReplaced;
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

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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
     * Despite the boolean-style name, this returns the int bind flag, which is 0 unless
     * setBindBattery stored another value.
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

    public int getBatteryYxtFlag() {
        return batteryYxtFlag;
    }

    public void setBatteryYxtFlag(int batteryYxtFlag) {
        this.batteryYxtFlag = batteryYxtFlag;
    }

    /**
     * Copies a repair record into this object, with discountRate as a multiplier on the record's
     * money, e.g. 0.5 halves it. The record must be non-null, because its getters are called
     * without a check.
     */
    public void initData(StorePartRepairEntity storePartRepairBean, float discountRate) {
        if (storePartRepairBean.getPartsName() != null) {
            setPartsName(storePartRepairBean.getPartsName());
        }

        if (storePartRepairBean.getPartsCode() != null) {
            setPartsCode(storePartRepairBean.getPartsCode());
        }

        // The record's parts type is stored as reasonDesc and its quantity as number.
        if (storePartRepairBean.getPartsType() != null) {
            setReasonDesc(storePartRepairBean.getPartsType());
        }

        if (storePartRepairBean.getBarCode() != null) {
            setBarCode(storePartRepairBean.getBarCode());
        }

        if (storePartRepairBean.getQuantity() != null) {
            setNumber(storePartRepairBean.getQuantity());
        }

        if (storePartRepairBean.getMoney() != null) {
            setMoney(storePartRepairBean.getMoney());
        }

        if (storePartRepairBean.getPhoto() != null) {
            setPhoto(storePartRepairBean.getPhoto());
        }

        if (storePartRepairBean.getBNum() != null) {
            setBNum(storePartRepairBean.getBNum());
        }

        if (storePartRepairBean.getBCode() != null) {
            setBCode(storePartRepairBean.getBCode());
        }

        if (storePartRepairBean.getBSdate() != null) {
            setBSdate(storePartRepairBean.getBSdate());
        }

        if (storePartRepairBean.getOldBNum() != null) {
            setOldBNum(storePartRepairBean.getOldBNum());
        }

        if (storePartRepairBean.getOldBCode() != null) {
            setOldBCode(storePartRepairBean.getOldBCode());
        }

        // partId is filled in two steps: first from the part looked up by code, then replaced by
        // the record's own partId when that is non-null. The direct id therefore wins, and if both
        // are null any earlier partId stays.
        if (storePartRepairBean.getPartByCode() != null) {
            setPartId(storePartRepairBean.getPartByCode().getPartId());
        }

        if (storePartRepairBean.getPartId() != null) {
            setPartId(storePartRepairBean.getPartId());
        }

        if (storePartRepairBean.getUnableReason() != null) {
            setUnableReason(storePartRepairBean.getUnableReason());
        }

        // These are copied without a null check and overwrite whatever this object held.
        setNeedBCode(storePartRepairBean.getNeedBCode());
        setNeedBNum(storePartRepairBean.getNeedBNum());
        setNeedBDate(storePartRepairBean.getNeedBDate());

        // A fresh sale record is built only when the repair record carries one; otherwise
        // productSales keeps its previous value. Name, code, stock number, order entry id and
        // product type come from the source sale record, while price, quantity and warehouse come
        // from the repair record itself.
        ProductSaleEntity productSaleEntity = storePartRepairBean.getSaleEntity();
        if (productSaleEntity != null) {
            ProductSaleEntity productSaleBean = new ProductSaleEntity();
            productSaleBean.setPrice(storePartRepairBean.getMoney());
            // Stored as a percentage string, e.g. discountRate 0.5f gives "50.0".
            productSaleBean.setDiscountRate((""+100.0f * discountRate));
            // The discounted and total prices are computed only for a non-empty money string and
            // stay unset otherwise. For example, money "80", quantity "2" and rate 0.5 give a
            // discount price of "40.0" and a total of "80.0". Non-numeric money or quantity throws
            // NumberFormatException, and a null quantity throws NullPointerException, leaving this
            // object partly filled.
            if (storePartRepairBean.getMoney() != null && !storePartRepairBean.getMoney().equals("")) {
                productSaleBean.setDiscountPrice("" + Float.parseFloat(storePartRepairBean.getMoney()) * discountRate);
                productSaleBean.setTotalPrice("" + Float.parseFloat(storePartRepairBean.getMoney()) *
                        discountRate * Float.parseFloat(storePartRepairBean.getQuantity()));
            }
            productSaleBean.setProductName(storePartRepairBean.getSaleEntity().getProductName());
            productSaleBean.setProductCode(storePartRepairBean.getSaleEntity().getProductCode());
            productSaleBean.setStockNum(storePartRepairBean.getSaleEntity().getStockNum());
            productSaleBean.setSaleNum(storePartRepairBean.getQuantity());
            productSaleBean.setOrderEntryId(storePartRepairBean.getSaleEntity().getOrderEntryId());
            productSaleBean.setProductType(storePartRepairBean.getSaleEntity().getProductType());
            // Warehouse id and name stay unset when the record has no current warehouse.
            if (storePartRepairBean.getCurrentWarehouse() != null) {
                productSaleBean.setWhId(storePartRepairBean.getCurrentWarehouse().getId());
                productSaleBean.setWhName(storePartRepairBean.getCurrentWarehouse().getWhName());
            }
            // Sale type is 1 only for an out-of-warranty record whose repair type is 2, and 0
            // otherwise. For example, an in-warranty record with repair type 2 gives 0.
            productSaleBean.setSaleType(((!storePartRepairBean.getIsInWarranty())&&(storePartRepairBean.getRepairType() == 2)) ? 1 : 0);
            productSaleBean.setQrcode(storePartRepairBean.getQrcode());
            setProductSales(productSaleBean);
        }

        setIsReplaced(storePartRepairBean.getRepairType() == 2);
        setIsGuarantee(storePartRepairBean.getIsInWarranty());
        setIsReverse(storePartRepairBean.isReverse());
        // Category id comes only from the part looked up by code. Unlike partId it has no direct
        // fallback, so it stays unchanged when that lookup is null.
        if (storePartRepairBean.getPartByCode() != null) {
            setCategoryId(storePartRepairBean.getPartByCode().getCategoryId());
        }
        setHistoryOverflow(storePartRepairBean.isHistoryOverflow());
    }
}
