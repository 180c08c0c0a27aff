/*
 * Holds one area coverage row with an area code, name and level, a count, a total and a BigDecimal
 * coverage, with no logic beyond getters and setters.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/** 区域覆盖统计 */
public class AreaBo implements Serializable {

    private String adCode;
    private String name;
    private String level;
    /**
     * count is a primitive int, so it reads 0 when unset and can never be null. totalAreaCount is
     * an Integer that starts at 0 but accepts null through its setter.
     */
    private int count;
    private Integer totalAreaCount = 0;
    /**
     * coverage has no initializer and stays null until set; this class does not compute it from
     * count and totalAreaCount.
     */
    private BigDecimal coverage;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getTotalAreaCount() {
        return totalAreaCount;
    }

    public void setTotalAreaCount(Integer totalAreaCount) {
        this.totalAreaCount = totalAreaCount;
    }

    public BigDecimal getCoverage() {
        return coverage;
    }

    public void setCoverage(BigDecimal coverage) {
        this.coverage = coverage;
    }
}
