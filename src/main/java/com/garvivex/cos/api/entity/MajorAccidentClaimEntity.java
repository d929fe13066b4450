/*
 * Holds the data of one major accident claim section and hands it to a multi-type list adapter
 * through MultiItemEntity. The item type is fixed when an instance is built and read back by
 * getItemType, so one class can stand for an info row, a picture row or a loss row, each filling a
 * different subset of fields. All other state is plain fields behind getters and setters with no
 * checks, so nulls, empty strings and empty lists pass through unchanged.
 */
package com.garvivex.cos.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Major Accident Claim
 */
public class MajorAccidentClaimEntity implements MultiItemEntity, Serializable {
    /**
     * Item type codes returned by getItemType; an adapter keyed on these values picks a layout per
     * row, so changing a number here changes which layout a row gets.
     */
    public  static final  int TYPE_ACCIDENT_INFO = 0;
    public  static final  int TYPE_ACCIDENT_PICTURE = 1;
    public  static final  int TYPE_ACCIDENT_LOSS = 2;
    /**
     * Set only by the constructor and never changed afterwards, since no setter exists.
     */
    private int itemType;


    private String id;
    /**
     * Kept as an int code; the class does not check its range, so any value set is stored as is.
     */
    private int accidentType;
    /**
     * 发生地点
     */
    private int occurSpot;
    private String accidentProvince;
    private String accidentCity;
    private String accidentDistrict;
    private String accidentDescribe;
    /**
     * Held as a String, so no date parsing or format check happens here.
     */
    private String occurDate;
    /**
     * 发生时点
     */
    private int occurStatus;
    private String accidentMajorAddress;
    private boolean isInjury;//标志是否有人伤情况
    private boolean isOther;//标志是否有其他情况
    /**
     * The list setters store the given reference and the getters return it, so changes a caller
     * makes to a list are seen by this entity too; a list never set reads as null.
     */
    private List<SimpleImgEntity> personalInjuryList;
    /**
     * The loss image and the proof image each carry an id and a URL that are set separately, so
     * nothing here keeps each pair in step.
     */
    private String lossImgId;
    private String lossProofImgId;
    private String lossImgUrl;
    private String lossProofImgUrl;
    private String lossDescribe;
    /**
     * Stored as text, so any amount format arrives and leaves unparsed.
     */
    private String lossMoney;



    private List<SimpleImgEntity> accidentSpotImgList;
    private List<SimpleImgEntity> accidentVehicleInfoImgList;
    private List<SimpleImgEntity> accidentVehicleImaList;
    private List<SimpleImgEntity> vehicleMajorPartList;

    /**
     * Starts false on every new instance and changes only through setIsNewAddLoss.
     */
    private boolean isNewAddLoss = false;


    public String getAccidentProvince() {
        return accidentProvince;
    }

    public void setAccidentProvince(String accidentProvince) {
        this.accidentProvince = accidentProvince;
    }

    public String getAccidentCity() {
        return accidentCity;
    }

    public void setAccidentCity(String accidentCity) {
        this.accidentCity = accidentCity;
    }

    public String getAccidentDistrict() {
        return accidentDistrict;
    }

    public void setAccidentDistrict(String accidentDistrict) {
        this.accidentDistrict = accidentDistrict;
    }

    public String getLossImgId() {
        return lossImgId;
    }

    public void setLossImgId(String lossImgId) {
        this.lossImgId = lossImgId;
    }

    public String getLossProofImgId() {
        return lossProofImgId;
    }

    public void setLossProofImgId(String lossProofImgId) {
        this.lossProofImgId = lossProofImgId;
    }

    public String getLossImgUrl() {
        return lossImgUrl;
    }

    public void setLossImgUrl(String lossImgUrl) {
        this.lossImgUrl = lossImgUrl;
    }

    public String getLossProofImgUrl() {
        return lossProofImgUrl;
    }

    public void setLossProofImgUrl(String lossProofImgUrl) {
        this.lossProofImgUrl = lossProofImgUrl;
    }

    public String getLossDescribe() {
        return lossDescribe;
    }

    public void setLossDescribe(String lossDescribe) {
        this.lossDescribe = lossDescribe;
    }

    public String getLossMoney() {
        return lossMoney;
    }

    public void setLossMoney(String lossMoney) {
        this.lossMoney = lossMoney;
    }

    public List<SimpleImgEntity> getPersonalInjuryList() {
        return personalInjuryList;
    }

    public void setPersonalInjuryList(List<SimpleImgEntity> personalInjuryList) {
        this.personalInjuryList = personalInjuryList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getIs/setIs naming gives the JavaBean property name isInjury, matching the field name;
     * the same holds for isOther and isNewAddLoss.
     */
    public boolean getIsInjury() {
        return isInjury;
    }

    public void setIsInjury(boolean injury) {
        isInjury = injury;
    }

    public boolean getIsOther() {
        return isOther;
    }

    public void setIsOther(boolean other) {
        isOther = other;
    }

    public List<SimpleImgEntity> getAccidentSpotImgList() {
        return accidentSpotImgList;
    }

    public void setAccidentSpotImgList(List<SimpleImgEntity> accidentSpotImgList) {
        this.accidentSpotImgList = accidentSpotImgList;
    }

    public List<SimpleImgEntity> getAccidentVehicleInfoImgList() {
        return accidentVehicleInfoImgList;
    }

    public void setAccidentVehicleInfoImgList(List<SimpleImgEntity> accidentVehicleInfoImgList) {
        this.accidentVehicleInfoImgList = accidentVehicleInfoImgList;
    }

    public List<SimpleImgEntity> getAccidentVehicleImaList() {
        return accidentVehicleImaList;
    }

    public void setAccidentVehicleImaList(List<SimpleImgEntity> accidentVehicleImaList) {
        this.accidentVehicleImaList = accidentVehicleImaList;
    }

    public List<SimpleImgEntity> getVehicleMajorPartList() {
        return vehicleMajorPartList;
    }

    public void setVehicleMajorPartList(List<SimpleImgEntity> vehicleMajorPartList) {
        this.vehicleMajorPartList = vehicleMajorPartList;
    }

    public String getAccidentDescribe() {
        return accidentDescribe;
    }

    public void setAccidentDescribe(String accidentDescribe) {
        this.accidentDescribe = accidentDescribe;
    }

    public int getOccurSpot() {
        return occurSpot;
    }

    public void setOccurSpot(int occurSpot) {
        this.occurSpot = occurSpot;
    }

    public int getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(int accidentType) {
        this.accidentType = accidentType;
    }

    public int getOccurStatus() {
        return occurStatus;
    }

    public void setOccurStatus(int occurStatus) {
        this.occurStatus = occurStatus;
    }

    public String getAccidentMajorAddress() {
        return accidentMajorAddress;
    }

    public void setAccidentMajorAddress(String accidentMajorAddress) {
        this.accidentMajorAddress = accidentMajorAddress;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    /**
     * As the only constructor, it forces every instance to state its item type; there is no
     * no-argument constructor.
     */
    public MajorAccidentClaimEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean getIsNewAddLoss() {
        return isNewAddLoss;
    }

    public void setIsNewAddLoss(boolean newAddLoss) {
        isNewAddLoss = newAddLoss;
    }

    /**
     * Static accessors for the first two item type codes; they return the same values as the
     * constants.
     */
    public static int getTypeAccidentInfo() {
        return TYPE_ACCIDENT_INFO;
    }

    public static int getTypeAccidentPicture() {
        return TYPE_ACCIDENT_PICTURE;
    }
}
