/*
 * Routes each ESS callback message to the handler registered for its message type, using one
 * static map shared across the process and keyed by the type's code. register must run for a type
 * before handle receives messages of that type; otherwise the lookup finds no handler and the call
 * ends in the catch block, where it is only logged.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import com.alibaba.fastjson.JSON;
import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ESS回调消息策略工厂
 */
public class EssCallbackMsgHandlerFactory {

    private static final Logger log = LoggerFactory.getLogger(EssCallbackMsgHandlerFactory.class);
    private static final Map<String, EssCallBackMsgHandler> ESS_CALLBACK_MSG_STRATEGY_REGISTER = new ConcurrentHashMap<>();

    /**
     * A null type is ignored, and registering the same code again replaces the earlier handler.
     */
    public static void register(CallbackMsgTypeEnum callbackMsgTypeEnum, EssCallBackMsgHandler essCallBackMsgHandler) {
        if (callbackMsgTypeEnum == null) return;
        ESS_CALLBACK_MSG_STRATEGY_REGISTER.put(callbackMsgTypeEnum.getCode(), essCallBackMsgHandler);
    }

    public static void handle(CallbackMsgOutput callbackMsg) {
        CallbackMsgTypeEnum msgTypeEnum = callbackMsg.getMsgTypeEnum();
        log.info("{} -> {}", msgTypeEnum.getName(), JSON.toJSONString(callbackMsg));
        try {
            ESS_CALLBACK_MSG_STRATEGY_REGISTER.get(msgTypeEnum.getCode()).handle(callbackMsg);
        } catch (Exception e) {
            log.error("{}处理异常：{}", msgTypeEnum.getName(), e.getMessage(), e);
        }
    }

}
