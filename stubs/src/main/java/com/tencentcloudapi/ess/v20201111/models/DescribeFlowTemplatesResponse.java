// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 查询合同模板响应 */
public class DescribeFlowTemplatesResponse {

    private Long totalCount;
    private TemplateInfo[] templates;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public TemplateInfo[] getTemplates() {
        return templates;
    }

    public void setTemplates(TemplateInfo[] templates) {
        this.templates = templates;
    }
}
