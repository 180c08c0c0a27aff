/*
 * Serializable request carrier for one institution's full profile: identity, the charge person and
 * supervisor contacts, licence code, status flags, a four-level address with a name and code per
 * level, coordinates, registration source and licences. Licence entries travel as
 * BcrmInstitutionLicenceDto objects in licenceList, and the registering business system is typed
 * as BusinessSystemEnum. Every field is a boxed value or a reference, so any of them can be null
 * when not set, and the class enforces no rules. The accessors return stored references unchanged,
 * and no field is copied or given a default.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** 机构信息参数 */
public class BcrmInstitutionDto implements Serializable {

    /**
     * Long, whereas parentId below is a String, so the two cannot be compared with equals
     * directly.
     */
    private Long institutionId;

    private String parentId;

    private String districustId;

    private String institutionName;

    private String institutionChargePerson;

    private String institutionChargePersonMobile;

    private String businessLicenseCode;

    /**
     * Integer, while ApplyStatusEnum codes are Long: Integer.valueOf(1).equals(1L) is false, so
     * compare numeric values or convert first.
     */
    private Integer approvalStatus;

    private String legalPerson;

    private Integer businessState;

    /**
     * The address is split into province, city, division and street, each as a name plus a code;
     * nothing here checks that a name matches its code or that the levels nest.
     */
    private String provinceName;

    private String provinceCode;

    private String cityName;

    private String cityCode;

    private String divisionName;

    private String divisionCode;

    private String streetName;

    private String streetCode;

    private String address;

    /**
     * Coordinates are stored as text, so any numeric use must parse them and handle blank or
     * non-numeric values.
     */
    private String longitude;

    private String latitude;

    private Integer institutionType;

    private Integer childInstitution;

    private String supervisor;

    private String supervisorMobile;

    private Integer multiInstitution;

    /**
     * Typed as the enum constant rather than its "001"-style code string;
     * BusinessSystemEnum.getByCode converts a code to a constant and returns null for an unknown
     * code.
     */
    private BusinessSystemEnum regSource;

    /**
     * Free text that sits next to regSource; the same pair of institution id and name fields
     * appears in BusinessSystemDto and CreateBusinessSystemDto.
     */
    private String businessSystemInstitutionId;

    private String businessSystemInstitutionName;

    /**
     * The getter returns the stored list itself, so a caller that adds to it changes this object;
     * it is null when no licences were set.
     */
    private List<BcrmInstitutionLicenceDto> licenceList;

    /**
     * Integer, whereas Contants.del is the Long 0L: Integer.valueOf(0).equals(0L) is false, so
     * compare numeric values rather than boxed objects.
     */
    private Integer del;

    private String author;

    /**
     * The same Date instance passes in and out of the accessors, so changing it elsewhere changes
     * this object's value too.
     */
    private Date createTime;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDistricustId() {
        return districustId;
    }

    public void setDistricustId(String districustId) {
        this.districustId = districustId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionChargePerson() {
        return institutionChargePerson;
    }

    public void setInstitutionChargePerson(String institutionChargePerson) {
        this.institutionChargePerson = institutionChargePerson;
    }

    public String getInstitutionChargePersonMobile() {
        return institutionChargePersonMobile;
    }

    public void setInstitutionChargePersonMobile(String institutionChargePersonMobile) {
        this.institutionChargePersonMobile = institutionChargePersonMobile;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public Integer getBusinessState() {
        return businessState;
    }

    public void setBusinessState(Integer businessState) {
        this.businessState = businessState;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(Integer institutionType) {
        this.institutionType = institutionType;
    }

    public Integer getChildInstitution() {
        return childInstitution;
    }

    public void setChildInstitution(Integer childInstitution) {
        this.childInstitution = childInstitution;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getSupervisorMobile() {
        return supervisorMobile;
    }

    public void setSupervisorMobile(String supervisorMobile) {
        this.supervisorMobile = supervisorMobile;
    }

    public Integer getMultiInstitution() {
        return multiInstitution;
    }

    public void setMultiInstitution(Integer multiInstitution) {
        this.multiInstitution = multiInstitution;
    }

    public BusinessSystemEnum getRegSource() {
        return regSource;
    }

    public void setRegSource(BusinessSystemEnum regSource) {
        this.regSource = regSource;
    }

    public String getBusinessSystemInstitutionId() {
        return businessSystemInstitutionId;
    }

    public void setBusinessSystemInstitutionId(String businessSystemInstitutionId) {
        this.businessSystemInstitutionId = businessSystemInstitutionId;
    }

    public String getBusinessSystemInstitutionName() {
        return businessSystemInstitutionName;
    }

    public void setBusinessSystemInstitutionName(String businessSystemInstitutionName) {
        this.businessSystemInstitutionName = businessSystemInstitutionName;
    }

    public List<BcrmInstitutionLicenceDto> getLicenceList() {
        return licenceList;
    }

    public void setLicenceList(List<BcrmInstitutionLicenceDto> licenceList) {
        this.licenceList = licenceList;
    }

    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
