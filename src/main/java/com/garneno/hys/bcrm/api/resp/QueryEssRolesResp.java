/*
 * Holds one role's id, name, status text and group flag as plain fields with getters and setters.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 电子签角色查询返回 */
public class QueryEssRolesResp implements Serializable {

    private String roleId;

    private String roleName;

    /**
     * Kept as a String rather than an enum, so any text is accepted.
     */
    private String roleStatus;

    /**
     * A Boolean wrapper, so null is a third state next to true and false.
     */
    private Boolean groupRoleFlag;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    public Boolean getGroupRoleFlag() {
        return groupRoleFlag;
    }

    public void setGroupRoleFlag(Boolean groupRoleFlag) {
        this.groupRoleFlag = groupRoleFlag;
    }
}
