/*
 * Maps four business types to Integer codes 1 to 4 and display labels, with a linear lookup from a
 * code back to its constant.
 */
package com.garneno.hys.bcrm.api.constants;

/** 机构业务类型 */
public enum BusinessAttrTypeEnum {

    PIFA(1, "批发"),
    LINGSHOU(2, "零售"),
    ZHENSUO(3, "诊所"),
    LIANSUO(4, "连锁");

    public final Integer code;

    public final String name;

    BusinessAttrTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order, so getByCode(3) gives ZHENSUO, while getByCode(5) or
     * getByCode(null) finds no equal code and returns null.
     */
    public static BusinessAttrTypeEnum getByCode(Integer code) {
        for (BusinessAttrTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
