/*
 * Carries one product line of a sale: its product codes, name and type, the warehouse it comes
 * from, quantities and prices. Almost every value is held as a string. It is a plain Serializable
 * holder with no logic, and RepairOrderDetailEntity.RepairOrderEntrysBean embeds one as its
 * productSales. Because saleNum, stockNum, totalPrice and the price fields are text, any
 * arithmetic has to parse them first and decide what a null or empty string means.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class ProductSaleEntity implements Serializable {

    /**
     * Boxed Integer, so it stays null until set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer availableQuantity;
    private String brand;
    private String itemType2;
    private String orderEntryId;
    private String productCode;
    /**
     * This field has a getter but no setter in this class, so it stays null unless deserialization
     * or reflection fills it.
     */
    private String productCodeOld;
    private String productName;
    private String productType;
    private String qrcode;
    private String saleNum;
    private String stockNum;
    private String totalPrice;
    /**
     * whId and whName form a pair, the warehouse id and its display name. Each is set on its own,
     * so nothing here keeps the two consistent.
     */
    private String whId;
    private String whName;
    private String discountPrice;
    private String discountRate;
    private String id;
    private String price;
    /**
     * A primitive int, so an unset sale type holds 0 rather than null.
     */
    private int saleType;

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemType2() {
        return itemType2;
    }

    public void setItemType2(String itemType2) {
        this.itemType2 = itemType2;
    }

    public String getOrderEntryId() {
        return orderEntryId;
    }

    public void setOrderEntryId(String orderEntryId) {
        this.orderEntryId = orderEntryId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCodeOld() {
        return productCodeOld;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

}
