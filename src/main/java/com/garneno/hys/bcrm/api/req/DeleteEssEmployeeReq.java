/*
 * Serializable request to delete one employee, carrying essUserId, mdtUserId, operatorId and the
 * useMainUser switch.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 删除电子签员工参数 */
public class DeleteEssEmployeeReq implements Serializable {

    /**
     * Defaults to false; a null set through the setter would make unboxing throw
     * NullPointerException.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private Long mdtUserId;

    /**
     * Both user ids are optional at the type level, and nothing here requires at least one of
     * them.
     */
    private String essUserId;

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
}
