/*
 * Holds the deletion flag values with their Long codes; NORMAL, with code 0, is the only one
 * defined.
 */
package com.garneno.hys.bcrm.service.enums;

/** 删除标识 */
public enum DeleteType {

    /**
     * 未删除
     */
    NORMAL(0L);

    public final Long code;

    DeleteType(Long code) {
        this.code = code;
    }
}
