/*
 * Serializable request holding only an operator id and a contract id, both null until set.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 发起电子签合同参数 */
public class InitiateEssContractReq implements Serializable {

    /**
     * Has no useMainUser flag, unlike the embed and download requests.
     */
    private String operatorId;

    private String contractId;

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
