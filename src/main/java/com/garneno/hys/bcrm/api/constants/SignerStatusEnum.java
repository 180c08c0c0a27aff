package com.garneno.hys.bcrm.api.constants;

/** 签署人状态 */
public enum SignerStatusEnum {

    WAIT_SIGN(1),
    WAIT_FILL(2),
    SIGNED(3),
    REJECT(4),
    DEADLINE(5),
    CANCEL(6);

    public final Integer code;

    SignerStatusEnum(Integer code) {
        this.code = code;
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
