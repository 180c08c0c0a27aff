// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建电子文档响应 */
public class CreateDocumentResponse {

    private String documentId;
    private String previewFileUrl;
    private ApproverItem[] approvers;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getPreviewFileUrl() {
        return previewFileUrl;
    }

    public void setPreviewFileUrl(String previewFileUrl) {
        this.previewFileUrl = previewFileUrl;
    }

    public ApproverItem[] getApprovers() {
        return approvers;
    }

    public void setApprovers(ApproverItem[] approvers) {
        this.approvers = approvers;
    }
}
