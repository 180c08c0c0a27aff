package com.garneno.hys.bcrm.api.constants;

/** 合同状态 */
public enum ContractStatusEnum {

    INIT(0, "未发起"),
    PART_UNSIGN(1, "未签署"),
    PART_SIGN(2, "部分签署"),
    REJECT(3, "已拒签"),
    ALL_SIGN(4, "已签署"),
    DEADLINE(5, "已过期"),
    CANCEL(6, "已撤销"),
    RETURN(7, "已退回");

    public final Integer code;

    public final String name;

    ContractStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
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
