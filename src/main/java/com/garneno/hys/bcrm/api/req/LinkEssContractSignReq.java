/*
 * Bundles the inputs for requesting a signing link for an e-sign contract. These are the operator
 * and contract ids, the signer's name and mobile, the organization name, a list of Long ids, and
 * two options that have defaults.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 电子签合同签署链接参数 */
public class LinkEssContractSignReq implements Serializable {

    /**
     * Defaults to false rather than null, so a caller that never sets it still sends an explicit
     * value.
     */
    private Boolean useMainUser = false;

    private String operatorId;

    private String contractId;

    /**
     * Defaults to the string HTTP. Nothing restricts the setter, so any other string can replace
     * it.
     */
    private String endPoint = "HTTP";

    private String signerName;

    private String signerMobile;

    private String organizationName;

    /**
     * Starts as an empty mutable ArrayList, so callers can add to getHideList() directly without a
     * null check. setHideList can still store null or a shared list.
     */
    private List<Long> hideList = new ArrayList<>();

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

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    public String getSignerMobile() {
        return signerMobile;
    }

    public void setSignerMobile(String signerMobile) {
        this.signerMobile = signerMobile;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public List<Long> getHideList() {
        return hideList;
    }

    public void setHideList(List<Long> hideList) {
        this.hideList = hideList;
    }
}
