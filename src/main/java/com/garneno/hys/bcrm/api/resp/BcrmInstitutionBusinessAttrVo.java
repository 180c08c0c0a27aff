/*
 * Returns one business-type record of an institution, keyed by its own id and the institution id.
 * It also carries creator and updater names and the creation and update times.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.Date;

/** 机构业务属性 */
public class BcrmInstitutionBusinessAttrVo implements Serializable {

    private Long id;

    private Long institutionId;

    /**
     * An Integer code with no default, typed the same as businessType in the label classes.
     */
    private Integer businessType;

    private String createBy;

    private String updateBy;

    /**
     * These dates are mutable and returned by reference, so copy them before changing.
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

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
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
