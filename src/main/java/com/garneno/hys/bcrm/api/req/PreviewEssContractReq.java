/*
 * Carries the inputs for previewing an e-sign contract built from a template. These are the
 * operator, template id, contract type and name, two preview options, and the signer and
 * fill-component lists. It reuses the nested Signer and FillComponent types of
 * CreateEssContractReq, so preview and create requests share one shape for those entries.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;
import java.util.List;

/** 预览电子签合同参数 */
public class PreviewEssContractReq implements Serializable {

    private String operatorId;

    private String templateId;

    private String contractType;

    private String contractName;

    /**
     * Defaults to false, and previewType defaults to 0L. Both are non-null unless a setter passes
     * null.
     */
    private Boolean needPreview = false;

    private Long previewType = 0L;

    /**
     * Both lists have no default and start as null, unlike the hide list in
     * LinkEssContractSignReq.
     */
    private List<CreateEssContractReq.Signer> signerList;

    private List<CreateEssContractReq.FillComponent> fillComponentList;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public Boolean getNeedPreview() {
        return needPreview;
    }

    public void setNeedPreview(Boolean needPreview) {
        this.needPreview = needPreview;
    }

    public Long getPreviewType() {
        return previewType;
    }

    public void setPreviewType(Long previewType) {
        this.previewType = previewType;
    }

    public List<CreateEssContractReq.Signer> getSignerList() {
        return signerList;
    }

    public void setSignerList(List<CreateEssContractReq.Signer> signerList) {
        this.signerList = signerList;
    }

    public List<CreateEssContractReq.FillComponent> getFillComponentList() {
        return fillComponentList;
    }

    public void setFillComponentList(List<CreateEssContractReq.FillComponent> fillComponentList) {
        this.fillComponentList = fillComponentList;
    }
}
