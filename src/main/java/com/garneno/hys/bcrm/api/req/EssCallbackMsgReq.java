/*
 * Serializable callback message holding a signature and a JSON payload as strings, both marked
 * @NotBlank.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/** 电子签回调消息参数 */
public class EssCallbackMsgReq implements Serializable {

    @NotBlank(message = "签名[signature]不能为空")
    private String signature;

    @NotBlank(message = "JSON入参[jsonParam]不能为空")
    private String jsonParam;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getJsonParam() {
        return jsonParam;
    }

    public void setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam;
    }
}
