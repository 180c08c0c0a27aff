/*
 * Request for a batched contract file download. It carries the operator, the business type, an
 * optional business id list, file filters, paging through current and size, and a urlTtl. Its
 * javax.validation constraints take effect only when the object is validated, for example through
 * @Valid.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/** 批量下载合同文件入参 */
public class DownloadFileBatchInput implements Serializable {

    @NotBlank(message = "操作人ID[operatorId]不能为空")
    private String operatorId;

    @NotBlank(message = "业务类型[businessType]不能为空")
    private String businessType;

    private List<String> businessIdList;

    private String fileName;

    private String fileType;

    @NotNull(message = "页码[current]不能为空")
    @Min(value = 1, message = "页码[current]不能小于1")
    private Long current = 1L;

    /**
     * size must lie between 1 and 100 inclusive: 100 passes and 101 fails with the message above.
     */
    @NotNull(message = "每页条数[size]不能为空")
    @Min(value = 1, message = "每页条数[size]不能小于1")
    @Max(value = 100, message = "每页条数[size]不能大于100")
    private Long size = 20L;

    /**
     * urlTtl has no constraint and no default, so as far as this class is concerned it may be
     * null, zero or negative.
     */
    private Long urlTtl;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<String> getBusinessIdList() {
        return businessIdList;
    }

    public void setBusinessIdList(List<String> businessIdList) {
        this.businessIdList = businessIdList;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getUrlTtl() {
        return urlTtl;
    }

    public void setUrlTtl(Long urlTtl) {
        this.urlTtl = urlTtl;
    }
}
