// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 签署方信息 */
public class ApproverItem {

    private String signId;
    private String recipientId;
    private String approverRoleName;

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getApproverRoleName() {
        return approverRoleName;
    }

    public void setApproverRoleName(String approverRoleName) {
        this.approverRoleName = approverRoleName;
    }
}
