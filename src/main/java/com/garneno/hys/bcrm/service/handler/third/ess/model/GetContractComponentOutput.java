/*
 * Holds the fill components of a contract as a list of FillComponent entries, each with an id, a
 * name, a value and an image URL.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

/** 合同填充组件信息出参 */
public class GetContractComponentOutput implements Serializable {

    /**
     * fillComponentList has no initial value and stays null until it is set, so check for null
     * before iterating.
     */
    private List<FillComponent> fillComponentList;

    public List<FillComponent> getFillComponentList() {
        return fillComponentList;
    }

    public void setFillComponentList(List<FillComponent> fillComponentList) {
        this.fillComponentList = fillComponentList;
    }

    /** 填充组件 */
    public static class FillComponent implements Serializable {

        /**
         * FillComponent is static, so an instance needs no enclosing GetContractComponentOutput.
         * It is Serializable, so the list serializes along with its parent. All four fields are
         * unchecked Strings.
         */
        private String componentId;

        private String componentName;

        private String componentValue;

        private String imageUrl;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
