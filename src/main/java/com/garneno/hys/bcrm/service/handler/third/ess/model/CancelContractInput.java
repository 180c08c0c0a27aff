/*
 * Request to cancel a contract; every field is required, and the @NotBlank rules reject null,
 * empty and whitespace-only strings with the message given for that field.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 撤销合同入参
 *
 */
public class CancelContractInput implements Serializable {

    /**
     * 操作人ID，必传
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 合同ID，必传
     */
    @NotBlank(message = "合同ID[contractId]不能为空")
    private String contractId;

    /**
     * 撤销合同原因，必传
     */
    @NotBlank(message = "撤销合同原因[cancelReason]不能为空")
    private String cancelReason;

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Setters do no checking; the constraints apply only when a Bean Validation validator runs
     * over the object.
     */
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
