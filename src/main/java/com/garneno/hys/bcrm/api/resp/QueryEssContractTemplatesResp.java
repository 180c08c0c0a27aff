/*
 * Describes one contract template: scalar attributes plus two nested lists, one of signers and one
 * of fill components. Each list holds instances of a static nested class defined below, so
 * elements can be built without an outer instance. Every field is nullable and stored as given,
 * with no ordering, deduplication or cross-checking between the lists and the scalars.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.List;

/** 电子签合同模板查询返回 */
public class QueryEssContractTemplatesResp implements Serializable {

    /**
     * A numeric id kept apart from the String templateId, and neither setter touches the other.
     */
    private Long id;

    private String templateId;

    private String templateName;

    private String description;

    /**
     * A String at the template level, while Signer.signOrder is a Long, so comparing the two needs
     * a conversion.
     */
    private String signOrder;

    /**
     * templateType, status and available are Long codes whose meanings are not defined here, and
     * null is distinct from 0.
     */
    private Long templateType;

    private Long status;

    private Long available;

    /**
     * The setter stores the caller's list and the getter returns it as is, so the list order is
     * whatever the caller supplied, and nothing here sorts it by Signer.signOrder.
     */
    private List<Signer> signerList;

    /**
     * Shares its list reference in the same way, and duplicate componentId values are not
     * rejected.
     */
    private List<FillComponent> fillComponentList;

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

    public Long getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Long templateType) {
        this.templateType = templateType;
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

    /** 模板签署方 */
    public static class Signer implements Serializable {

        /**
         * A Long code, and null means it was not set.
         */
        private Long signerType;

        private String signerDescription;

        /**
         * A Boolean wrapper, so it has three states, and if (getRequireSign()) throws
         * NullPointerException when it was never set.
         */
        private Boolean requireSign;

        /**
         * A Long per signer, and nothing checks that the values are unique or contiguous across
         * signerList.
         */
        private Long signOrder;

        private String roleName;

        public Long getSignerType() {
            return signerType;
        }

        public void setSignerType(Long signerType) {
            this.signerType = signerType;
        }

        public String getSignerDescription() {
            return signerDescription;
        }

        public void setSignerDescription(String signerDescription) {
            this.signerDescription = signerDescription;
        }

        public Boolean getRequireSign() {
            return requireSign;
        }

        public void setRequireSign(Boolean requireSign) {
            this.requireSign = requireSign;
        }

        public Long getSignOrder() {
            return signOrder;
        }

        public void setSignOrder(Long signOrder) {
            this.signOrder = signOrder;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }

    /** 模板填写控件 */
    public static class FillComponent implements Serializable {

        /**
         * Identifies the component as a String, and componentType is also free text.
         */
        private String componentId;

        private String componentName;

        private String componentType;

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

        public String getComponentType() {
            return componentType;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }
    }
}
