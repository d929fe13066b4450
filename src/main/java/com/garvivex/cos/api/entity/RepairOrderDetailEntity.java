/*
 * Full detail of one repair order as read back: customer and address, vehicle identity and dates,
 * status and times, the repairer and store, several money components, and the repair entries. It
 * nests three Serializable types: KeepInfo for maintenance content, cycle and next date;
 * OrderRepairTypes for each reported symptom; and RepairOrderEntrysBean for each part line, which
 * embeds a ProductSaleEntity. Only address, customerName and outboundDate have setters, so every
 * other value arrives through deserialization or reflection. The money fields are strings, so any
 * total a caller computes must parse each one.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class RepairOrderDetailEntity implements Serializable {

    private String address;
    private String allCutPrice;
    /**
     * batteryStatus, isRepair, isTrail, isWash and orderType are primitive ints. A missing value
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    private int batteryStatus;
    private String brand;
    private String callOutMoney;
    private String createTime;
    private String customerName;
    private String customerPhone;
    private String discountMoney;
    private String id;
    private int isRepair;
    private int isTrail;
    private int isWash;
    /**
     * A single nested object, not a list. It is null until filled, so callers must check it before
     * reading KeepInfo fields.
     */
    private KeepInfo keepInfo;
    private String manufactureDate;
    private String motorcycleType;
    private String orderCode;
    /**
     * Each element holds one symptom string. The list may be null as well as empty.
     */
    private List<OrderRepairTypes> orderRepairTypes;
    private String orderStatus;
    private String orderTime;
    private int orderType;
    private String otherRemark;
    private String outboundDate;
    private String partsMoney;
    private String purchaseTime;
    private String relatedProductMoney;
    private String remark;
    private String repairManName;
    /**
     * The part lines of the order, one RepairOrderEntrysBean per part.
     */
    private List<RepairOrderEntrysBean> repairOrderEntrys;
    private String repairPhoto;
    private String repairType;
    private String serviceCode;
    private String storeName;
    /**
     * Held as text, like partsMoney, workingHoursMoney, callOutMoney, discountMoney, allCutPrice
     * and relatedProductMoney. This class does no arithmetic and does not check that the amounts
     * add up.
     */
    private String totalMoney;
    private String vinNumber;
    private String workingHoursMoney;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAllCutPrice() {
        return allCutPrice;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public String getBrand() {
        return brand;
    }

    public String getCallOutMoney() {
        return callOutMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getId() {
        return id;
    }

    public int getIsRepair() {
        return isRepair;
    }

    public int getIsTrail() {
        return isTrail;
    }

    public int getIsWash() {
        return isWash;
    }

    public KeepInfo getKeepInfo() {
        return keepInfo;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<OrderRepairTypes> getOrderRepairTypes() {
        return orderRepairTypes;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public String getOutboundDate() {
        return outboundDate;
    }

    public void setOutboundDate(String outboundDate) {
        this.outboundDate = outboundDate;
    }

    public String getPartsMoney() {
        return partsMoney;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getRelatedProductMoney() {
        return relatedProductMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepairManName() {
        return repairManName;
    }

    public List<RepairOrderEntrysBean> getRepairOrderEntrys() {
        return repairOrderEntrys;
    }

    public String getRepairPhoto() {
        return repairPhoto;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getWorkingHoursMoney() {
        return workingHoursMoney;
    }

    /**
     * Maintenance details for the order. nextKeepDate is text, so a caller must parse it before
     * comparing dates.
     */
    public static class KeepInfo implements Serializable {
        private String keepContent;
        private String keepCycle;
        private String keepPart;
        private String nextKeepDate;

        public String getKeepContent() {
            return keepContent;
        }

        public String getKeepCycle() {
            return keepCycle;
        }

        public String getKeepPart() {
            return keepPart;
        }

        public String getNextKeepDate() {
            return nextKeepDate;
        }

    }

    public static class OrderRepairTypes implements Serializable {
        private String symptom;

        public String getSymptom() {
            return symptom;
        }

    }

    /**
     * One part line: part name, bar code, old and new b numbers, a reason description, guarantee
     * and replaced flags, and an embedded ProductSaleEntity.
     */
    public static class RepairOrderEntrysBean implements Serializable {
        private String barCode;
        private String oldBNum;
        private String partsName;
        /**
         * The embedded sale line for this entry. It is Serializable, which the enclosing bean
         * needs in order to be serialized as a whole.
         */
        private ProductSaleEntity productSales;
        private String reasonDesc;
        private String bNum;
        /**
         * guarantee and replaced default to false when absent.
         */
        private boolean guarantee;
        private boolean replaced;

        public String getBarCode() {
            return barCode;
        }

        public String getOldBNum() {
            return oldBNum;
        }

        public String getPartsName() {
            return partsName;
        }

        public ProductSaleEntity getProductSales() {
            return productSales;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getBNum() {
            return bNum;
        }

        public boolean isGuarantee() {
            return guarantee;
        }

        public boolean isReplaced() {
            return replaced;
        }

        /**
         * Reads the same bNum field as getBNum, so either accessor name returns it.
         */
        public String getbNum() {
            return bNum;
        }
    }

}
