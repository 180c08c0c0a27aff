/*
 * Three callback kinds with lowercase string codes; getByCode returns the constant whose code
 * matches exactly.
 */
package com.garneno.hys.bcrm.api.constants;

/** 合同状态回调类型 */
public enum ContractCallbackTypeEnum {

    SIGN("sign"),
    APPROVE("approve"),
    FILL("fill");

    public final String code;

    ContractCallbackTypeEnum(String code) {
        this.code = code;
    }

    /**
     * The match is case-sensitive: "SIGN" returns null while "sign" returns SIGN, and null input
     * also yields null.
     */
    public static ContractCallbackTypeEnum getByCode(String code) {
        for (ContractCallbackTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
