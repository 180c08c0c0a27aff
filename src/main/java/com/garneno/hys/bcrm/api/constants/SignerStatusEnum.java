package com.garneno.hys.bcrm.api.constants;

/** 签署人状态 */
public enum SignerStatusEnum {

    WAIT_SIGN(1, "待签署"),
    WAIT_FILL(2, "待填写"),
    SIGNED(3, "已签署"),
    REJECT(4, "已拒签"),
    DEADLINE(5, "已过期"),
    CANCEL(6, "已撤销");

    public final Integer code;

    public final String name;

    SignerStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static SignerStatusEnum getByCode(Integer code) {
        for (SignerStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
