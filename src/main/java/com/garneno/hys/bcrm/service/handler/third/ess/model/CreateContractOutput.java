/*
 * Result of creating a contract: the ids of the new contract and its document, a preview file
 * link, and a list of SignerInfo entries. It is a plain holder with no checks, and every field
 * stays null until set.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

/**
 * 创建合同出参
 *
 */
public class CreateContractOutput implements Serializable {

    private String contractId;

    private String documentId;

    private String previewFileUrl;

    /**
     * Null until set; the class does not tie the number or order of entries to the signers in the
     * request.
     */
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

    /**
     * Only a string; nothing here checks that it is a well-formed URL.
     */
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

    /**
     * Each entry links a signerId with a recipientId and the name of the signing role; none of the
     * three is required.
     */
    public static class SignerInfo {

        /**
         * 签署方Id。
         */
        private String signerId;

        /**
         * 接收人Id
         */
        private String recipientId;

        /**
         * 签署角色名称
         */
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
