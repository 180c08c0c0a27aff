// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建员工结果 */
public class CreateStaffResult {

    private SuccessCreateStaffData[] successEmployeeData;
    private FailedCreateStaffData[] failedEmployeeData;

    public SuccessCreateStaffData[] getSuccessEmployeeData() {
        return successEmployeeData;
    }

    public void setSuccessEmployeeData(SuccessCreateStaffData[] successEmployeeData) {
        this.successEmployeeData = successEmployeeData;
    }

    public FailedCreateStaffData[] getFailedEmployeeData() {
        return failedEmployeeData;
    }

    public void setFailedEmployeeData(FailedCreateStaffData[] failedEmployeeData) {
        this.failedEmployeeData = failedEmployeeData;
    }
}
