/*
 * Contract states keyed by Integer codes that are not contiguous (1 to 6, then 8, 16 and 21),
 * which getByCode maps back to constants.
 */
package com.garneno.hys.bcrm.api.constants;

/** 合同状态（电子签回调 FlowCallbackStatus） */
public enum ContractStatusEnum {

    CREATED(1),
    SIGNING(2),
    REJECT(3),
    ALL_SIGN(4),
    DEADLINE(5),
    CANCEL(6),
    WAIT_FILL(8),
    INVALID(16),
    RELIEVED(21);

    public final Integer code;

    ContractStatusEnum(Integer code) {
        this.code = code;
    }

    /**
     * Codes such as 7 or 9 match no constant and return null, so a caller must handle null.
     */
    public static ContractStatusEnum getByCode(Integer code) {
        for (ContractStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
