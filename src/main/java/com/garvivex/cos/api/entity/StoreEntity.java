/*
 * Holds one service order as a plain serializable data object: customer details, the vehicle, int
 * service flags, money amounts kept as text, map coordinates, and nested lists of labour items,
 * parts and tags. Callers fill it through setters and read it back through getters. Neither
 * setters nor getters validate, convert or copy anything; the one exception is getServiceCode,
 * which turns null into an empty string. equals and hashCode compare entities field by field over
 * one shared set of fields. toString renders the whole object, nested lists included, as JSON
 * through Gson.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization also writes the list and nested-object fields, so every element type stored
 * in them must be serializable too; Tag, declared at the end of this class, implements
 * Serializable for that reason.
 */
public class StoreEntity implements Serializable {
    private String serviceId;//订单 ID
    private String id;
    private String customerName;// 姓名
    private String customerPhone;// 电话
    /**
     * The service flags here and on the next lines are ints, not booleans, so callers test them
     * against 1. Nothing in this class limits them to 0 or 1, and a new entity starts with all of
     * them at 0.
     */
    private int isAssign;//0：未分配；1：已分配
    private int isRepair;//0：无需维修；1：需要维修
    private int isWash;//0：无需洗车；1：需要洗车
    private int isMaintain;//0：无需保养；1：需要保养
    private int isPrevent;//0：无需防小刮；1：需要防小刮
    private String orderCode;
    private int orderSource;
    /**
     * The setter accepts any int without checking it against the listed codes. A freshly built
     * entity holds 0, which is not one of those codes, until setOrderStatus is called.
     */
    private int orderStatus;////1-报价；2-速简；3-进厂；4-已报价待确认；5-已确认待结算；9-维修费用结算；-1-维修完成；99-保养；

    private int orderType;//0：服务中心，1：渠道
    private String queueCode;//签到号
    private String repairUserId;

    private String serviceCode;
    private String brand;//品牌名称
    private String purchaseTime;//购买时间

    private String repairManCode;//维修师傅
    private String repairManName;//师傅名称
    private String repairManStation;
    private String vinNumber;//车架号
    /**
     * Stays null until setTagList is called. The getter returns this same list object, so callers
     * that add or remove tags through it change this entity, along with its equals result and
     * hash.
     */
    private List<Tag> tagList;//标签

    /**
     * Amounts are held as text, so any arithmetic needs parsing first. This class never derives
     * totalMoney from the other amounts; each is stored exactly as set.
     */
    private String workingHoursMoney;// "0.00", 工时费
    private String relatedProductMoney;// "0.00", 关联商品费
    private String discountMoney;// 优惠金额
    private String partsMoney;// 配件费
    private String totalMoney;// 订单总金额
    private String motorcycleType;// 车型
    private String manufactureDate;// 生产日期


    private String baseName;// 服务中心名称
    private String baseCode;//服务中心编码
    private String salesDealerName;// 销售经销商名称
    private String salesDealerCode;//销售经销商编码


    private String repairPhoto;//维修照片

    /**
     * These three lists are compared and hashed element by element in equals and hashCode, so
     * their element types' own equals and hashCode decide whether two orders match.
     */
    private List<RepairInfoSubmitEntity> triageOrderInfos;//维修工时项
    private List<StorePartRepairEntity> triageOrderParts;//维修配件
    private List<StorePartRepairSubmitEntity> repairOrderEntrys;//维修配件产出
    private String address;//地址搜索使用
    private String resuceTime;
    /**
     * Defaults to 0 and is stored as given; this class attaches no meaning to any particular
     * value.
     */
    private int timeOutType;//运送时处理
    private int productType;
    private String remark;//订单备注

    //自定义数据
    private boolean isGuarantee;
    /**
     * isOnline and isGarvivexCar are each reachable through two accessor pairs, as described in
     * the comment above isGuarantee.
     */
    private boolean isOnline;
    private boolean isGarvivexCar;
    private MaintainDetailEntity keepInfo;// 保养信息
    /**
     * The default 0 is neither of the two listed states, so an entity whose battery status was
     * never set reads as 0.
     */
    private int batteryStatus;////车辆电池状态：1-无电池，2-有电池
    /**
     * Two accessor pairs reach this field: getIsConfWash/setIsConfWash and
     * getIsConfwash/setIsConfwash, which differ only in the case of one letter. Writing through
     * either pair changes what both getters return.
     */
    private int isConfWash;//是否确认洗车：1-是，0-否
    private String allCutPrice;//预计优惠金额(费用合计)

