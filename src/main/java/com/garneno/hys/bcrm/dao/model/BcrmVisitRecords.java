/*
 * Maps one bcrm_visit_records row. Each row holds the customer visited (id, name and address), the
 * manager's name, position and address, region and province codes, the visit outcome codes, a
 * free-text note and a Long del flag. All accessors are plain pass-throughs with no checks, so any
 * rule about which fields go together must be kept by the caller.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

/** 用户拜访记录 */
@TableName("bcrm_visit_records")
public class BcrmVisitRecords implements Serializable {

    /**
     * MyBatis-Plus fills a null id from the ASSIGN_ID generator on insert; a preset id is kept.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private Long customerId;
    /**
     * customerName and customerAddress are held in this row beside customerId. Nothing in this
     * class keeps them in step with the customer's own record.
     */
    private String customerName;
    private String customerAddress;
    private String managerName;
    /**
     * ziyCode, ziyRegion and provinceCode are Strings, so they compare as text with equals.
     */
    private String ziyCode;
    private String ziyRegion;
    private String provinceCode;
    private String managerAddress;
    /**
     * managerLat and managerLng are BigDecimal, so the stored coordinates keep their exact decimal
     * digits. A missing position reads as null, not zero.
     */
    private BigDecimal managerLat;
    private BigDecimal managerLng;
    /**
     * intentionalType is an Integer code, while noIntentionalType and hasIntentionalType are
     * Strings. This class does not define their values or how they depend on intentionalType. An
     * unset Integer reads as null, so unbox it only after a null check.
     */
    private Integer intentionalType;
    private String noIntentionalType;
    private String hasIntentionalType;
    /**
     * o2oOperationType and contractSignStatus are also Integer codes, and this class enforces no
     * range on them.
     */
    private Integer o2oOperationType;
    private Integer contractSignStatus;
    private String note;
    private Long del;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getZiyCode() {
        return ziyCode;
    }

    public void setZiyCode(String ziyCode) {
        this.ziyCode = ziyCode;
    }

    public String getZiyRegion() {
        return ziyRegion;
    }

    public void setZiyRegion(String ziyRegion) {
        this.ziyRegion = ziyRegion;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getManagerAddress() {
        return managerAddress;
    }

    public void setManagerAddress(String managerAddress) {
        this.managerAddress = managerAddress;
    }

    public BigDecimal getManagerLat() {
        return managerLat;
    }

    public void setManagerLat(BigDecimal managerLat) {
        this.managerLat = managerLat;
    }

    public BigDecimal getManagerLng() {
        return managerLng;
    }

    public void setManagerLng(BigDecimal managerLng) {
        this.managerLng = managerLng;
    }

    public Integer getIntentionalType() {
        return intentionalType;
    }

    public void setIntentionalType(Integer intentionalType) {
        this.intentionalType = intentionalType;
    }

    public String getNoIntentionalType() {
        return noIntentionalType;
    }

    public void setNoIntentionalType(String noIntentionalType) {
        this.noIntentionalType = noIntentionalType;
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

    public Integer getContractSignStatus() {
        return contractSignStatus;
    }

    public void setContractSignStatus(Integer contractSignStatus) {
        this.contractSignStatus = contractSignStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
