// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 删除企业员工响应 */
public class DeleteIntegrationEmployeesResponse {

    private DeleteStaffsResult deleteEmployeeResult;

    public DeleteStaffsResult getDeleteEmployeeResult() {
        return deleteEmployeeResult;
    }

    public void setDeleteEmployeeResult(DeleteStaffsResult deleteEmployeeResult) {
        this.deleteEmployeeResult = deleteEmployeeResult;
    }
}
