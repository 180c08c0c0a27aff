/*
 * Maps one bcrm_institution_business_attr row through MyBatis-Plus, tying a Long institutionId to
 * an Integer businessType together with a del marker and audit fields. Nothing in the class
 * prevents two rows with the same institutionId and businessType; any uniqueness must come from
 * the table or from callers.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构业务属性 */
@TableName("bcrm_institution_business_attr")
public class BcrmInstitutionBusinessAttr implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private Long institutionId;
    /**
     * businessType is a boxed Integer: comparing two values with == holds only within the Integer
     * cache, so use equals, and a null value throws NullPointerException when unboxed.
     */
    private Integer businessType;
    /**
     * del is a plain Long column here, with no logical-delete annotation in this class.
     */
    private Long del;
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

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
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
