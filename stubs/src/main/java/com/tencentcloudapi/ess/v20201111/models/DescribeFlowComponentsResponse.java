// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 查询流程填写控件响应 */
public class DescribeFlowComponentsResponse {

    private RecipientComponentInfo[] recipientComponentInfos;

    public RecipientComponentInfo[] getRecipientComponentInfos() {
        return recipientComponentInfos;
    }

    public void setRecipientComponentInfos(RecipientComponentInfo[] recipientComponentInfos) {
        this.recipientComponentInfos = recipientComponentInfos;
    }
}
