/*
 * Maps one bcrm_institution_licence row through plain getters and setters that do no checks. Each
 * row holds an institution id, a licence type code, a number, a long-term flag, an expiry date, an
 * image URL, a Long del flag, and create and update audit fields.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构资质信息 */
@TableName("bcrm_institution_licence")
public class BcrmInstitutionLicence implements Serializable {

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when it is null; a preset id is kept
     * as it is.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private Long institutionId;
    /**
     * licenceType and isLongTime are Integer codes whose allowed values this class does not
     * define. As wrapper types they can be null, and unboxing null into an int throws
     * NullPointerException.
     */
    private Integer licenceType;
    private String licenceNo;
    private Integer isLongTime;
    /**
     * licenceExpirydate is a mutable java.util.Date, and the getter returns the stored object
     * itself, so changing the returned Date changes this entity.
     */
    private Date licenceExpirydate;
    private String licenceImageUrl;
    private Long del;
    private String createBy;
    /**
     * Nothing in this class sets updateBy or updateAt; they hold whatever the caller assigns and
     * stay null otherwise.
     */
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
