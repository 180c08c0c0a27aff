/*
 * Two hierarchy roles, parent and child, coded 1 and 2 as Integer.
 */
package com.garneno.hys.bcrm.api.constants;

/** 机构上下级类型 */
public enum ChildTypeEnum {

    ParentiInstitution(1),
    ChildInstitution(2);

    public final Integer code;

    ChildTypeEnum(Integer code) {
        this.code = code;
    }
}
