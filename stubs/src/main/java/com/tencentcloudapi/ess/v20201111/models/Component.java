// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 模板填写控件 */
public class Component {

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
