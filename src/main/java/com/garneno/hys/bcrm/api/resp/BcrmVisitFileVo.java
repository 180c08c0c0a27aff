/*
 * Holds one attachment's name, URL and two Integer type codes as plain mutable fields with getters
 * and setters.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 拜访附件 */
public class BcrmVisitFileVo implements Serializable {

    private String fileName;

    private String fileUrl;

    /**
     * Integer codes, whereas the attachment entries in VisitCustomSaveReq carry their type fields
     * as Strings, so mapping between them needs an explicit conversion.
     */
    private Integer fileType;

    private Integer businessType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
