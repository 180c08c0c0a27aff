package com.garneno.hys.bcrm.api.constants;

/** 机构上下级类型 */
public enum ChildTypeEnum {

    ParentiInstitution(1, "上级机构"),
    ChildInstitution(2, "下级机构");

    public final Integer code;

    public final String name;

    ChildTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }
}
