/*
 * Lists the e-signature channels, each with a code and a display name.
 */
package com.garneno.hys.bcrm.service.enums;

/** 电子签渠道 */
public enum EssChannelEnum {

    TENCENT("TENCENT", "腾讯电子签");

    public final String code;

    /**
     * This field is not Enum.name(): getName returns the display text, while name() returns the
     * constant name TENCENT, which here equals code.
     */
    public final String name;

    EssChannelEnum(String code, String name) {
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
