/*
 * Collects the parameters for obtaining a contract signing link: the required operator, an
 * optional contract, optional signer and organization filters, a list of items to hide, and
 * link-format settings. Only operatorId is validated. When the object is built with its no-arg
 * constructor, endPoint starts as "HTTP" and pathType as 0, so a caller that never sets them sends
 * those values.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

public class GetSignContractUrlInput implements Serializable {

    /**
     * 操作人ID[必填]
     */
    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    /**
     * 合同ID[可选]
     */
    private String contractId;

    /**
     * 返回的URL地址是http还是https, 如果不填，默认是HTTP
     */
    private String endPoint = "HTTP";

    /**
     * 链接类型，默认为0
     */
    private Long pathType = 0L;

    /**
     * 指定签署人姓名[可选]
     */
    private String signerName;

    /**
     * 指定签署人手机号[可选]
     */
    private String signerMobile;

    /**
     * 指定企业名[可选]
     */
    private String organizationName;

    /**
     * 隐藏项列表
     */
    private List<Long> hideList;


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

    /**
     * Passing null here replaces the "HTTP" default with null, and no constraint on this class
     * rejects it.
     */
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public Long getPathType() {
        return pathType;
    }

    /**
     * Setting null likewise drops the 0 default and passes validation.
     */
    public void setPathType(Long pathType) {
        this.pathType = pathType;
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

    /**
     * Only the reference is stored, so later changes the caller makes to the same list are visible
     * through this object.
     */
    public void setHideList(List<Long> hideList) {
        this.hideList = hideList;
    }
}
