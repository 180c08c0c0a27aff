/*
 * Returns one contract of an institution. It holds the id, name, begin and end times, a month
 * count, a signer and institution name for each of two parties, and a status.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 机构合同 */
public class BcrmInstitutionContractVo implements Serializable {

    private String contractId;

    private String contractName;

    /**
     * Begin and end times are Strings, not Dates, so they keep whatever format the producer wrote.
     * Nothing here parses or compares them.
     */
    private String beginTime;

    private String endTime;

    /**
     * Stored independently of beginTime and endTime. Nothing here derives it from them or keeps
     * the three in step.
     */
    private Long months;

    /**
     * customSignerName and customInstitutionName hold one party, and hysSignerName and
     * hysInstitutionName hold the other.
     */
    private String customSignerName;

    private String customInstitutionName;

    private String hysSignerName;

    private String hysInstitutionName;

    /**
     * An Integer code with no default, and its values are not interpreted here.
     */
    private Integer status;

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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getMonths() {
        return months;
    }

    public void setMonths(Long months) {
        this.months = months;
    }

    public String getCustomSignerName() {
        return customSignerName;
    }

    public void setCustomSignerName(String customSignerName) {
        this.customSignerName = customSignerName;
    }

    public String getCustomInstitutionName() {
        return customInstitutionName;
    }

    public void setCustomInstitutionName(String customInstitutionName) {
        this.customInstitutionName = customInstitutionName;
    }

    public String getHysSignerName() {
        return hysSignerName;
    }

    public void setHysSignerName(String hysSignerName) {
        this.hysSignerName = hysSignerName;
    }

    public String getHysInstitutionName() {
        return hysInstitutionName;
    }

    public void setHysInstitutionName(String hysInstitutionName) {
        this.hysInstitutionName = hysInstitutionName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
