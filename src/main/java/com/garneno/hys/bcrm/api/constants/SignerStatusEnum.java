/*
 * Signer states keyed by sparse Integer codes from 2 to 19, with no constant for 1; getByCode maps
 * a code back to its constant.
 */
package com.garneno.hys.bcrm.api.constants;

/** 签署人状态（电子签回调 ApproveCallbackStatus） */
public enum SignerStatusEnum {

    WAIT_SIGN(2),
    SIGNED(3),
    REJECT(4),
    DEADLINE(5),
    CANCEL(6),
    PENDING_SIGN(7),
    WAIT_FILL(8),
    TERMINATED(9),
    FILLED(10),
    RELIEVED(15),
    TRANSFERRED(19);

    public final Integer code;

    SignerStatusEnum(Integer code) {
        this.code = code;
    }

    /**
     * A linear scan with Integer.equals: getByCode(3) is SIGNED and getByCode(1) is null; REJECT
     * here is 4, whereas ContractStatusEnum.REJECT is 3, so the two enums' codes are not
     * interchangeable.
     */
    public static SignerStatusEnum getByCode(Integer code) {
        for (SignerStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
