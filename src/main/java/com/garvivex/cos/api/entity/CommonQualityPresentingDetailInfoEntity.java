/*
 * Mutable detail record for a quality report, used as one row of a multi-type list. Its item type
 * is fixed by the constructor and exposed through the MultiItemEntity interface from
 * BaseRecyclerViewAdapterHelper, whose multi-type adapters pick a row layout by that value. All
 * other fields start null and are filled through plain setters that store values as given, with no
 * checks, copying or parsing.
 */
package com.garvivex.cos.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class CommonQualityPresentingDetailInfoEntity implements MultiItemEntity, Serializable {

    private String baseName;
    /**
     * currentTime and the other dates, such as manufactureDate and purchaseDate, stay unparsed
     * Strings.
     */
    private String currentTime;
    private String dealerCode;
    private String dealerName;
    private String dealerPhone;
    private String describe;
    private String faultReason;
    /**
     * imgSrc and simpleImgEntities are two separate image lists; setting one does not fill the
     * other, and both setters keep the caller's list reference instead of copying it.
     */
    private List<String> imgSrc;
    private int itemType;
    private String manufactureDate;
    private String partCategory;
    private String partName;
    private String purchaseDate;
    /**
     * A String, so numeric checks or arithmetic on the quantity happen outside this class.
     */
    private String quantity;
    private List<SimpleImgEntity> simpleImgEntities;
    private String vehicleType;
    private String vinNumber;
    private String partCode;

    /**
     * The only constructor, so every instance gets an item type; with no setter for it, a row
     * cannot change type after creation.
     */
    public CommonQualityPresentingDetailInfoEntity(int itemType) {
        this.itemType = itemType;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }

    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public List<String> getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(List<String> imgSrc) {
        this.imgSrc = imgSrc;
    }

    /**
     * MultiItemEntity's method, returning the constructor's value unchanged.
     */
    public int getItemType() {
        return itemType;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getPartCategory() {
        return partCategory;
    }

    public void setPartCategory(String partCategory) {
        this.partCategory = partCategory;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<SimpleImgEntity> getSimpleImgEntities() {
        return simpleImgEntities;
    }

    public void setSimpleImgEntities(List<SimpleImgEntity> simpleImgEntities) {
        this.simpleImgEntities = simpleImgEntities;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

}
