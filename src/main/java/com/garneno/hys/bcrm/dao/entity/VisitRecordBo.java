/*
 * Carries one visit record as a plain serializable bean of ten private fields, each read and
 * written only through its getter and setter pair, with no validation, defaults or derived values.
 * Every field starts as null, including the Integer and Long ones, so a caller that unboxes
 * getIntentionalType, getContractSignStatus or getO2oOperationType into an int must check for null
 * first. No serialVersionUID is declared, so the JVM computes one from the class shape, and
 * adding, removing or renaming a field or public method changes it.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.util.Date;

/** 拜访记录 */
public class VisitRecordBo implements Serializable {

    private Long recordId;
    /**
     * Date is mutable and getVisitTime returns this same instance, so changing the returned object
     * changes the record too.
     */
    private Date visitTime;
    private Integer intentionalType;
    private String managerName;
    private String unintentionalReasons;
    private String note;
    /**
     * noIntentionalType and hasIntentionalType are free Strings while intentionalType is an
     * Integer; nothing here keeps the three consistent with one another.
     */
    private String noIntentionalType;
    private Integer contractSignStatus;
    private String hasIntentionalType;
    private Integer o2oOperationType;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

    public Integer getIntentionalType() {
        return intentionalType;
    }

    public void setIntentionalType(Integer intentionalType) {
        this.intentionalType = intentionalType;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getUnintentionalReasons() {
        return unintentionalReasons;
    }

    public void setUnintentionalReasons(String unintentionalReasons) {
        this.unintentionalReasons = unintentionalReasons;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNoIntentionalType() {
        return noIntentionalType;
    }

    public void setNoIntentionalType(String noIntentionalType) {
        this.noIntentionalType = noIntentionalType;
    }

    public Integer getContractSignStatus() {
        return contractSignStatus;
    }

    public void setContractSignStatus(Integer contractSignStatus) {
        this.contractSignStatus = contractSignStatus;
    }

    public String getHasIntentionalType() {
        return hasIntentionalType;
    }

    public void setHasIntentionalType(String hasIntentionalType) {
        this.hasIntentionalType = hasIntentionalType;
    }

    public Integer getO2oOperationType() {
        return o2oOperationType;
    }

    public void setO2oOperationType(Integer o2oOperationType) {
        this.o2oOperationType = o2oOperationType;
    }
}
