/*
 * Returns the link between an institution and one business system. It holds the system code and
 * name, the institution's id and name inside that system, a status, an open time and audit fields.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.Date;

/** 机构业务系统 */
public class BcrmInstitutionBusinessSystemVo implements Serializable {

    private Long id;

    private Long institutionId;

    /**
     * A String here, while LicenceUpdateDto and UpdateParentDto use BusinessSystemEnum, so this
     * value needs converting before it is reused in those requests.
     */
    private String businessSystem;

    private String businessSystemName;

    /**
     * Matches the field of the same name in LicenceUpdateDto and UpdateParentDto, and is stored as
     * a plain string.
     */
    private String businessSystemInstitutionId;

    private String businessSystemInstitutionName;

    /**
     * An Integer code with no default, and its values are not interpreted in this class.
     */
    private Integer status;

    /**
     * Like the audit dates, this is a mutable java.util.Date returned by reference.
     */
    private Date openTime;

    private String createBy;

    private String updateBy;

    private Date createAt;

    private Date updateAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getBusinessSystem() {
        return businessSystem;
    }

    public void setBusinessSystem(String businessSystem) {
        this.businessSystem = businessSystem;
    }

    public String getBusinessSystemName() {
        return businessSystemName;
    }

    public void setBusinessSystemName(String businessSystemName) {
        this.businessSystemName = businessSystemName;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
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
}
