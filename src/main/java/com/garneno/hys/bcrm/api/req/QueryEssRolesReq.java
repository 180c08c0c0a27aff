/*
 * Holds paging and filters for a page query of e-sign roles, along with an operator id and a
 * main-user switch. Role type, status and the two flag fields are strings with no default, so
 * unset ones stay null.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 电子签角色分页查询参数 */
public class QueryEssRolesReq implements Serializable {

    /**
     * Defaults to false, so the value is non-null unless a setter passes null.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private Long current = 1L;

    /**
     * Page size defaults to 20, twice the 10 used by the other page queries here, while current
     * starts at 1.
     */
    private Long size = 20L;

    private String roleType;

    private String roleStatus;

    /**
     * Kept as a String rather than a Boolean, so whatever text the caller sets is stored as given.
     */
    private String groupRoleFlag;

    private String returnPermissionTreeFlag;

    public Boolean getUseMainUser() {
        return useMainUser;
    }

    public void setUseMainUser(Boolean useMainUser) {
        this.useMainUser = useMainUser;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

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
