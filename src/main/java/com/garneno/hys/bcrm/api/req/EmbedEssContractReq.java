/*
 * Serializable request carrying an operator, a contract id and the useMainUser switch for
 * embedding a contract page.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 嵌入电子签合同页面参数 */
public class EmbedEssContractReq implements Serializable {

    /**
     * Initialised to false, so it reads false unless the setter changes it; a null set here would
     * make unboxing throw.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private String contractId;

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

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
