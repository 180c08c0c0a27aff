/*
 * Returns one entry of an institution's label change history: the old and new label details as
 * strings, a creator string and a creation time.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.Date;

/** 机构标签变更记录 */
public class BcrmInstitutionLabelRecordsVo implements Serializable {

    private Long id;

    private Long institutionId;

    /**
     * Both the old and new values are plain strings, so the labels arrive in whatever text form
     * the producer wrote, not as UpdateLabelDto.Label objects.
     */
    private String oldLabelDetail;

    private String newLabelDetail;

    private String createBy;

    /**
     * Has a creator and creation time only, without the updateBy and updateAt pair that the other
     * Vo classes carry.
     */
    private Date createAt;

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

    public String getOldLabelDetail() {
        return oldLabelDetail;
    }

    public void setOldLabelDetail(String oldLabelDetail) {
        this.oldLabelDetail = oldLabelDetail;
    }

    public String getNewLabelDetail() {
        return newLabelDetail;
    }

    public void setNewLabelDetail(String newLabelDetail) {
        this.newLabelDetail = newLabelDetail;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }
}
