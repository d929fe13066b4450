/*
 * A vehicle record with base name, series, product name and type, VIN number, and build and
 * purchase dates. Outside code can only read these fields. The static factory can write them
 * directly because it belongs to the same class.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class VinNumberEntity implements Serializable {

    private String baseName;
    private String buyTime;
    private String emptyValue;
    private String mfgDate;
    private String productName;
    private int productType;
    private String series;
    private String vinNumber;

    public String getBaseName() {
        return baseName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getSeries() {
        return series;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    /**
     * The entity shown when a frame number finds no vehicle: product type 1 with the general series.
     */
    public static VinNumberEntity getEmptyValue() {
        VinNumberEntity entity = new VinNumberEntity();
        // Sets only productType and series. Every other field stays null, so callers showing this
        // fallback must handle a null VIN, null names and null dates.
        entity.productType = 1;
        entity.series = "\u901a\u7528";
        return entity;
    }
}
