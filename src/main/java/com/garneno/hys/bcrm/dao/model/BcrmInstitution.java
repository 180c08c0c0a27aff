/*
 * MyBatis-Plus entity for bcrm_institution. It holds one institution's identity, licence and
 * contact details, and its place in a province, city, division and street hierarchy with an
 * address and coordinates. It also holds type and child flags, approval state, registration
 * source, a parent link and audit fields. The institution mapper returns it from its paged and
 * parameterised queries and from the child-institution page. Three extra counts are not table
 * columns and are filled only when a query's result maps them.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构信息 */
@TableName("bcrm_institution")
public class BcrmInstitution implements Serializable {

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when it is null;
     * getChildInstitutionPage takes such an id as its institutionId.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * A String identifier kept separately from id; the hand-sync business system rows carry a
     * field of the same name.
     */
    private String districustId;
    private String institutionName;
    private String institutionChargePerson;
    /**
     * Mobile numbers are plain Strings with no format check, so any text, empty or null, is stored
     * as given.
     */
    private String institutionChargePersonMobile;
    private String businessLicenseCode;
    private String legalPerson;
    /**
     * Integer code stored as given; this class defines no mapping for its values.
     */
    private Integer businessState;
    /**
     * Each level keeps both a name and a code, filled independently; nothing here checks that a
     * city code lies within its province code.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String divisionName;
    private String divisionCode;
    private String streetName;
    /**
     * The finest of the four levels held here; the mapper's queryHysStoreCountByStreetCodes works
     * from a list of street codes.
     */
    private String streetCode;
    private String address;
    /**
     * Longitude and latitude are Strings, not numbers, so any arithmetic must parse them first,
     * and an empty or malformed value fails only at that point.
     */
    private String longitude;
    private String latitude;
    private Integer institutionType;
    /**
     * Integer kept as given; the class does not tie it to parentId or to any count of child rows.
     */
    private Integer childInstitution;
    private String supervisor;
    private String supervisorMobile;
    /**
     * Approval status is a Long, unlike the Integer status fields; approvalNote, approvalUser and
     * approvalTime sit beside it, but this class does not update them together.
     */
    private Long approvalStatus;
    private String approvalNote;
    private String approvalUser;
    private Date approvalTime;
    private String regSource;
    /**
     * Parent link stored as a Long id, the same type as id itself; it is null until set.
     */
    private Long parentId;
    /**
     * del is a Long with no logic-delete annotation, so MyBatis-Plus does not filter on it
     * automatically, and custom queries decide how it is used.
     */
    private Long del;
    private String createBy;
    private String updateBy;
    /**
     * createTime and createAt are two separate Date columns; the class sets neither automatically,
     * as no fill annotations are present.
     */
    private Date createTime;
    private Date createAt;
    private Date updateAt;
    /**
     * exist = false keeps wdCount out of generated insert, update and select statements; it is
     * non-null only when a custom query's result maps a value into it.
     */
    @TableField(exist = false)
    private Integer wdCount;
    /**
     * Same as wdCount: not a column, and saving the entity never persists it.
     */
    @TableField(exist = false)
    private Integer pifaCount;
    /**
     * Also not a column, so an entity fetched by the inherited BaseMapper selects leaves it null.
     */
    @TableField(exist = false)
    private Integer visitCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Long approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalNote() {
        return approvalNote;
    }

    public void setApprovalNote(String approvalNote) {
        this.approvalNote = approvalNote;
    }

    public String getApprovalUser() {
        return approvalUser;
    }

    public void setApprovalUser(String approvalUser) {
        this.approvalUser = approvalUser;
    }

    public Date getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Date approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public Integer getWdCount() {
        return wdCount;
    }

    public void setWdCount(Integer wdCount) {
        this.wdCount = wdCount;
    }

    public Integer getPifaCount() {
        return pifaCount;
    }

    public void setPifaCount(Integer pifaCount) {
        this.pifaCount = pifaCount;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }
}
