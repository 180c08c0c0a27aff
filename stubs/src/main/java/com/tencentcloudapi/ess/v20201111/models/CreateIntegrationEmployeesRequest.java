// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 创建企业员工请求 */
public class CreateIntegrationEmployeesRequest {

    private UserInfo operator;
    private Staff[] employees;

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public Staff[] getEmployees() {
        return employees;
    }

    public void setEmployees(Staff[] employees) {
        this.employees = employees;
    }
}
