/*
 * Selectable vehicle record for the right side of a selector. It holds base code and name, VIN
 * number, product name, type and series, build and purchase dates, the selling dealer, an online
 * flag and a selected flag. Every field except series has a setter, so callers can assemble an
 * entry themselves.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class SimpleSelectorRightEntity implements Serializable {

    private String baseCode;
    private String baseName;
    private String buyTime;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when unknown. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean isOnline;
    private String mfgDate;
    private String name;
    private String productName;
    /**
     * Boxed Integer, unlike the int productType of VinNumberEntity. A missing type therefore stays
     * null instead of becoming 0.
     */
    private Integer productType;
    private String salesDealerCode;
    private String salesDealerName;
    /**
     * This field has a getter and no setter, so only deserialization or reflection can fill it.
     */
    private String series;
    private String vinNumber;
    /**
     * A primitive flag, false by default. Selection is tracked per object, with no link to the
     * left entry's selected flag.
     */
    private boolean selected;

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getSalesDealerCode() {
        return salesDealerCode;
    }

    public void setSalesDealerCode(String salesDealerCode) {
        this.salesDealerCode = salesDealerCode;
    }

    public String getSalesDealerName() {
        return salesDealerName;
    }

    public void setSalesDealerName(String salesDealerName) {
        this.salesDealerName = salesDealerName;
    }

    public String getSeries() {
        return series;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
