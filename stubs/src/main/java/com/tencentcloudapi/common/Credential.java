// Stand-in for the Tencent Cloud SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.common;

/** 访问密钥 */
public class Credential {

    private final String secretId;
    private final String secretKey;

    public Credential(String secretId, String secretKey) {
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
