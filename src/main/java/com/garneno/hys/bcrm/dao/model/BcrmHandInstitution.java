/*
 * Maps one bcrm_hand_institution row through MyBatis-Plus, holding an institution's synced data as
 * received: String identifiers, names and contacts, location names and codes, coordinates, type
 * and state numbers, and the handStatus, handTime and errorMsg result fields. The class only
 * stores values and does no parsing, so the String identifiers and coordinates keep whatever text
 * was written into them. Its del is an Integer, while the other models shown here that have a del
 * field use Long, so shared code that reads del from several of them cannot assume one type.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构同步数据 */
@TableName("bcrm_hand_institution")
public class BcrmHandInstitution implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * institutionId is a String here but a Long in BcrmInstitutionBusinessAttr and the visit
     * beans, so moving a synced value into those needs parsing, and text that is not a whole
     * number cannot be carried over as is.
     */
    private String institutionId;
    /**
     * parentId and districustId are Strings too; nothing here links parentId to another row or
     * checks it against childInstitution.
     */
    private String parentId;
    private String districustId;
    private String institutionName;
    private String institutionChargePerson;
    /**
     * The mobile fields are free Strings with no format check, so any normalisation must happen
     * before they are stored.
     */
    private String institutionChargePersonMobile;
    private String businessLicenseCode;
    private String legalPerson;
    /**
     * Each administrative level, province, city and division, is kept as a name and code pair, and
     * nothing here checks that a name matches its code.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String divisionName;
    private String divisionCode;
    private String address;
    /**
     * longitude and latitude are Strings, so numeric use needs parsing; an empty or non-numeric
     * value fails only at that point, for example Double.parseDouble("") throws
     * NumberFormatException, not when it is stored.
     */
    private String longitude;
    private String latitude;
    /**
     * institutionType, childInstitution and businessState are boxed Integers that read as null
     * until set, and unboxing a missing one throws NullPointerException.
     */
    private Integer institutionType;
    private Integer childInstitution;
    private Integer businessState;
    private String supervisor;
    private String supervisorMobile;
    private Integer del;
    private Date createAt;
    /**
     * handStatus, handTime and errorMsg record the outcome of handling this row; under the default
     * null-skipping update strategy, leaving errorMsg null on a later update keeps the previous
     * message in the column instead of clearing it.
     */
    private Integer handStatus;
    private Date handTime;
    private String errorMsg;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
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

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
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

    public Integer getBusinessState() {
        return businessState;
    }

    public void setBusinessState(Integer businessState) {
        this.businessState = businessState;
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

    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Integer getHandStatus() {
        return handStatus;
    }

    public void setHandStatus(Integer handStatus) {
        this.handStatus = handStatus;
    }

    public Date getHandTime() {
        return handTime;
    }

    public void setHandTime(Date handTime) {
        this.handTime = handTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
