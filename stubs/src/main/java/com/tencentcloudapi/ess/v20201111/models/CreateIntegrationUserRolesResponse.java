// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 绑定员工角色响应 */
public class CreateIntegrationUserRolesResponse {

    private FailedCreateRoleData[] failedCreateRoleData;

    public FailedCreateRoleData[] getFailedCreateRoleData() {
        return failedCreateRoleData;
    }

    public void setFailedCreateRoleData(FailedCreateRoleData[] failedCreateRoleData) {
        this.failedCreateRoleData = failedCreateRoleData;
    }
}
