/*
 * Serializable request listing role ids to bind to one user, carrying an operator id, mdtUserId,
 * essUserId and a useMainUser switch.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 绑定电子签员工角色参数 */
public class BindingEssRolesReq implements Serializable {

    /**
     * Defaults to false on construction, but the setter accepts null, so getUseMainUser must be
     * checked for null before unboxing.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private Long mdtUserId;

    private String essUserId;

    /**
     * Null unless set; the list reference is stored and returned unchanged, so later edits by the
     * caller are visible here.
     */
    private List<String> bindingRoleIdList;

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

    public List<String> getBindingRoleIdList() {
        return bindingRoleIdList;
    }

    public void setBindingRoleIdList(List<String> bindingRoleIdList) {
        this.bindingRoleIdList = bindingRoleIdList;
    }
}
