/*
 * Maps one bcrm_business_label_detail row through MyBatis-Plus, pairing a label name with a
 * business label id, alongside a del marker and creator and updater audit fields. No field carries
 * a @TableField fill setting, so MyBatis-Plus auto-fill does not target the audit fields; they
 * hold only what the caller sets, and nulls are skipped under the default strategy.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 业务标签明细 */
@TableName("bcrm_business_label_detail")
public class BcrmBusinessLabelDetail implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * businessLabelId is a bare Long with no mapping annotation, so the link to its parent label
     * rests only on the value callers store.
     */
    private Long businessLabelId;
    private String labelName;
    /**
     * del is a plain mapped column here; nothing in this class marks it as a MyBatis-Plus
     * logical-delete field.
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

    public Long getBusinessLabelId() {
        return businessLabelId;
    }

    public void setBusinessLabelId(Long businessLabelId) {
        this.businessLabelId = businessLabelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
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
