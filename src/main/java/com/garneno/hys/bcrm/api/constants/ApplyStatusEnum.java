/*
 * Lists three review states, each carrying a Long code of 0, 1 or 2.
 */
package com.garneno.hys.bcrm.api.constants;

/** 机构审核状态 */
public enum ApplyStatusEnum {

    apply(0L),
    agree(1L),
    reject(2L);

    public final Long code;

    ApplyStatusEnum(Long code) {
        this.code = code;
    }
}
