package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;

import org.springframework.beans.factory.InitializingBean;

/**
 * 回调消息处理器接口
 */
public interface EssCallBackMsgHandler extends InitializingBean {

    /**
     * 处理回调消息
     * @param callbackMsg 消息内容
     */
    void handle(CallbackMsgOutput callbackMsg);
}
