/*
 * Maps one bcrm_visit_records_file row: an attachment tied by visitRecordId to a visit record. It
 * holds the file's address, name, time and URL, its file type and business type codes, and a Long
 * del flag, through plain getters and setters.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** 拜访记录附件 */
@TableName("bcrm_visit_records_file")
public class BcrmVisitRecordsFile implements Serializable {

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the id on insert when it is null.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * visitRecordId is a plain Long, and no cascade is declared here, so this class does nothing
     * to attachment rows when a visit record is removed.
     */
    private Long visitRecordId;
    private String fileAddress;
    private String fileName;
    /**
     * fileTime is a String, not a Date, so this class stores and returns it exactly as given and
     * never parses or checks it as a time.
     */
    private String fileTime;
    private String fileUrl;
    private Integer fileType;
    private Integer businessType;
    private Long del;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVisitRecordId() {
        return visitRecordId;
    }

    public void setVisitRecordId(Long visitRecordId) {
        this.visitRecordId = visitRecordId;
    }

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

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
