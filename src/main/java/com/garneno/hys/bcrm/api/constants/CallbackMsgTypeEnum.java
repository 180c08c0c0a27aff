/*
 * Pairs each of five callback message kinds with a code string and a label; unlike its neighbours
 * it has getters but no reverse lookup by code.
 */
package com.garneno.hys.bcrm.api.constants;

/** 电子签回调消息类型 */
public enum CallbackMsgTypeEnum {

    CONTRACT_STATUS_CHANGE("FlowStatusChange", "合同状态变动"),
    CONTRACT_TEMPLATE_ADD("TemplateAdd", "合同模版新增"),
    CONTRACT_TEMPLATE_UPDATE("TemplateUpdate", "合同模版修改"),
    CONTRACT_TEMPLATE_DELETE("TemplateDelete", "合同模版删除"),
    CONTRACT_TEMPLATE_AVAILABLE("TemplateAvailable", "合同模版启停用");

    public final String code;

    public final String name;

    CallbackMsgTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
