/*
 * Holds one stock item read from JSON by Gson through the @SerializedName keys. It also carries
 * selection state (isChecked, selectCount, isCollect, serialNo) whose fields have no
 * @SerializedName annotation. Identity for equals and hashCode rests on five fields only, so two
 * instances with different quantities, prices or selection still count as equal. update overwrites
 * most fields from another instance. The price getters supply fallbacks: getMPrice and getPrice
 * turn a missing price into zero, and getBigPrice prefers the retail price over the wholesale one.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Commodity implements Serializable {

    @SerializedName("buId")
    private String buId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("itemType2")
    private String itemType2;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemType2Name")
    private String itemType2Name;
    @SerializedName("es9")
    private String es9;
    @SerializedName("itemId")
    private String itemId;
    /**
     * ohQty and iOhQty are read from separate JSON keys, and no code here keeps them in step.
     * update copies ohQty but not iOhQty.
     */
    @SerializedName("ohQty")
    private double ohQty;
    @SerializedName("iOhQty")
    private int iOhQty;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("uom")
    private String uom;
    @SerializedName("itemStatusName")
    private String itemStatusName;
    @SerializedName("itemStatus")
    private String itemStatus;
    @SerializedName("uomName")
    private String uomName;
    @SerializedName("itemTypeName")
    private String itemTypeName;
    @SerializedName("id")
    private String id;
    @SerializedName("whId")
    private String whId;
    @SerializedName("brand")
    private String brand;
    private String serialNo;
    private boolean isCollect = false;

    private boolean isChecked = false;
    private int selectCount = 0;//选中数量


    /**
     * Equality uses itemType, itemCode, itemId, id and whId, the same fields as hashCode. Changing
     * any of these on an object already held in a HashSet, or used as a HashMap key, leaves it
     * stored under its old hash, so it can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Commodity commodity = (Commodity) o;
        // Key fields are compared with Objects.equals, so any of the five may be null here.
        return Objects.equals(itemType, commodity.itemType) &&
                Objects.equals(itemCode, commodity.itemCode) &&
                Objects.equals(itemId, commodity.itemId) &&
                Objects.equals(id, commodity.id) &&
                Objects.equals(whId, commodity.whId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, itemCode, itemId, id, whId);
    }

    /**
     * Copies every field from the given commodity except iOhQty, availableQuantity, price and
     * isCollect, which keep their current values. The five equality fields are copied too, so this
     * object's hash can change, with the same effect on hashed collections as described at equals.
     * A null argument throws NullPointerException on the first field read.
     */
    public void update(Commodity commodity) {
        this.isChecked = commodity.isChecked;
        this.selectCount = commodity.selectCount;
        this.serialNo = commodity.serialNo;
        this.buId = commodity.buId;
        this.brandName = commodity.brandName;
        this.itemType = commodity.itemType;
        this.itemType2 = commodity.itemType2;
        this.itemCode = commodity.itemCode;
        this.itemType2Name = commodity.itemType2Name;
        this.es9 = commodity.es9;
        this.itemId = commodity.itemId;
        this.ohQty = commodity.ohQty;
        this.itemName = commodity.itemName;
        this.uom = commodity.uom;
        this.itemStatusName = commodity.itemStatusName;
        this.itemStatus = commodity.itemStatus;
        this.uomName = commodity.uomName;
        this.itemTypeName = commodity.itemTypeName;
        this.id = commodity.id;
        this.whId = commodity.whId;
        this.brand = commodity.brand;
        this.retailPrice = commodity.retailPrice;
        this.whSalePrice = commodity.whSalePrice;
    }

    public int getIOhQty() {
        return iOhQty;
    }

    public void setIOhQty(int iOhQty) {
        this.iOhQty = iOhQty;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    @SerializedName("availableQuantity")
    private int availableQuantity;
    /**
     * price is a boxed Double, so an absent JSON value stays null. getMPrice and getPrice each
     * substitute zero for null, but in different ways.
     */
    @SerializedName("price")
    private Double price;

    public Double getRetailPrice() {
        return retailPrice;
    }

    @SerializedName("retailPrice")
    private Double retailPrice;

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Builds the text by string concatenation, so 12.5 gives "12.5" and 12 gives "12.0", while a
     * null price gives "0". Once getPrice has run on a null price, the field holds 0.0 and this
     * method returns "0.0" instead.
     */
    public String getMPrice(){
        if (price == null) {
            return "0";
        } else {
            return price+"";
        }
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Double getWhSalePrice() {
        return whSalePrice;
    }

    @SerializedName("whSalePrice")
    private Double whSalePrice;

    public String getBuId() {
        return buId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemType2() {
        return itemType2;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemType2Name() {
        return itemType2Name;
    }

    public String getEs9() {
        return es9;
    }

    public String getItemId() {
        return itemId;
    }

    public double getOhQty() {
        return ohQty;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUom() {
        return uom;
    }

    public String getItemStatusName() {
        return itemStatusName;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public String getUomName() {
        return uomName;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getId() {
        return id;
    }

    public String getWhId() {
        return whId;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Unlike getMPrice, this writes 0.0 into the field when it is null, so the null case is seen
     * only once. The result is then unboxed to a primitive double.
     */
    public double getPrice() {
        if (price == null) {
            price = (double) 0;
        }
        return price;
    }

    /**
     * Returns retailPrice when set, otherwise whSalePrice, otherwise null; price is never
     * consulted. For example, a null retail price with a wholesale price of 8.0 gives 8.0, and two
     * nulls give null, so callers that unbox the result must check it first.
     */
    public Double getBigPrice(){
        if ( this.retailPrice != null) {
            return this.retailPrice;
        }
        if ( this.whSalePrice != null) {
            return this.whSalePrice;
        }
        return null;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }


    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setEs9(String es9) {
        this.es9 = es9;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
