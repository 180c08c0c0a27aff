package com.garneno.hys.bcrm.api.constants;

/** 合同状态 */
public enum ContractStatusEnum {

    INIT(0),
    PART_UNSIGN(1),
    PART_SIGN(2),
    REJECT(3),
    ALL_SIGN(4),
    DEADLINE(5),
    CANCEL(6),
    RETURN(7);

    public final Integer code;

    ContractStatusEnum(Integer code) {
        this.code = code;
    }

    public static ContractStatusEnum getByCode(Integer code) {
        for (ContractStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
