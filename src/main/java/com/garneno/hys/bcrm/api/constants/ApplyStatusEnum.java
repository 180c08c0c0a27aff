package com.garneno.hys.bcrm.api.constants;

/** 机构审核状态 */
public enum ApplyStatusEnum {

    apply(0L, "待审核"),
    agree(1L, "审核通过"),
    reject(2L, "审核驳回");

    public final Long code;

    public final String name;

    ApplyStatusEnum(Long code, String name) {
        this.code = code;
        this.name = name;
    }
}
