/*
 * Request for querying enterprise roles. It carries paging through current and size, the required
 * operatorId, and optional Strings for role type, role status, the group role flag and the
 * permission tree flag. Its javax.validation constraints apply only when the object is validated.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/** 查询企业角色入参 */
public class QueryEnterpriseRolesInput implements Serializable {

    @NotNull(message = "页码[current]不能为空")
    @Min(value = 1, message = "页码[current]不能小于1")
    private Long current = 1L;

    /**
     * The upper bound here is 200, twice the 100 allowed in DownloadFileBatchInput: a size of 150
     * passes this request but would fail the download request.
     */
    @NotNull(message = "每页条数[size]不能为空")
    @Min(value = 1, message = "每页条数[size]不能小于1")
    @Max(value = 200, message = "每页条数[size]不能大于200")
    private Long size = 20L;

    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    private String roleType;

    private String roleStatus;

    /**
     * groupRoleFlag and returnPermissionTreeFlag are Strings, not booleans. No values are enforced
     * here, and null means unset.
     */
    private String groupRoleFlag;

    private String returnPermissionTreeFlag;

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    public String getGroupRoleFlag() {
        return groupRoleFlag;
    }

    public void setGroupRoleFlag(String groupRoleFlag) {
        this.groupRoleFlag = groupRoleFlag;
    }

    public String getReturnPermissionTreeFlag() {
        return returnPermissionTreeFlag;
    }

    public void setReturnPermissionTreeFlag(String returnPermissionTreeFlag) {
        this.returnPermissionTreeFlag = returnPermissionTreeFlag;
    }
}
