/*
 * Serializable request naming an operator, a contract id and a free-text cancellation reason, all
 * strings that stay null until set.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 撤销电子签合同参数 */
public class CancelEssContractReq implements Serializable {

    /**
     * Unlike the create-employee, embed and download requests, this one has no useMainUser flag.
     */
    private String operatorId;

    private String contractId;

    private String cancelReason;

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

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
