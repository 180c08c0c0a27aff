/*
 * Holds the result of unbinding roles from one user. Each failure records a role id together with
 * its reason, not just the role id.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.List;

/** 电子签解绑员工角色返回 */
public class UnbindEssRolesResp implements Serializable {

    private Long mdtUserId;

    private String essUserId;

    /**
     * The setter stores the caller's list reference and the getter returns that same list, and
     * null is possible until set.
     */
    private List<UnbindRoleIdFailure> failureUnbindRoleIdList;

    public Long getMdtUserId() {
        return mdtUserId;
    }

    public void setMdtUserId(Long mdtUserId) {
        this.mdtUserId = mdtUserId;
    }

    public String getEssUserId() {
        return essUserId;
    }

    public void setEssUserId(String essUserId) {
        this.essUserId = essUserId;
    }

    public List<UnbindRoleIdFailure> getFailureUnbindRoleIdList() {
        return failureUnbindRoleIdList;
    }

    public void setFailureUnbindRoleIdList(List<UnbindRoleIdFailure> failureUnbindRoleIdList) {
        this.failureUnbindRoleIdList = failureUnbindRoleIdList;
    }

    /** 解绑失败角色 */
    public static class UnbindRoleIdFailure implements Serializable {

        private String roleId;

        /**
         * Free text that is stored as given.
         */
        private String failureReason;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }
    }
}
