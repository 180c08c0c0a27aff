/*
 * Holds one callback message: its id, its type as an enum constant, and its body as raw text.
 */
package com.garneno.hys.bcrm.api.resp;

import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;

import java.io.Serializable;

/** 电子签回调消息返回 */
public class EssCallbackMsgResp implements Serializable {

    private String msgId;

    /**
     * Java serializes enum constants by name, so renaming a CallbackMsgTypeEnum constant breaks
     * restoring older instances, and null means the type was not set.
     */
    private CallbackMsgTypeEnum msgTypeEnum;

    /**
     * Kept unparsed, so the reader must decode it according to msgTypeEnum.
     */
    private String msgData;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public CallbackMsgTypeEnum getMsgTypeEnum() {
        return msgTypeEnum;
    }

    public void setMsgTypeEnum(CallbackMsgTypeEnum msgTypeEnum) {
        this.msgTypeEnum = msgTypeEnum;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }
}
