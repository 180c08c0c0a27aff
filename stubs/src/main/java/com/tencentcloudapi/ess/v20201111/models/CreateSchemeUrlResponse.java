// Stand-in for the Tencent Cloud ESS SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.ess.v20201111.models;

/** 获取签署链接响应 */
public class CreateSchemeUrlResponse {

    private String schemeUrl;
    private String schemeQrcodeUrl;

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public String getSchemeQrcodeUrl() {
        return schemeQrcodeUrl;
    }

    public void setSchemeQrcodeUrl(String schemeQrcodeUrl) {
        this.schemeQrcodeUrl = schemeQrcodeUrl;
    }
}
