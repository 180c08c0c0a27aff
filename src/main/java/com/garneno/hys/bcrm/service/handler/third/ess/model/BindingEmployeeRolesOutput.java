/*
 * Carries the result of binding roles to one employee: the employee's mdtUserId and essUserId plus
 * the role ids that could not be bound.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

/**
 * 绑定员工角色出参
 *
 */
public class BindingEmployeeRolesOutput implements Serializable {

    private Long mdtUserId;

    private String essUserId;

    /**
     * Package-private, unlike the other fields, so same-package code can set it without the
     * setter; it stays null until set.
     */
    List<String> failureBindingRoleIdList;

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
