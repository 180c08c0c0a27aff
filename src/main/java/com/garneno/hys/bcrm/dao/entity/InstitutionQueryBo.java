/*
 * Collects the filters and paging values of an institution query: institution name, license code,
 * districustId, approval status, registration source, institution type, a childInstitution value,
 * region codes down to street, a creation date window and four selected* Integer values. Only
 * pageIndex and pageSize have defaults, 1 and 10. Every other field is null until set, so an unset
 * filter can be told apart from one set to a value. Nothing here validates ranges or combinations.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.util.Date;

/** 机构查询参数 */
public class InstitutionQueryBo implements Serializable {

    /**
     * The defaults hold only until a setter runs. setPageIndex(null) or setPageSize(null) replaces
     * them with null, and nothing here rejects 0 or negative numbers.
     */
    private Integer pageIndex = 1;
    private Integer pageSize = 10;
    private String institutionName;
    private String businessLicenseCode;
    private String districustId;
    /**
     * approvalStatus, institutionType and childInstitution are Integer codes whose allowed values
     * are not defined in this class.
     */
    private Integer approvalStatus;
    private String regSource;
    private Integer institutionType;
    private Integer childInstitution;
    /**
     * The province, city, division and street codes are independent. Nothing checks that a street
     * code lies inside the given division, or that a lower-level code comes with its parent.
     */
    private String provinceCode;
    private String cityCode;
    private String divisionCode;
    private String streetCode;
    /**
     * createDateStart and createDateEnd are kept as given. No check makes start precede end, and
     * the Date instances are stored and returned by reference.
     */
    private Date createDateStart;
    private Date createDateEnd;
    /**
     * The four selected* fields have no default, so each is null until a caller sets it.
     */
    private Integer selectedTargetArea;
    private Integer selectedTargetStreet;
    private Integer selectedUnCoverArea;
    private Integer selectedUnCoverStreet;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public String getDistricustId() {
        return districustId;
    }

    public void setDistricustId(String districustId) {
        this.districustId = districustId;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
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

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public Date getCreateDateStart() {
        return createDateStart;
    }

    public void setCreateDateStart(Date createDateStart) {
        this.createDateStart = createDateStart;
    }

    public Date getCreateDateEnd() {
        return createDateEnd;
    }

    public void setCreateDateEnd(Date createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public Integer getSelectedTargetArea() {
        return selectedTargetArea;
    }

    public void setSelectedTargetArea(Integer selectedTargetArea) {
        this.selectedTargetArea = selectedTargetArea;
    }

    public Integer getSelectedTargetStreet() {
        return selectedTargetStreet;
    }

    public void setSelectedTargetStreet(Integer selectedTargetStreet) {
        this.selectedTargetStreet = selectedTargetStreet;
    }

    public Integer getSelectedUnCoverArea() {
        return selectedUnCoverArea;
    }

    public void setSelectedUnCoverArea(Integer selectedUnCoverArea) {
        this.selectedUnCoverArea = selectedUnCoverArea;
    }

    public Integer getSelectedUnCoverStreet() {
        return selectedUnCoverStreet;
    }

    /**
     * Stores the value as given, like every other setter here, with no check against the other
     * selected* fields.
     */
    public void setSelectedUnCoverStreet(Integer selectedUnCoverStreet) {
        this.selectedUnCoverStreet = selectedUnCoverStreet;
    }
}
