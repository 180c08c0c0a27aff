/*
 * Pairs a streetCode with an Integer hysStoreCount.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 乡镇好药师门店数 */
public class InstitutionStoreCountBo implements Serializable {

    private String streetCode;
    /**
     * hysStoreCount has no initializer, so it is null until set, and unboxing it before then
     * throws NullPointerException.
     */
    private Integer hysStoreCount;

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public Integer getHysStoreCount() {
        return hysStoreCount;
    }

    public void setHysStoreCount(Integer hysStoreCount) {
        this.hysStoreCount = hysStoreCount;
    }
}
