/*
 * Large read-only profile of one service store from a listing: contacts and phones, opening and
 * after-sales status, service flags, areas, level, photos and video, promotion dates, parent unit
 * and location. A few display fields have setters so callers can overwrite loaded values: phones,
 * distance, opening time spans, photos, video, dates and id. The rest come in only through
 * serialization or reflection.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class BranchInfoNetEntity implements Serializable {

    private String afsContact;
    private String afsContactTel;
    /**
     * int status and flag fields such as afsOpenStatus, evaluateAheadFlag, isCallService,
     * isHomeService, isOpen and preOpenStatus have no setters and read 0 when not filled, so a
     * sent 0 and a missing value look the same.
     */
    private int afsOpenStatus;
    private String afterLinkPhone;
    private String afterSaleCode;
    private String appAddrVo;
    private String busDept;
    private String businessArea;
    /**
     * A primitive long that starts at 0 and can be overwritten through setDistance.
     */
    private long distance;
    private String doorStoreType;
    private String emergencyTel;
    private int evaluateAheadFlag;
    private String functionalArea;
    /**
     * functionalPhotoList and functionalPhotos are separate fields with separate setters; setting
     * one does not rebuild the other, so the two can disagree unless both are set.
     */
    private List<BranchPicEntity> functionalPhotoList;
    private String functionalPhotos;
    private String indoorWarehouseArea;
    private int isCallService;
    /**
     * A String, while the similar isCallService and isHomeService flags are ints, so each needs
     * its own kind of comparison.
     */
    private String isConfWash;
    private int isHomeService;
    private int isOpen;
    private String level;
    private String openTimeSpan;
    private int preOpenStatus;
    private String primaryPhoto;
    private String repairStation;
    private String rescueMode;
    /**
     * saveStartDate and saveEndDate are unparsed Strings with independent setters, and nothing
     * here checks that start comes before end.
     */
    private String saveEndDate;
    private String saveStartDate;
    private String serveType;
    private String serviceCode;
    private String serviceName;
    private String starName;
    private String storeAbbr;
    /**
     * storeLatitude and storeLongitude are primitive doubles without setters, so an unfilled
     * position reads 0.0, 0.0 and cannot be told apart from a real point at those coordinates.
     */
    private double storeLatitude;
    private double storeLongitude;
    private String storeVideo;
    private String superCode;
    private String superName;
    private String unitCode;
    private String unitName;
    private String washMode;
    /**
     * afsOpenTimeSpan, homeServiceTimeSpan and id have setters but no getters here, unlike
     * openTimeSpan, which has both.
     */
    private String afsOpenTimeSpan;
    private String homeServiceTimeSpan;
    private String id;

    public String getAfsContact() {
        return afsContact;
    }

    public String getAfsContactTel() {
        return afsContactTel;
    }

    public int getAfsOpenStatus() {
        return afsOpenStatus;
    }

    public String getAfterLinkPhone() {
        return afterLinkPhone;
    }

    public void setAfterLinkPhone(String afterLinkPhone) {
        this.afterLinkPhone = afterLinkPhone;
    }

    public String getAfterSaleCode() {
        return afterSaleCode;
    }

    public String getAppAddrVo() {
        return appAddrVo;
    }

    public String getBusDept() {
        return busDept;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public long getDistance() {
        return distance;
    }

    /**
     * Stores the value with no range check, so a negative distance is kept as given.
     */
    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getDoorStoreType() {
        return doorStoreType;
    }

    public String getEmergencyTel() {
        return emergencyTel;
    }

    public void setEmergencyTel(String emergencyTel) {
        this.emergencyTel = emergencyTel;
    }

    public int getEvaluateAheadFlag() {
        return evaluateAheadFlag;
    }

    public String getFunctionalArea() {
        return functionalArea;
    }

    public List<BranchPicEntity> getFunctionalPhotoList() {
        return functionalPhotoList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getFunctionalPhotoList.
     */
    public void setFunctionalPhotoList(List<BranchPicEntity> functionalPhotoList) {
        this.functionalPhotoList = functionalPhotoList;
    }

    public String getFunctionalPhotos() {
        return functionalPhotos;
    }

    public void setFunctionalPhotos(String functionalPhotos) {
        this.functionalPhotos = functionalPhotos;
    }

    public String getIndoorWarehouseArea() {
        return indoorWarehouseArea;
    }

    public int getIsCallService() {
        return isCallService;
    }

    public String getIsConfWash() {
        return isConfWash;
    }

    public int getIsHomeService() {
        return isHomeService;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getLevel() {
        return level;
    }

    public String getOpenTimeSpan() {
        return openTimeSpan;
    }

    public void setOpenTimeSpan(String openTimeSpan) {
        this.openTimeSpan = openTimeSpan;
    }

    public int getPreOpenStatus() {
        return preOpenStatus;
    }

    public String getPrimaryPhoto() {
        return primaryPhoto;
    }

    public void setPrimaryPhoto(String primaryPhoto) {
        this.primaryPhoto = primaryPhoto;
    }

    public String getRepairStation() {
        return repairStation;
    }

    public String getRescueMode() {
        return rescueMode;
    }

    public String getSaveEndDate() {
        return saveEndDate;
    }

    public void setSaveEndDate(String saveEndDate) {
        this.saveEndDate = saveEndDate;
    }

    public String getSaveStartDate() {
        return saveStartDate;
    }

    public void setSaveStartDate(String saveStartDate) {
        this.saveStartDate = saveStartDate;
    }

    public String getServeType() {
        return serveType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStarName() {
        return starName;
    }

    public String getStoreAbbr() {
        return storeAbbr;
    }

    public double getStoreLatitude() {
        return storeLatitude;
    }

    public double getStoreLongitude() {
        return storeLongitude;
    }

    public String getStoreVideo() {
        return storeVideo;
    }

    public void setStoreVideo(String storeVideo) {
        this.storeVideo = storeVideo;
    }

    public String getSuperCode() {
        return superCode;
    }

    public String getSuperName() {
        return superName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWashMode() {
        return washMode;
    }

    public void setAfsOpenTimeSpan(String afsOpenTimeSpan) {
        this.afsOpenTimeSpan = afsOpenTimeSpan;
    }

    public void setHomeServiceTimeSpan(String homeServiceTimeSpan) {
        this.homeServiceTimeSpan = homeServiceTimeSpan;
    }

    public void setId(String id) {
        this.id = id;
    }

}
