/*
 * Collects one visited institution's summary as a flat serializable bean: identity and type,
 * region and address parts from province down to street, visit count and last visit time,
 * intention and reason fields, and a run of status fields. All twenty-seven fields are private
 * with a plain getter and setter each. None is computed, checked or defaulted, so every value,
 * boxed numbers included, is null until set. The status-like values do not share one type: some
 * are Integer, some String and some Date, so each must be compared according to its own type.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.util.Date;

/** 已拜访机构 */
public class VisitedBo implements Serializable {

    /**
     * Long here, matching VisitRecordQueryBo.institutionId, so a query built from this bean can
     * pass the value across unchanged.
     */
    private Long institutionId;
    private String regionName;
    private String customerName;
    private String managerName;
    /**
     * visitNum is an Integer that this class never derives from visit records; it holds whatever
     * count is set, and a missing value stays null rather than 0.
     */
    private Integer visitNum;
    /**
     * lastTimeVisit and onlineDate are mutable Date instances returned by reference, so a caller
     * that edits one alters this bean.
     */
    private Date lastTimeVisit;
    private Integer institutionType;
    private String ziyCode;
    /**
     * unintentionalReasons and hasIntentionalReasons are Strings kept apart from the Integer
     * intentionalType; nothing here ties a reason to a type value.
     */
    private String unintentionalReasons;
    private String hasIntentionalReasons;
    private Integer intentionalType;
    private String note;
    /**
     * streetCode is the only code among the location fields; the province, city and area levels
     * are held by name only.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String streetCode;
    /**
     * targetStreetType and joinSignStatus are Integers whose values are not constrained here, and
     * an unset one reads as null, not 0.
     */
    private Integer targetStreetType;
    private Integer joinSignStatus;
    /**
     * businessLicenseStatus, marginStatus and erpStoreStatus are Strings while the neighbouring
     * status fields are Integers, so these three must be compared as text with equals and the rest
     * numerically with a null check.
     */
    private String businessLicenseStatus;
    private String marginStatus;
    private String erpStoreStatus;
    private Date onlineDate;
    /**
     * fourUnifiedStatus, o2oOnlineStatus, o2oAgentOnlineStatus and jhCooperationStatus are boxed
     * Integers; comparing two of them with == compares references and holds only for values in the
     * Integer cache, typically -128 to 127, so use equals or intValue.
     */
    private Integer fourUnifiedStatus;
    private Integer o2oOnlineStatus;
    private Integer o2oAgentOnlineStatus;
    private Integer jhCooperationStatus;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public Date getLastTimeVisit() {
        return lastTimeVisit;
    }

    public void setLastTimeVisit(Date lastTimeVisit) {
        this.lastTimeVisit = lastTimeVisit;
    }

    public Integer getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(Integer institutionType) {
        this.institutionType = institutionType;
    }

    public String getZiyCode() {
        return ziyCode;
    }

    public void setZiyCode(String ziyCode) {
        this.ziyCode = ziyCode;
    }

    public String getUnintentionalReasons() {
        return unintentionalReasons;
    }

    public void setUnintentionalReasons(String unintentionalReasons) {
        this.unintentionalReasons = unintentionalReasons;
    }

    public String getHasIntentionalReasons() {
        return hasIntentionalReasons;
    }

    public void setHasIntentionalReasons(String hasIntentionalReasons) {
        this.hasIntentionalReasons = hasIntentionalReasons;
    }

    public Integer getIntentionalType() {
        return intentionalType;
    }

    public void setIntentionalType(Integer intentionalType) {
        this.intentionalType = intentionalType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public Integer getTargetStreetType() {
        return targetStreetType;
    }

    public void setTargetStreetType(Integer targetStreetType) {
        this.targetStreetType = targetStreetType;
    }

    public Integer getJoinSignStatus() {
        return joinSignStatus;
    }

    public void setJoinSignStatus(Integer joinSignStatus) {
        this.joinSignStatus = joinSignStatus;
    }

    public String getBusinessLicenseStatus() {
        return businessLicenseStatus;
    }

    public void setBusinessLicenseStatus(String businessLicenseStatus) {
        this.businessLicenseStatus = businessLicenseStatus;
    }

    public String getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(String marginStatus) {
        this.marginStatus = marginStatus;
    }

    public String getErpStoreStatus() {
        return erpStoreStatus;
    }

    public void setErpStoreStatus(String erpStoreStatus) {
        this.erpStoreStatus = erpStoreStatus;
    }

    public Date getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(Date onlineDate) {
        this.onlineDate = onlineDate;
    }

    public Integer getFourUnifiedStatus() {
        return fourUnifiedStatus;
    }

    public void setFourUnifiedStatus(Integer fourUnifiedStatus) {
        this.fourUnifiedStatus = fourUnifiedStatus;
    }

    public Integer getO2oOnlineStatus() {
        return o2oOnlineStatus;
    }

    public void setO2oOnlineStatus(Integer o2oOnlineStatus) {
        this.o2oOnlineStatus = o2oOnlineStatus;
    }

    public Integer getO2oAgentOnlineStatus() {
        return o2oAgentOnlineStatus;
    }

    public void setO2oAgentOnlineStatus(Integer o2oAgentOnlineStatus) {
        this.o2oAgentOnlineStatus = o2oAgentOnlineStatus;
    }

    public Integer getJhCooperationStatus() {
        return jhCooperationStatus;
    }

    public void setJhCooperationStatus(Integer jhCooperationStatus) {
        this.jhCooperationStatus = jhCooperationStatus;
    }
}
