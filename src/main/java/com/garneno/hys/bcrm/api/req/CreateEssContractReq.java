/*
 * Serializable request to create a contract from a template: an operator, the template id, the
 * contract type and name, preview options, the signers and the values to fill into template
 * components. Signers and fill values are carried as lists of the nested static classes Signer and
 * FillComponent, which are plain accessor beans. Only needPreview and previewType have defaults,
 * false and 0L; every other field, including both lists, is null until set. Starting the contract
 * uses InitiateEssContractReq, which carries only an operator id and a contract id.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 创建电子签合同参数 */
public class CreateEssContractReq implements Serializable {

    private String operatorId;

    private String templateId;

    private String contractType;

    private String contractName;

    /**
     * Defaults to false, but the setter accepts null, so getNeedPreview must be null-checked
     * before unboxing.
     */
    private Boolean needPreview = false;

    /**
     * Default 0L stored as a boxed Long, so Long.valueOf(0).equals(0) is false against an Integer;
     * compare with a Long or by numeric value.
     */
    private Long previewType = 0L;

    /**
     * Stored and returned as the same list reference; a null list and an empty list are both
     * possible and this class treats them no differently.
     */
    private List<Signer> signerList;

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

    public Boolean getNeedPreview() {
        return needPreview;
    }

    public void setNeedPreview(Boolean needPreview) {
        this.needPreview = needPreview;
    }

    public Long getPreviewType() {
        return previewType;
    }

    public void setPreviewType(Long previewType) {
        this.previewType = previewType;
    }

    public List<Signer> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<Signer> signerList) {
        this.signerList = signerList;
    }

    public List<FillComponent> getFillComponentList() {
        return fillComponentList;
    }

    public void setFillComponentList(List<FillComponent> fillComponentList) {
        this.fillComponentList = fillComponentList;
    }

    /** 签署方 */
    public static class Signer implements Serializable {

        /**
         * Boxed Long, null when unset; a signer holds personal fields (name and mobile) and
         * organisation fields (organizationName and businessLicenseCode), and nothing here says
         * which must be filled.
         */
        private Long signerType;

        private String signerName;

        private String signerMobile;

        private String organizationName;

        private String businessLicenseCode;

        /**
         * Free-text string rather than an enum, so any value passes through this object unchecked.
         */
        private String notifyType;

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

        public String getSignerMobile() {
            return signerMobile;
        }

        public void setSignerMobile(String signerMobile) {
            this.signerMobile = signerMobile;
        }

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

    /** 合同要素填充项 */
    public static class FillComponent implements Serializable {

        /**
         * Each fill item carries both a component id and a component name; the class requires
         * neither and does not check that they agree.
         */
        private String componentId;

        private String componentName;

        /**
         * The value is always a String here, so numbers or dates must be formatted to text by the
         * caller.
         */
        private String componentValue;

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
