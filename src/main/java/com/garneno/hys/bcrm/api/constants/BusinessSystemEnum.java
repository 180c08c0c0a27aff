/*
 * Maps five business systems to zero-padded string codes "001" to "005" and labels, and getByCode
 * reverses that mapping.
 */
package com.garneno.hys.bcrm.api.constants;

/** 业务系统 */
public enum BusinessSystemEnum {

    LSERP("001", "零售ERP"),
    WDERP("002", "网店ERP"),
    MDT("003", "门店通"),
    SYNCELF("004", "自营同步"),
    JGZSJ("005", "机构主数据");

    public final String code;

    public final String name;

    BusinessSystemEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching uses String.equals, so "1" does not find LSERP and only the exact "001" does; null
     * or unknown codes return null.
     */
    public static BusinessSystemEnum getByCode(String code) {
        for (BusinessSystemEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
