// Stand-in for the Tencent Cloud SDK class of the same name (SDK not available here): only the members TencentEssComponent calls.
package com.tencentcloudapi.common.profile;

/** HTTP 配置 */
public class HttpProfile {

    private String endpoint;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
