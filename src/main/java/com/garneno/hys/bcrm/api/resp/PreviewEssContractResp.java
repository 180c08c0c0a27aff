package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.List;

/** 电子签预览合同返回 */
public class PreviewEssContractResp implements Serializable {

    private String contractId;

    private String documentId;

    private String previewFileUrl;

    private List<SignerInfo> signerInfoList;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getPreviewFileUrl() {
        return previewFileUrl;
    }

    public void setPreviewFileUrl(String previewFileUrl) {
        this.previewFileUrl = previewFileUrl;
    }

    public List<SignerInfo> getSignerInfoList() {
        return signerInfoList;
    }

    public void setSignerInfoList(List<SignerInfo> signerInfoList) {
        this.signerInfoList = signerInfoList;
    }

    /** 签署方信息 */
    public static class SignerInfo implements Serializable {

        private String signerId;

        private String recipientId;

        private String signerRoleName;

        public String getSignerId() {
            return signerId;
        }

        public void setSignerId(String signerId) {
            this.signerId = signerId;
        }

        public String getRecipientId() {
            return recipientId;
        }

        public void setRecipientId(String recipientId) {
            this.recipientId = recipientId;
        }

        public String getSignerRoleName() {
            return signerRoleName;
        }

        public void setSignerRoleName(String signerRoleName) {
            this.signerRoleName = signerRoleName;
        }
    }
}
