/*
 * Maps one bcrm_institution_contract_relation row through MyBatis-Plus, recording one signer of a
 * contract: the contract's String contractId, the institution by licence code and name, the
 * signer's name and mobile, and the sign time, status, message and verify channel. The institution
 * is identified by businessLicenseCode and institutionName rather than by a numeric institution
 * id, matching BcrmHandInstitution's businessLicenseCode by name and type. Within this class, the
 * only link to BcrmEssContract is the shared contractId value.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/** 机构合同签署人关系 */
@TableName("bcrm_institution_contract_relation")
public class BcrmInstitutionContractRelation implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * Holds a String like BcrmEssContract.contractId, not a Long like that class's id, so matching
     * a signer row to its contract must use the String field.
     */
    private String contractId;
    private String businessLicenseCode;
    private String institutionName;
    private String signerName;
    private String signerMobile;
    /**
     * signTime is a mutable Date returned by reference and stays null until set; signerStatus and
     * signerMessage are stored as given, with no check that they agree.
     */
    private Date signTime;
    private Integer signerStatus;
    private String signerMessage;
    private String verifyChannel;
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

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    public String getSignerMobile() {
        return signerMobile;
    }

    public void setSignerMobile(String signerMobile) {
        this.signerMobile = signerMobile;
    }

    public Date getSignTime() {
        return signTime;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public Integer getSignerStatus() {
        return signerStatus;
    }

    public void setSignerStatus(Integer signerStatus) {
        this.signerStatus = signerStatus;
    }

    public String getSignerMessage() {
        return signerMessage;
    }

    public void setSignerMessage(String signerMessage) {
        this.signerMessage = signerMessage;
    }

    public String getVerifyChannel() {
        return verifyChannel;
    }

    public void setVerifyChannel(String verifyChannel) {
        this.verifyChannel = verifyChannel;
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
