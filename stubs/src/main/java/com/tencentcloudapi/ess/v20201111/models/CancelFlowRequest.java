// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 撤销签署流程请求 */
public class CancelFlowRequest {

    private UserInfo operator;
    private String flowId;
    private String cancelMessage;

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

    public void setCancelMessage(String cancelMessage) {
        this.cancelMessage = cancelMessage;
    }
}
