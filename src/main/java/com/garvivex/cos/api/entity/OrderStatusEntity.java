/*
 * Read-only status answer: an int orderStatus that reads 0 when unset, plus repairManCode,
 * repairManName, repairManPhone and unitCode strings, all null until filled from outside the
 * class.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class OrderStatusEntity implements Serializable {

    private int orderStatus;
    private String repairManCode;
    private String repairManName;
    private String repairManPhone;
    private String unitCode;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getRepairManCode() {
        return repairManCode;
    }

    public String getRepairManName() {
        return repairManName;
    }

    public String getRepairManPhone() {
        return repairManPhone;
    }

    public String getUnitCode() {
        return unitCode;
    }

}
