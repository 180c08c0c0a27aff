package com.garneno.hys.bcrm.api.constants;

/** 合同状态回调类型 */
public enum ContractCallbackTypeEnum {

    SIGN("sign", "签署回调"),
    APPROVE("approve", "审批回调"),
    FILL("fill", "填写回调");

    public final String code;

    public final String name;

    ContractCallbackTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static ContractCallbackTypeEnum getByCode(String code) {
        for (ContractCallbackTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
