/*
 * Maps one bcrm_ess_contract row through MyBatis-Plus and keeps two identifiers apart: the Long id
 * that MyBatis-Plus assigns on insert, and the String contractId, a field that
 * BcrmInstitutionContractRelation shares by name and type. It records source, name, type, signing
 * order and status, three contract timestamps, and the filled component values as a JSON string.
 * Nothing is derived or validated in the class, and every field is null until set.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 电子签合同 */
@TableName("bcrm_ess_contract")
public class BcrmEssContract implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * contractId is a String, not the Long primary key, so a lookup by it needs a query on this
     * column; selectById matches only id.
     */
    private String contractId;
    private String contractSource;
    private String contractName;
    private String contractType;
    /**
     * signOrder is an Integer here but a String in BcrmEssContractTemplate, so copying it from a
     * template needs an explicit conversion.
     */
    private Integer signOrder;
    private Integer contractStatus;
    /**
     * contractCreateTime, contractUpdateTime and contractDeadline are mutable Dates returned by
     * reference, so edits through a getter change this row object.
     */
    private Date contractCreateTime;
    private Date contractUpdateTime;
    private Date contractDeadline;
    /**
     * fillComponentJsonInfo is stored as raw text; this class neither parses nor checks it, so
     * malformed JSON surfaces only in the code that reads it.
     */
    private String fillComponentJsonInfo;
    private Long del;
    private String createBy;
    private String updateBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractSource() {
        return contractSource;
    }

    public void setContractSource(String contractSource) {
        this.contractSource = contractSource;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Integer getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(Integer signOrder) {
        this.signOrder = signOrder;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Date getContractCreateTime() {
        return contractCreateTime;
    }

    public void setContractCreateTime(Date contractCreateTime) {
        this.contractCreateTime = contractCreateTime;
    }

    public Date getContractUpdateTime() {
        return contractUpdateTime;
    }

    public void setContractUpdateTime(Date contractUpdateTime) {
        this.contractUpdateTime = contractUpdateTime;
    }

    public Date getContractDeadline() {
        return contractDeadline;
    }

    public void setContractDeadline(Date contractDeadline) {
        this.contractDeadline = contractDeadline;
    }

    public String getFillComponentJsonInfo() {
        return fillComponentJsonInfo;
    }

    public void setFillComponentJsonInfo(String fillComponentJsonInfo) {
        this.fillComponentJsonInfo = fillComponentJsonInfo;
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
}
