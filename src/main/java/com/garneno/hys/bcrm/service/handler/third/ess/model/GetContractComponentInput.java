/*
 * Names the contract whose components are requested and the operator asking for them. Both strings
 * are @NotBlank, so null, empty or whitespace-only values fail validation.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class GetContractComponentInput implements Serializable {

    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    @NotBlank(message = "合同ID[contractId]不能为空")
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
