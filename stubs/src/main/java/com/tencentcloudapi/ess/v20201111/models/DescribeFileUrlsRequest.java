// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 查询文件下载地址请求 */
public class DescribeFileUrlsRequest {

    /**
     * Unlike the Tencent Cloud SDK model, which extends AbstractModel and maps each field to its
     * API parameter name, this stub holds plain fields and cannot build a real request.
     */
    private UserInfo operator;
    private String businessType;
    private String[] businessIds;
    private String fileName;
    private String fileType;
    private Long offset;
    private Long limit;
    private Long urlTtl;

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String[] getBusinessIds() {
        return businessIds;
    }

    public void setBusinessIds(String[] businessIds) {
        this.businessIds = businessIds;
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

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public Long getUrlTtl() {
        return urlTtl;
    }

    public void setUrlTtl(Long urlTtl) {
        this.urlTtl = urlTtl;
    }
}