    //地图相关参数(订单所在地址，获取到结算后订单所在地)
    private String orderLongitude;
    /**
     * Coordinates are plain strings with no parsing or range check here. The order pair and the
     * settlement pair are independent, so either pair can be set while the other stays null.
     */
    private String orderLatitude;
    private String settlementLongitude;
    private String settlementLatitude;

    /**
     * equals and hashCode do not read lastRepairTime, lastRepairMan or isPrevent. Two entities
     * that differ only in these fields therefore compare equal and hash alike.
     */
    private String lastRepairTime;//上次维修时间
    private String lastRepairMan;//上次维修师傅
    /**
     * A free-form string, unlike the int codes used for the other type fields. It is the last
     * field that equals compares and hashCode mixes in.
     */
    private String repairType;

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    /**
     * isGuarantee/setGuarantee and getIsGuarantee/setIsGuarantee share one field. The same holds
     * for the Online and GarvivexCar pairs, so both naming styles must stay in sync if the field is
     * renamed.
     */
    public boolean isGuarantee() {
        return isGuarantee;
    }

    public void setGuarantee(boolean guarantee) {
        isGuarantee = guarantee;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isGarvivexCar() {
        return isGarvivexCar;
    }

    public void setGarvivexCar(boolean garvivexCar) {
        isGarvivexCar = garvivexCar;
    }

    /**
     * Shares isConfWash with getIsConfwash/setIsConfwash further down. Renaming the field means
     * updating both pairs.
     */
    public int getIsConfWash() {
        return isConfWash;
    }

    public void setIsConfWash(int isConfWash) {
        this.isConfWash = isConfWash;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public String getOrderLatitude() {
        return orderLatitude;
    }

    public void setOrderLatitude(String orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public String getSettlementLongitude() {
        return settlementLongitude;
    }

    public void setSettlementLongitude(String settlementLongitude) {
        this.settlementLongitude = settlementLongitude;
    }

    public String getSettlementLatitude() {
        return settlementLatitude;
    }

    public void setSettlementLatitude(String settlementLatitude) {
        this.settlementLatitude = settlementLatitude;
    }

    public String getAllCutPrice() {
        return allCutPrice;
    }

    public void setAllCutPrice(String allCutPrice) {
        this.allCutPrice = allCutPrice;
    }

    /**
     * Same field as getIsConfWash. Both spellings exist, so a bean- or reflection-based caller
     * finds a getter under either name.
     */
    public int getIsConfwash() {
        return isConfWash;
    }

    public void setIsConfwash(int isConfwash) {
        this.isConfWash = isConfwash;
    }

    public String getRepairPhoto() {
        return repairPhoto;
    }

    public void setRepairPhoto(String repairPhoto) {
        this.repairPhoto = repairPhoto;
    }

    /**
     * Returns the stored reference, possibly null. Edits made through it change this entity's
     * equals and hashCode results.
     */
    public MaintainDetailEntity getKeepInfo() {
        return keepInfo;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setKeepInfo(MaintainDetailEntity keepInfo) {
        this.keepInfo = keepInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResuceTime() {
        return resuceTime;
    }

    public void setResuceTime(String resuceTime) {
        this.resuceTime = resuceTime;
    }

    public int getTimeOutType() {
        return timeOutType;
    }

    public void setTimeOutType(int timeOutType) {
        this.timeOutType = timeOutType;
    }

    public String getMotorcycleType() {
        return motorcycleType;
    }

    public void setMotorcycleType(String motorcycleType) {
        this.motorcycleType = motorcycleType;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public String getSalesDealerName() {
        return salesDealerName;
    }

    public void setSalesDealerName(String salesDealerName) {
        this.salesDealerName = salesDealerName;
    }

    public String getSalesDealerCode() {
        return salesDealerCode;
    }

    public void setSalesDealerCode(String salesDealerCode) {
        this.salesDealerCode = salesDealerCode;
    }

    /**
     * Returns the stored list itself, or null if it was never set. The same holds for the other
     * two list getters below.
     */
    public List<StorePartRepairSubmitEntity> getRepairOrderEntrys() {
        return repairOrderEntrys;
    }

    public void setRepairOrderEntrys(List<StorePartRepairSubmitEntity> repairOrderEntrys) {
        this.repairOrderEntrys = repairOrderEntrys;
    }

    /**
     * Null and an empty list are distinct here: equals treats them as different, and hashCode
     * gives null a contribution of 0.
     */
    public List<RepairInfoSubmitEntity> getTriageOrderInfos() {
        return triageOrderInfos;
    }

    public void setTriageOrderInfos(List<RepairInfoSubmitEntity> triageOrderInfos) {
        this.triageOrderInfos = triageOrderInfos;
    }

    public List<StorePartRepairEntity> getTriageOrderParts() {
        return triageOrderParts;
    }

    public void setTriageOrderParts(List<StorePartRepairEntity> triageOrderParts) {
        this.triageOrderParts = triageOrderParts;
    }

    public String getWorkingHoursMoney() {
        return workingHoursMoney;
    }

    public void setWorkingHoursMoney(String workingHoursMoney) {
        this.workingHoursMoney = workingHoursMoney;
    }

    public String getPartsMoney() {
        return partsMoney;
    }

    public void setPartsMoney(String partsMoney) {
        this.partsMoney = partsMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Reads the same field as isGuarantee. A caller that writes through setGuarantee sees the
     * change here at once.
     */
    public boolean getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(boolean guarantee) {
        isGuarantee = guarantee;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    public boolean getIsGarvivexCar() {
        return isGarvivexCar;
    }

    public void setIsGarvivexCar(boolean garvivexCar) {
        isGarvivexCar = garvivexCar;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getRelatedProductMoney() {
        return relatedProductMoney;
    }

    public void setRelatedProductMoney(String relatedProductMoney) {
        this.relatedProductMoney = relatedProductMoney;
    }

    public String getRepairManCode() {
        return repairManCode;
    }

    public void setRepairManCode(String repairManCode) {
        this.repairManCode = repairManCode;
    }

    public String getRepairManName() {
        return repairManName;
    }

    public void setRepairManName(String repairManName) {
        this.repairManName = repairManName;
    }

    public String getRepairManStation() {
        return repairManStation;
    }

    public void setRepairManStation(String repairManStation) {
        this.repairManStation = repairManStation;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    /**
     * Hands back the live list, as noted at the field. Wrap or copy it on the caller side if the
     * entity must stay unchanged.
     */
    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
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

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Declared among the methods rather than with the other fields, but it still takes part in
     * equals and hashCode like the rest. It defaults to 0, and this class gives no meaning to its
     * values.
     */
    private int customerSex;

    public int getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(int customerSex) {
        this.customerSex = customerSex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public int getIsRepair() {
        return isRepair;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }

    public int getIsWash() {
        return isWash;
    }

    public int getIsMaintain() {
        return isMaintain;
    }

    public void setIsMaintain(int isMaintain) {
        this.isMaintain = isMaintain;
    }

    /**
     * setIsWash sits after the isMaintain accessors, but it writes isWash, the field read by
     * getIsWash above.
     */
    public void setIsWash(int isWash) {
        this.isWash = isWash;
    }

    public int getIsPrevent() {
        return isPrevent;
    }

    public void setIsPrevent(int isPrevent) {
        this.isPrevent = isPrevent;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getQueueCode() {
        return queueCode;
    }

    public void setQueueCode(String queueCode) {
        this.queueCode = queueCode;
    }

    public String getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    /**
     * Only accessor in the class that rewrites a value. A null serviceCode is returned as "", so
     * callers never see null here. equals and hashCode read the raw field, so an entity with null
     * and one with "" still compare unequal.
     */
    public String getServiceCode() {
        return serviceCode == null ? "" : serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getLastRepairTime() {
        return lastRepairTime;
    }

    public void setLastRepairTime(String lastRepairTime) {
        this.lastRepairTime = lastRepairTime;
    }

    public String getLastRepairMan() {
        return lastRepairMan;
    }

    public void setLastRepairMan(String lastRepairMan) {
        this.lastRepairMan = lastRepairMan;
    }

    /**
     * Compares the same fields that hashCode mixes in. Any field added to or removed from one
     * method must be changed in the other, or equal objects could produce different hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a StoreEntity,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        StoreEntity that = (StoreEntity) o;

        // The primitive fields are checked first with !=, which is cheap. The reference fields
        // follow through Objects.equals, which treats two nulls as equal and a null against a
        // non-null as unequal.
        if (customerSex != that.customerSex) return false;
        if (isAssign != that.isAssign) return false;
        if (isRepair != that.isRepair) return false;
        if (isWash != that.isWash) return false;
        if (isMaintain != that.isMaintain) return false;
        if (orderSource != that.orderSource) return false;
        if (orderStatus != that.orderStatus) return false;
        if (orderType != that.orderType) return false;
        if (isGuarantee != that.isGuarantee) return false;
        if (isOnline != that.isOnline) return false;
        if (isGarvivexCar != that.isGarvivexCar) return false;
        if (timeOutType != that.timeOutType) return false;
        if (productType != that.productType) return false;
        if (batteryStatus != that.batteryStatus) return false;
        if (isConfWash != that.isConfWash) return false;
        // List equality calls each element's equals. Tag does not override equals, so two tag
        // lists match only when they hold the very same Tag instances in the same order.
        if (!Objects.equals(tagList, that.tagList))
            return false;
        if (!Objects.equals(customerName, that.customerName))
            return false;
        if (!Objects.equals(customerPhone, that.customerPhone))
            return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(orderCode, that.orderCode)) return false;
        if (!Objects.equals(queueCode, that.queueCode)) return false;
        if (!Objects.equals(repairUserId, that.repairUserId)) return false;
        // Compares the raw field rather than getServiceCode, so null and "" are different here.
        if (!Objects.equals(serviceCode, that.serviceCode)) return false;
        if (!Objects.equals(serviceId, that.serviceId)) return false;
        if (!Objects.equals(brand, that.brand)) return false;
        if (!Objects.equals(purchaseTime, that.purchaseTime)) return false;
        if (!Objects.equals(repairManCode, that.repairManCode))
            return false;
        if (!Objects.equals(repairManName, that.repairManName))
            return false;
        if (!Objects.equals(repairManStation, that.repairManStation))
            return false;
        if (!Objects.equals(vinNumber, that.vinNumber)) return false;
        if (!Objects.equals(workingHoursMoney, that.workingHoursMoney))
            return false;
        if (!Objects.equals(relatedProductMoney, that.relatedProductMoney))
            return false;
        if (!Objects.equals(discountMoney, that.discountMoney))
            return false;
        if (!Objects.equals(partsMoney, that.partsMoney))
            return false;
        if (!Objects.equals(totalMoney, that.totalMoney))
            return false;
        if (!Objects.equals(motorcycleType, that.motorcycleType))
            return false;
        if (!Objects.equals(manufactureDate, that.manufactureDate))
            return false;
        if (!Objects.equals(baseName, that.baseName))
            return false;
        if (!Objects.equals(baseCode, that.baseCode))
            return false;
        if (!Objects.equals(salesDealerName, that.salesDealerName))
            return false;
        if (!Objects.equals(salesDealerCode, that.salesDealerCode))
            return false;
        if (!Objects.equals(repairPhoto, that.repairPhoto))
            return false;
        if (!Objects.equals(triageOrderInfos, that.triageOrderInfos))
            return false;
        if (!Objects.equals(triageOrderParts, that.triageOrderParts))
            return false;
        if (!Objects.equals(repairOrderEntrys, that.repairOrderEntrys))
            return false;
        if (!Objects.equals(address, that.address)) return false;
        if (!Objects.equals(resuceTime, that.resuceTime)) return false;
        if (!Objects.equals(remark, that.remark)) return false;
        // Delegates to MaintainDetailEntity's equals. Whether two maintenance records with equal
        // content count as equal depends on that class.
        if (!Objects.equals(keepInfo, that.keepInfo))
            return false;
        if (!Objects.equals(allCutPrice, that.allCutPrice))
            return false;
        if (!Objects.equals(orderLongitude, that.orderLongitude))
            return false;
        if (!Objects.equals(orderLatitude, that.orderLatitude))
            return false;
        if (!Objects.equals(settlementLongitude, that.settlementLongitude))
            return false;
        if (!Objects.equals(settlementLatitude, that.settlementLatitude))
            return false;
        // The last comparison is returned directly, so reaching this line means every earlier
        // check passed.
        return Objects.equals(repairType, that.repairType);
    }

    /**
     * Because the hash is built from mutable fields, changing any of them while the entity is a
     * HashMap key or HashSet member leaves it stored under its old hash, where lookups will not
     * find it.
     */
    @Override
    public int hashCode() {
        // Seeds the hash from tagList, or 0 when it is null; the Tag elements contribute their
        // default identity hashes. Each following line multiplies by 31 and adds the next field's
        // hash.
        int result = tagList != null ? tagList.hashCode() : 0;
        result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
        result = 31 * result + (customerPhone != null ? customerPhone.hashCode() : 0);
        // Worked example: with tagList, customerName and customerPhone all null, result is still 0
        // here. A customerSex of 1 makes it 1, a null id then gives 31, and an isAssign of 1 gives
        // 31*31+1 = 962.
        result = 31 * result + customerSex;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + isAssign;
        result = 31 * result + isRepair;
        result = 31 * result + isWash;
        result = 31 * result + isMaintain;
        result = 31 * result + (orderCode != null ? orderCode.hashCode() : 0);
        result = 31 * result + orderSource;
        result = 31 * result + orderStatus;
        result = 31 * result + orderType;
        result = 31 * result + (queueCode != null ? queueCode.hashCode() : 0);
        result = 31 * result + (repairUserId != null ? repairUserId.hashCode() : 0);
        result = 31 * result + (serviceCode != null ? serviceCode.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        // Booleans contribute 1 for true and 0 for false, matching how equals compares them
        // directly.
        result = 31 * result + (isGuarantee ? 1 : 0);
        result = 31 * result + (isOnline ? 1 : 0);
        result = 31 * result + (isGarvivexCar ? 1 : 0);
        result = 31 * result + (purchaseTime != null ? purchaseTime.hashCode() : 0);
        result = 31 * result + (repairManCode != null ? repairManCode.hashCode() : 0);
        result = 31 * result + (repairManName != null ? repairManName.hashCode() : 0);
        result = 31 * result + (repairManStation != null ? repairManStation.hashCode() : 0);
        result = 31 * result + (vinNumber != null ? vinNumber.hashCode() : 0);
        result = 31 * result + (workingHoursMoney != null ? workingHoursMoney.hashCode() : 0);
        result = 31 * result + (relatedProductMoney != null ? relatedProductMoney.hashCode() : 0);
        result = 31 * result + (discountMoney != null ? discountMoney.hashCode() : 0);
        result = 31 * result + (partsMoney != null ? partsMoney.hashCode() : 0);
        result = 31 * result + (totalMoney != null ? totalMoney.hashCode() : 0);
        result = 31 * result + (motorcycleType != null ? motorcycleType.hashCode() : 0);
        result = 31 * result + (manufactureDate != null ? manufactureDate.hashCode() : 0);
        result = 31 * result + (baseName != null ? baseName.hashCode() : 0);
        result = 31 * result + (baseCode != null ? baseCode.hashCode() : 0);
        result = 31 * result + (salesDealerName != null ? salesDealerName.hashCode() : 0);
        result = 31 * result + (salesDealerCode != null ? salesDealerCode.hashCode() : 0);
        result = 31 * result + (repairPhoto != null ? repairPhoto.hashCode() : 0);
        result = 31 * result + (triageOrderInfos != null ? triageOrderInfos.hashCode() : 0);
        result = 31 * result + (triageOrderParts != null ? triageOrderParts.hashCode() : 0);
        result = 31 * result + (repairOrderEntrys != null ? repairOrderEntrys.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (resuceTime != null ? resuceTime.hashCode() : 0);
        result = 31 * result + timeOutType;
        result = 31 * result + productType;
        result = 31 * result + (remark != null ? remark.hashCode() : 0);
        result = 31 * result + (keepInfo != null ? keepInfo.hashCode() : 0);
        result = 31 * result + batteryStatus;
        result = 31 * result + isConfWash;
        result = 31 * result + (allCutPrice != null ? allCutPrice.hashCode() : 0);
        result = 31 * result + (orderLongitude != null ? orderLongitude.hashCode() : 0);
        result = 31 * result + (orderLatitude != null ? orderLatitude.hashCode() : 0);
        result = 31 * result + (settlementLongitude != null ? settlementLongitude.hashCode() : 0);
        result = 31 * result + (settlementLatitude != null ? settlementLatitude.hashCode() : 0);
        result = 31 * result + (repairType != null ? repairType.hashCode() : 0);
        // Any intermediate overflow wraps silently under Java int arithmetic, so a negative result
        // is normal and not an error.
        return result;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call and serializes the fields by their declared names, so
        // isGuarantee appears as "isGuarantee". Fields that are null are left out under Gson's
        // default settings. The nested lists and keepInfo are written out in full, so the string
        // can be long for large orders.
        return new Gson().toJson(this);
    }

    /**
     * 扩展内容
     */
    public static class Tag implements Serializable {
        /**
         * Values 0 to 7 for Tag.type. The constructor and setType accept any int, so these
         * constants are the only place the range is written down.
         */
        public static final int TYPE_SUBSCRIBE = 0; //预约
        public static final int TYPE_RODE = 1; //路单
        public static final int TYPE_VISIT = 2;//回访
        public static final int TYPE_400 = 3;  //400投诉
        public static final int TYPE_UP_TO_STORE = 4;  //上门 UpToStore
        public static final int TYPE_REPAIR = 5;  //维修
        public static final int TYPE_CLEAN = 6;  //清洗
        public static final int TYPE_ASSIGN = 7;  //已分配待响应

        private String name;
        private int type;

        /**
         * The only constructor, so every Tag must be built with both a name and a type. A null
         * name is accepted as is.
         */
        public Tag(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        @Override
        public String toString() {
            // Serializes just this tag's name and type. As with the outer toString, a null name is
            // omitted from the output.
            return new Gson().toJson(this);
        }
    }
}
