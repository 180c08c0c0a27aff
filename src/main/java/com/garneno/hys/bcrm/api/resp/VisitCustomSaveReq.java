/*
 * Collects the data for saving one visit: customer identity and address, the visit location,
 * intention fields, two Integer status codes, and a list of attachment entries. Everything is
 * stored exactly as set, with no validation and no link between fields, so for example the
 * customer address and visitAddress can differ freely. Each attachment entry is an instance of the
 * static nested FileInfo class, where every attribute, including its time and types, is a String.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;
import java.util.List;

/** 拜访记录保存参数 */
public class VisitCustomSaveReq implements Serializable {

    /**
     * customerId, customerName and customerAddress are the same trio of fields as in
     * VisitCustomSearchResp, so a search result can be copied in field by field.
     */
    private String customerId;

    private String customerName;

    private String customerAddress;

    /**
     * ziyName, ziyCode and ziyRegion are three independent Strings, and nothing keeps them
     * consistent with each other.
     */
    private String ziyName;

    private String ziyCode;

    private String ziyRegion;

    private String provinceCode;

    private String visitAddress;

    /**
     * The visit coordinates are Strings with no parsing or range check, so an empty or malformed
     * value is accepted and passed on.
     */
    private String visitLat;

    private String visitLng;

    /**
     * intentionalType, noIntentionalType and hasIntentionalType are separate Strings, and nothing
     * here stops more than one of them from being set at once.
     */
    private String intentionalType;

    private String note;

    private String noIntentionalType;

    private String hasIntentionalType;

    /**
     * Both codes are nullable Integers whose allowed values are not defined here.
     */
    private Integer o2oOperationType;

    private Integer contractSignStatus;

    /**
     * The setter stores the caller's list and the getter returns it unchanged, so changes made
     * through either side are shared.
     */
    private List<FileInfo> fileList;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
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

    public String getZiyName() {
        return ziyName;
    }

    public void setZiyName(String ziyName) {
        this.ziyName = ziyName;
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

    public String getVisitAddress() {
        return visitAddress;
    }

    public void setVisitAddress(String visitAddress) {
        this.visitAddress = visitAddress;
    }

    public String getVisitLat() {
        return visitLat;
    }

    public void setVisitLat(String visitLat) {
        this.visitLat = visitLat;
    }

    public String getVisitLng() {
        return visitLng;
    }

    public void setVisitLng(String visitLng) {
        this.visitLng = visitLng;
    }

    public String getIntentionalType() {
        return intentionalType;
    }

    public void setIntentionalType(String intentionalType) {
        this.intentionalType = intentionalType;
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

    public List<FileInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileInfo> fileList) {
        this.fileList = fileList;
    }

    /** 拜访附件 */
    public static class FileInfo implements Serializable {

        /**
         * fileAddress and fileUrl are separate Strings, and neither is derived from the other.
         */
        private String fileAddress;

        private String fileName;

        /**
         * A time kept as text with no format enforced, so it cannot be compared as a date without
         * parsing first.
         */
        private String fileTime;

        private String fileUrl;

        /**
         * Strings here, while BcrmVisitFileVo uses Integer fileType and businessType, so copying
         * between them needs a conversion that fails on text that is not a number.
         */
        private String type;

        private String businessType;

        public String getFileAddress() {
            return fileAddress;
        }

        public void setFileAddress(String fileAddress) {
            this.fileAddress = fileAddress;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileTime() {
            return fileTime;
        }

        public void setFileTime(String fileTime) {
            this.fileTime = fileTime;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }
    }
}
