// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建电子文档请求 */
public class CreateDocumentRequest {

    private UserInfo operator;
    private String flowId;
    private String templateId;
    private FormField[] formFields;
    private Boolean needPreview;
    private Long previewType;

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public FormField[] getFormFields() {
        return formFields;
    }

    public void setFormFields(FormField[] formFields) {
        this.formFields = formFields;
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
}
