// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 删除员工结果 */
public class DeleteStaffsResult {

    private SuccessDeleteStaffData[] successEmployeeData;
    private FailedDeleteStaffData[] failedEmployeeData;

    public SuccessDeleteStaffData[] getSuccessEmployeeData() {
        return successEmployeeData;
    }

    public void setSuccessEmployeeData(SuccessDeleteStaffData[] successEmployeeData) {
        this.successEmployeeData = successEmployeeData;
    }

    public FailedDeleteStaffData[] getFailedEmployeeData() {
        return failedEmployeeData;
    }

    public void setFailedEmployeeData(FailedDeleteStaffData[] failedEmployeeData) {
        this.failedEmployeeData = failedEmployeeData;
    }
}
