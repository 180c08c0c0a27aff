/*
 * Maps one row of the bcrm_institution_label_records table through MyBatis-Plus annotations and
 * plain getters and setters. Each row holds an institution id, the label detail ids before and
 * after a change, a Long del flag and create-only audit fields.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构标签变更记录 */
@TableName("bcrm_institution_label_records")
public class BcrmInstitutionLabelRecords implements Serializable {

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a null id from its identifier generator when the entity
     * is inserted, and it keeps an id that is already set.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private Long institutionId;
    /**
     * Both label-detail fields are single Strings; this class does not define how several ids are
     * packed into one.
     */
    private String oldLabelDetailIds;
    private String newLabelDetailIds;
    private Long del;
    private String createBy;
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

    public String getOldLabelDetailIds() {
        return oldLabelDetailIds;
    }

    public void setOldLabelDetailIds(String oldLabelDetailIds) {
        this.oldLabelDetailIds = oldLabelDetailIds;
    }

    public String getNewLabelDetailIds() {
        return newLabelDetailIds;
    }

    public void setNewLabelDetailIds(String newLabelDetailIds) {
        this.newLabelDetailIds = newLabelDetailIds;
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

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }
}
