/*
 * Request to create a contract from a template, holding the operator, the contract's type and
 * name, preview options, the signers and the values to fill into template components. Checks are
 * declared with Bean Validation annotations and take effect only when a validator runs, while the
 * setters accept anything. needPreview and previewType start at false and 0 through field
 * initializers, not through any check.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * 创建合同入参
 *
 */
public class CreateContractInput implements Serializable {

    /**
     * 操作人ID，必传
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 合同模版ID，必传
     */
    @NotBlank(message = "合同模版ID[templateId]不能为空")
    private String templateId;

    /**
     * 合同类型，必传，长度不超过200
     */
    @NotBlank(message = "合同类型[contractType]不能为空")
    @Length(min = 1, max = 200, message = "合同类型[contractType]长度不能超过200")
    private String contractType;

    /**
     * 合同名称，必传
     */
    @NotBlank(message = "合同名称[contractName]不能为空")
    @Length(min = 1, max = 200, message = "合同名称[contractName]长度不能超过200")
    private String contractName;

    /**
     * 是否需要预览，非必传，默认为false
     */
    private Boolean needPreview = false;

    /**
     * 预览返回方式，非必传，默认为0
     */
    private Long previewType = 0L;

    /**
     * 签约方
     */
    private List<Signer> signerList;

    /**
     * 合同要素值
     */
    private List<FillComponent> fillComponentList;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * contractType must be non-blank and 1 to 200 characters; an empty string breaks both rules
     * and yields two violations, while a 201-character value breaks only the length rule.
     */
    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * Returns false unless set; setNeedPreview(null) makes this return null, so unboxing the
     * result to boolean would throw.
     */
    public Boolean getNeedPreview() {
        return needPreview;
    }

    public void setNeedPreview(Boolean needPreview) {
        this.needPreview = needPreview;
    }

    public List<Signer> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<Signer> signerList) {
        this.signerList = signerList;
    }

    /**
     * Also unconstrained and may be null or empty; each entry pairs a component's id and name with
     * the value to fill in.
     */
    public List<FillComponent> getFillComponentList() {
        return fillComponentList;
    }

    public void setFillComponentList(List<FillComponent> fillComponentList) {
        this.fillComponentList = fillComponentList;
    }

    /**
     * Returns 0 unless set; like needPreview it is boxed and can be set to null.
     */
    public Long getPreviewType() {
        return previewType;
    }

    public void setPreviewType(Long previewType) {
        this.previewType = previewType;
    }

    /**
     * 签署方
     */
    public static class Signer {

        /**
         * 签约方类型，必传
         */
        @NotNull(message = "签署人类型[signerType]不能为空")
        private Long signerType;

        /**
         * 签署人姓名，必传
         */
        @NotBlank(message = "签署人姓名[signerName]不能为空")
        private String signerName;

        /**
         * 签署人手机号，必传
         */
        @NotBlank(message = "签署人手机号[signerMobile]不能为空")
        private String signerMobile;

        /**
         * 组织名称
         */
        private String organizationName;

        /**
         * 组织五证一码，非必传
         */
        private String businessLicenseCode;

        /**
         * 触达方式，非必传
         */
        private String notifyType;

        /**
         * signerType is only checked for null, so any Long value, including zero or a negative
         * one, passes.
         */
        public Long getSignerType() {
            return signerType;
        }

        public void setSignerType(Long signerType) {
            this.signerType = signerType;
        }

        public String getSignerName() {
            return signerName;
        }

        public void setSignerName(String signerName) {
            this.signerName = signerName;
        }

        /**
         * The mobile number is only checked for being non-blank; no format or length rule applies.
         */
        public String getSignerMobile() {
            return signerMobile;
        }

        public void setSignerMobile(String signerMobile) {
            this.signerMobile = signerMobile;
        }

        /**
         * organizationName, businessLicenseCode and notifyType carry no constraints and may stay
         * null.
         */
        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getBusinessLicenseCode() {
            return businessLicenseCode;
        }

        public void setBusinessLicenseCode(String businessLicenseCode) {
            this.businessLicenseCode = businessLicenseCode;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }

    }

    /**
     * 合同要素填充项
     */
    public static class FillComponent {

        /**
         * 要素Id
         */
        private String componentId;

        /**
         * 要素名称
         */
        private String componentName;

        /**
         * 要素值
         */
        private String componentValue;

        /**
         * None of the three FillComponent fields is constrained, so each may be null when the
         * object is validated.
         */
        public String getComponentId() {
            return componentId;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public String getComponentValue() {
            return componentValue;
        }

        public void setComponentValue(String componentValue) {
            this.componentValue = componentValue;
        }

    }

}
