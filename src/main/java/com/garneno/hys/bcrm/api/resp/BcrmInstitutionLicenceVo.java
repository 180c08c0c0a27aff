/*
 * Returns one licence of an institution, with its type, number, expiry, image URL and audit
 * fields. Each accessor only stores or returns its field, with no checks.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.Date;

/** 机构证照 */
public class BcrmInstitutionLicenceVo implements Serializable {

    private Long id;

    private Long institutionId;

    /**
     * An Integer code with no default, and its values are not interpreted here.
     */
    private Integer licenceType;

    private String licenceNo;

    /**
     * An Integer rather than a Boolean, so it holds whatever number the producer set. Nothing here
     * ties it to licenceExpirydate.
     */
    private Integer isLongTime;

    /**
     * A mutable Date returned by reference. It may be null, and nothing here checks it against
     * isLongTime.
     */
    private Date licenceExpirydate;

    /**
     * Stored as a plain string, and nothing here checks that it is a well-formed URL.
     */
    private String licenceImageUrl;

    private String createBy;

    private String updateBy;

    /**
     * The audit dates are mutable and returned by reference, like the expiry date.
     */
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

    public Integer getLicenceType() {
        return licenceType;
    }

    public void setLicenceType(Integer licenceType) {
        this.licenceType = licenceType;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public Integer getIsLongTime() {
        return isLongTime;
    }

    public void setIsLongTime(Integer isLongTime) {
        this.isLongTime = isLongTime;
    }

    public Date getLicenceExpirydate() {
        return licenceExpirydate;
    }

    public void setLicenceExpirydate(Date licenceExpirydate) {
        this.licenceExpirydate = licenceExpirydate;
    }

    public String getLicenceImageUrl() {
        return licenceImageUrl;
    }

    public void setLicenceImageUrl(String licenceImageUrl) {
        this.licenceImageUrl = licenceImageUrl;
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
