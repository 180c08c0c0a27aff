// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 签署方的控件信息 */
public class RecipientComponentInfo {

    private FilledComponent[] components;

    public FilledComponent[] getComponents() {
        return components;
    }

    public void setComponents(FilledComponent[] components) {
        this.components = components;
    }
}
