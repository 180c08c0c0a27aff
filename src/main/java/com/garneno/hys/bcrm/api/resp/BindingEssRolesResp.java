/*
 * Holds the result of binding roles to one user: both user ids plus the role ids that failed,
 * stored as given with no checks.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.List;

/** 电子签绑定员工角色返回 */
public class BindingEssRolesResp implements Serializable {

    private Long mdtUserId;

    private String essUserId;

    /**
     * The setter stores the caller's list reference and the getter returns it unchanged, so both
     * sides share one list, and null is possible until set.
     */
    private List<String> failureBindingRoleIdList;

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

    public List<String> getFailureBindingRoleIdList() {
        return failureBindingRoleIdList;
    }

    public void setFailureBindingRoleIdList(List<String> failureBindingRoleIdList) {
        this.failureBindingRoleIdList = failureBindingRoleIdList;
    }
}
