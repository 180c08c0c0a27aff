// Stand-in for the Tencent Cloud SDK class of the same name (SDK not available here): only the members TencentEssComponent and the in-memory EssClient use.
package com.tencentcloudapi.common.exception;

/** 接口调用异常，errorCode 为错误码（如 ResourceNotFound.Flow） */
public class TencentCloudSDKException extends Exception {

    private final String errorCode;

    /**
     * The SDK's two-argument constructor takes (message, requestId); this stub stores the second
     * argument as the error code instead.
     */
    public TencentCloudSDKException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
