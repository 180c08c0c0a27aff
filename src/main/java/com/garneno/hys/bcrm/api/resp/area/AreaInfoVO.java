/*
 * Holds one administrative area: its code, parent code, level, name and a BigDecimal centre point,
 * with plain getters and setters.
 */
package com.garneno.hys.bcrm.api.resp.area;

import java.io.Serializable;
import java.math.BigDecimal;

/** 区划信息 */
public class AreaInfoVO implements Serializable {

    private String adCode;

    /**
     * Stored as text, and nothing checks that it refers to an existing adCode.
     */
    private String parentCode;

    /**
     * Level is free text, not a number or an enum.
     */
    private String level;

    private String name;

    /**
     * Coordinates are BigDecimal here, unlike the String coordinates in the other classes.
     * BigDecimal.equals depends on scale, so 1.0 and 1.00 are not equal while compareTo returns 0,
     * which means comparisons should use compareTo.
     */
    private BigDecimal centerLng;

    private BigDecimal centerLat;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCenterLng() {
        return centerLng;
    }

    public void setCenterLng(BigDecimal centerLng) {
        this.centerLng = centerLng;
    }

    public BigDecimal getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(BigDecimal centerLat) {
        this.centerLat = centerLat;
    }
}
