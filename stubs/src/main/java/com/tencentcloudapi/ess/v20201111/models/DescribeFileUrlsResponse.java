// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 查询文件下载地址响应 */
public class DescribeFileUrlsResponse {

    private Long totalCount;
    private FileUrl[] fileUrls;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public FileUrl[] getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(FileUrl[] fileUrls) {
        this.fileUrls = fileUrls;
    }
}
