/*
 * Defines a sale-line type nested inside an outer class that has no fields of its own.
 */
package com.garvivex.cos.api.entity.request;

import com.google.gson.JsonObject;
import java.io.Serializable;
import java.util.List;

public class RetailOrderReq implements Serializable {


    public static class ListRetailD implements Serializable {

        // One sale line, read from and written back to JSON by Gson only.
        private double discount;
        private String itemType;
        private double amount;
        private String ohQty;
        private String brand;
        private String itemType2;
        private String itemName;
        private String vinNum;
        /**
         * availableQuantity is a boxed Integer, so it stays null when absent, while the int and
         * double fields fall back to 0.
         */
        private Integer availableQuantity;
        private double price;
        private int qty;
        private String itemCode;
        private int isBindBattery;
        /**
         * Battery bindings stay as raw JsonObject items, so no typed structure is imposed on their
         * contents.
         */
        private List<JsonObject> listBatteryBind;
    }

}
