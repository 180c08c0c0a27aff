/*
 * Holds the payload of a contract status change message: contract id, name and type, a status
 * enum, three timestamps, an operate string, a callback type enum, a sign order and a list of
 * signer entries, each modelled by the nested SignerInfo class. Together with
 * ContractTemplateMsgData, it implements EssMsgData. All state sits in plain fields behind getters
 * and setters. Nothing is validated or derived, and unset fields stay null.
 */
package com.garneno.hys.bcrm.api.resp.msgdata;

import com.garneno.hys.bcrm.api.constants.ContractCallbackTypeEnum;
import com.garneno.hys.bcrm.api.constants.ContractStatusEnum;
import com.garneno.hys.bcrm.api.constants.SignerStatusEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** 合同状态变更消息 */
public class ContractStatusChangeMsgData implements EssMsgData {

    private String contractId;

    private String contractName;

    private String contractType;

    /**
     * Status and callback type are enums, so only constants of ContractStatusEnum and
     * ContractCallbackTypeEnum, or null, can be stored. A switch on a null value throws
     * NullPointerException.
     */
    private ContractStatusEnum contractStatusEnum;

    /**
     * The three Date fields are mutable. Getters return and setters keep the same instance, so
     * calling setTime on a returned Date also changes this message.
     */
    private Date contractCreateTime;

    private Date contractUpdateTime;

    private Date contractDeadline;

    /**
     * operate is a free-form string sitting beside the typed enums; this class defines no set of
     * allowed values for it.
     */
    private String operate;

    private ContractCallbackTypeEnum callbackTypeEnum;

    /**
     * signOrder is a nullable Integer with no range check in this class.
     */
    private Integer signOrder;

    private List<SignerInfo> signerInfoList;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public ContractStatusEnum getContractStatusEnum() {
        return contractStatusEnum;
    }

    public void setContractStatusEnum(ContractStatusEnum contractStatusEnum) {
        this.contractStatusEnum = contractStatusEnum;
    }

    public Date getContractCreateTime() {
        return contractCreateTime;
    }

    public void setContractCreateTime(Date contractCreateTime) {
        this.contractCreateTime = contractCreateTime;
    }

    public Date getContractUpdateTime() {
        return contractUpdateTime;
    }

    public void setContractUpdateTime(Date contractUpdateTime) {
        this.contractUpdateTime = contractUpdateTime;
    }

    public Date getContractDeadline() {
        return contractDeadline;
    }

    public void setContractDeadline(Date contractDeadline) {
        this.contractDeadline = contractDeadline;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public ContractCallbackTypeEnum getCallbackTypeEnum() {
        return callbackTypeEnum;
    }

    public void setCallbackTypeEnum(ContractCallbackTypeEnum callbackTypeEnum) {
        this.callbackTypeEnum = callbackTypeEnum;
    }

    public Integer getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(Integer signOrder) {
        this.signOrder = signOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * message. It is null until setSignerInfoList is called.
     */
    public List<SignerInfo> getSignerInfoList() {
        return signerInfoList;
    }

    public void setSignerInfoList(List<SignerInfo> signerInfoList) {
        this.signerInfoList = signerInfoList;
    }

    /** 签署方信息 */
    public static class SignerInfo implements Serializable {

        /**
         * SignerInfo is static, so entries are created without an outer message instance. It
         * implements Serializable itself, which Java serialization needs for each element of the
         * signer list.
         */
        private String essUserId;

        /**
         * signerType is a raw Long, whereas the signer status below uses SignerStatusEnum; which
         * numbers are valid is not enforced here.
         */
        private Long signerType;

        private String signerName;

        private String signerMobile;

        private String organizationName;

        /**
         * signTime is a mutable Date shared by reference through its getter and setter, like the
         * contract timestamps.
         */
        private Date signTime;

        private SignerStatusEnum signerStatusEnum;

        private String signerMessage;

        private String verifyChannel;

        /**
         * businessLicenseCode and organizationName are independent strings; nothing here requires
         * one when the other is set.
         */
        private String businessLicenseCode;

        public String getEssUserId() {
            return essUserId;
        }

        public void setEssUserId(String essUserId) {
            this.essUserId = essUserId;
        }

        public Long getSignerType() {
            return signerType;
        }

        public void setSignerType(Long signerType) {
            this.signerType = signerType;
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

        public Date getSignTime() {
            return signTime;
        }

        public void setSignTime(Date signTime) {
            this.signTime = signTime;
        }

        public SignerStatusEnum getSignerStatusEnum() {
            return signerStatusEnum;
        }

        public void setSignerStatusEnum(SignerStatusEnum signerStatusEnum) {
            this.signerStatusEnum = signerStatusEnum;
        }

        public String getSignerMessage() {
            return signerMessage;
        }

        public void setSignerMessage(String signerMessage) {
            this.signerMessage = signerMessage;
        }

        public String getVerifyChannel() {
            return verifyChannel;
        }

        public void setVerifyChannel(String verifyChannel) {
            this.verifyChannel = verifyChannel;
        }

        public String getBusinessLicenseCode() {
            return businessLicenseCode;
        }

        public void setBusinessLicenseCode(String businessLicenseCode) {
            this.businessLicenseCode = businessLicenseCode;
        }
    }
}
