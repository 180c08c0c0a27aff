/*
 * Carries a request to unbind roles from one e-sign user. It names the operator, the user by both
 * a Long id and a string e-sign id, and the list of role ids to remove.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 解绑电子签员工角色参数 */
public class UnbindEssRolesReq implements Serializable {

    /**
     * Defaults to false, so it is non-null unless a setter passes null.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private Long mdtUserId;

    private String essUserId;

    /**
     * Null until set. Nothing here checks the list, so null, empty or duplicate ids all pass
     * through as given.
     */
    private List<String> unbindRoleIdList;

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

    public List<String> getUnbindRoleIdList() {
        return unbindRoleIdList;
    }

    public void setUnbindRoleIdList(List<String> unbindRoleIdList) {
        this.unbindRoleIdList = unbindRoleIdList;
    }
}
