// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建企业员工响应 */
public class CreateIntegrationEmployeesResponse {

    private CreateStaffResult createEmployeeResult;

    public CreateStaffResult getCreateEmployeeResult() {
        return createEmployeeResult;
    }

    public void setCreateEmployeeResult(CreateStaffResult createEmployeeResult) {
        this.createEmployeeResult = createEmployeeResult;
    }
}
