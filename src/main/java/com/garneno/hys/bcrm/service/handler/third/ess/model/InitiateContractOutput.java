/*
 * Holds the status string returned after a contract signing is initiated.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;

/** 发起签署合同出参 */
public class InitiateContractOutput implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
