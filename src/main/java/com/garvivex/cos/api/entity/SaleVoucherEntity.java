/*
 * Read-only pair of product name and VIN number, with no setters.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class SaleVoucherEntity implements Serializable {

    private String productName;
    private String vinNumber;

    public String getProductName() {
        return productName;
    }

    public String getVinNumber() {
        return vinNumber;
    }

}
