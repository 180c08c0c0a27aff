// Stand-in for the Tencent Cloud SDK class of the same name (SDK not available here): only the members TencentEssComponent calls.
package com.tencentcloudapi.common.profile;

/** 客户端配置 */
public class ClientProfile {

    private HttpProfile httpProfile;

    public void setHttpProfile(HttpProfile httpProfile) {
        this.httpProfile = httpProfile;
    }
}
