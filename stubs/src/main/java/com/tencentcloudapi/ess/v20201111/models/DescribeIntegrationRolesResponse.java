// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 查询企业角色列表响应 */
public class DescribeIntegrationRolesResponse {

    private Long totalCount;
    private IntegrateRole[] integrateRoles;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public IntegrateRole[] getIntegrateRoles() {
        return integrateRoles;
    }

    public void setIntegrateRoles(IntegrateRole[] integrateRoles) {
        this.integrateRoles = integrateRoles;
    }
}
