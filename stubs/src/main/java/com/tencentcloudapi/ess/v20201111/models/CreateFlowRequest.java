// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建签署流程请求 */
public class CreateFlowRequest {

    private UserInfo operator;
    private String flowName;
    private String flowType;
    private Boolean unordered;
    private FlowCreateApprover[] approvers;
    private String userData;

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setUnordered(Boolean unordered) {
        this.unordered = unordered;
    }

    public FlowCreateApprover[] getApprovers() {
        return approvers;
    }

    public void setApprovers(FlowCreateApprover[] approvers) {
        this.approvers = approvers;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }
}
