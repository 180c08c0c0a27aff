/*
 * Reports the outcome of unbinding roles from one employee. It carries the employee's two ids and
 * a list of roles that could not be unbound, each paired with the reason it failed.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

public class UnbindEmployeeRolesOutput implements Serializable {

    private Long mdtUserId;

    private String essUserId;

    /**
     * Unlike the other fields, this one is package-private, so classes in this package can reach
     * it directly as well as through its accessors.
     */
    List<UnbindRoleIdFailure> failureUnbindRoleIdList;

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

    /**
     * Because this class is static nested, its instances are created on their own and added to the
     * failure list without an enclosing output object.
     */
    public static class UnbindRoleIdFailure {
        private String roleId;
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
