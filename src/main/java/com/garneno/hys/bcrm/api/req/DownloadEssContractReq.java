/*
 * Serializable request to download one contract's file, naming the operator, the contract id, a
 * file type and the useMainUser switch.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 下载电子签合同参数 */
public class DownloadEssContractReq implements Serializable {

    private Boolean useMainUser = false;

    private String operatorId;

    private String contractId;

    /**
     * Free text rather than an enum, so any file type string passes through unchanged; it is null
     * unless set.
     */
    private String fileType;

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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
