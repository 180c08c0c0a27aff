/*
 * Holds one parsed callback message; EssCallbackMsgHandlerFactory.handle logs the whole object as
 * JSON and picks the handler from msgTypeEnum.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.model;

import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.api.resp.msgdata.EssMsgData;

import java.io.Serializable;

/**
 * 回调消息出参
 *
 */
public class CallbackMsgOutput implements Serializable {

    private String msgId;

    private String msgSource;

    /**
     * Must be set before dispatch, because the factory calls getName on it before its try block,
     * so a null here is not caught there.
     */
    private CallbackMsgTypeEnum msgTypeEnum;

    /**
     * Passed on to the handler inside this object; the factory itself never reads it.
     */
    private EssMsgData msgData;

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

    public EssMsgData getMsgData() {
        return msgData;
    }

    public void setMsgData(EssMsgData msgData) {
        this.msgData = msgData;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }
}
