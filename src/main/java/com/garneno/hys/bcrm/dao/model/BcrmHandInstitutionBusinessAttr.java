/*
 * Maps one bcrm_hand_institution_business_attr row through MyBatis-Plus as received from sync:
 * districustId and businessType as Strings, audit fields, and the handStatus, handTime and
 * errorMsg result fields. BcrmInstitutionBusinessAttr holds businessType as an Integer and keys
 * the institution by a Long institutionId, so moving a row from this class to that one needs
 * explicit conversion of both.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构业务属性同步数据 */
@TableName("bcrm_hand_institution_business_attr")
public class BcrmHandInstitutionBusinessAttr implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private String districustId;
    /**
     * businessType is text here; a value such as "2" must be parsed to reach the Integer
     * businessType of BcrmInstitutionBusinessAttr, and non-numeric text cannot be carried over.
     */
    private String businessType;
    private String createBy;
    private String updateBy;
    private Date createAt;
    private Date updateAt;
    /**
     * This class has no del field, unlike BcrmInstitutionBusinessAttr, so a row cannot be marked
     * deleted from here; handStatus is the only status it carries.
     */
    private Integer handStatus;
    private Date handTime;
    private String errorMsg;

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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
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

    public Integer getHandStatus() {
        return handStatus;
    }

    public void setHandStatus(Integer handStatus) {
        this.handStatus = handStatus;
    }

    public Date getHandTime() {
        return handTime;
    }

    public void setHandTime(Date handTime) {
        this.handTime = handTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
