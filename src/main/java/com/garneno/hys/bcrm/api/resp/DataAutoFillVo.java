/*
 * Holds institution details for automatic filling as a flat set of String fields with plain
 * getters and setters and no validation or derivation. Its names and codes for province, city and
 * district are independent, so a caller filling a form has to read both.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 机构信息自动填充 */
public class DataAutoFillVo implements Serializable {

    /**
     * custName, legalRepresentative and creditCode are separate Strings, and nothing checks their
     * format or length.
     */
    private String custName;

    private String legalRepresentative;

    private String creditCode;

    /**
     * Only province and city have both a name and a code, while district has a name and
     * divisionCode holds the code, so a mapper must pair district with divisionCode.
     */
    private String province;

    private String city;

    private String district;

    private String address;

    /**
     * Latitude comes before longitude here, the reverse of the order used in BcrmInstitutionVo, so
     * match them by name and not by position.
     */
    private String latitude;

    private String longitude;

    /**
     * Codes stay separate from the names above, and setting one never updates the other.
     */
    private String provinceCode;

    private String cityCode;

    private String divisionCode;

    private String supervisor;

    /**
     * Stored as text with no format check.
     */
    private String supervisorMobile;

    private String districustId;

    private String institutionChargePerson;

    /**
     * Field names here match those in BcrmInstitutionVo, but nothing copies values between the two
     * classes.
     */
    private String institutionChargePersonMobile;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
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

    public String getDistricustId() {
        return districustId;
    }

    public void setDistricustId(String districustId) {
        this.districustId = districustId;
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
}
