/*
 * Maps one bcrm_ess_contract_template row through MyBatis-Plus: a generated Long id, a String
 * templateId, descriptive text, numeric status fields and three JSON payloads kept as strings.
 * Both this class and BcrmEssContract have a String field named fillComponentJsonInfo, so that
 * text can be copied across unchanged. The class performs no parsing or checks, and each value is
 * stored and returned as given.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** 电子签合同模版 */
@TableName("bcrm_ess_contract_template")
public class BcrmEssContractTemplate implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private String templateId;
    private String templateName;
    private String description;
    /**
     * signOrder is a String here while BcrmEssContract.signOrder is an Integer, so a value such as
     * "1" must be parsed before it can be copied onto a contract.
     */
    private String signOrder;
    /**
     * status, available and templateType are Long, not Integer; Long.valueOf(1).equals(1) is false
     * because the argument boxes to Integer, so compare against long values or use longValue.
     */
    private Long status;
    private Long available;
    private Long templateType;
    /**
     * signerJsonInfo, fillComponentJsonInfo and templateSourceJsonInfo hold JSON as unparsed text,
     * and nothing here checks their shape.
     */
    private String signerJsonInfo;
    private String fillComponentJsonInfo;
    private String templateSourceJsonInfo;
    private Long del;
    private String createBy;
    private String updateBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(String signOrder) {
        this.signOrder = signOrder;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    public Long getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Long templateType) {
        this.templateType = templateType;
    }

    public String getSignerJsonInfo() {
        return signerJsonInfo;
    }

    public void setSignerJsonInfo(String signerJsonInfo) {
        this.signerJsonInfo = signerJsonInfo;
    }

    public String getFillComponentJsonInfo() {
        return fillComponentJsonInfo;
    }

    public void setFillComponentJsonInfo(String fillComponentJsonInfo) {
        this.fillComponentJsonInfo = fillComponentJsonInfo;
    }

    public String getTemplateSourceJsonInfo() {
        return templateSourceJsonInfo;
    }

    public void setTemplateSourceJsonInfo(String templateSourceJsonInfo) {
        this.templateSourceJsonInfo = templateSourceJsonInfo;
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
