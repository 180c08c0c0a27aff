// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 合同签署方 */
public class FlowCreateApprover {

    private Long approverType;
    private String approverName;
    private String approverMobile;
    private String organizationName;
    private String notifyType;

    public Long getApproverType() {
        return approverType;
    }

    public void setApproverType(Long approverType) {
        this.approverType = approverType;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApproverMobile() {
        return approverMobile;
    }

    public void setApproverMobile(String approverMobile) {
        this.approverMobile = approverMobile;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }
}
