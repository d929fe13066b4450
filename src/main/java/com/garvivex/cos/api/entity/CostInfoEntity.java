package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CostInfoEntity implements Serializable {

    private String empPrice;
    private String partName;
    private String priceType;
    private String remark;

    public String getEmpPrice() {
        return empPrice;
    }

    public String getPartName() {
        return partName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getRemark() {
        return remark;
    }

}
