/*
 * Holds visit statistics for a manager and a region as one name pair plus nullable Integer
 * counters. Nothing ties the counters together.
 */
package com.garneno.hys.bcrm.api.resp;

import java.io.Serializable;

/** 拜访统计 */
public class VisitStatisticsVo implements Serializable {

    private String managerName;

    private String regionName;

    /**
     * Nothing enforces visitTotal being at least intentionalNum plus unIntentionalNum, so those
     * two may not add up to it.
     */
    private Integer visitTotal;

    private Integer intentionalNum;

    private Integer unIntentionalNum;

    /**
     * signNum and o2oSignNum are independent counts, so a rate such as signNum 3 over visitTotal 0
     * must be guarded, because integer division by zero throws ArithmeticException and unboxing a
     * null count throws NullPointerException.
     */
    private Integer signNum;

    private Integer o2oSignNum;

    /**
     * A separate count with no link to managerName, which holds a single name.
     */
    private Integer visitManagerNum;

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getVisitTotal() {
        return visitTotal;
    }

    public void setVisitTotal(Integer visitTotal) {
        this.visitTotal = visitTotal;
    }

    public Integer getIntentionalNum() {
        return intentionalNum;
    }

    public void setIntentionalNum(Integer intentionalNum) {
        this.intentionalNum = intentionalNum;
    }

    public Integer getUnIntentionalNum() {
        return unIntentionalNum;
    }

    public void setUnIntentionalNum(Integer unIntentionalNum) {
        this.unIntentionalNum = unIntentionalNum;
    }

    public Integer getSignNum() {
        return signNum;
    }

    public void setSignNum(Integer signNum) {
        this.signNum = signNum;
    }

    public Integer getO2oSignNum() {
        return o2oSignNum;
    }

    public void setO2oSignNum(Integer o2oSignNum) {
        this.o2oSignNum = o2oSignNum;
    }

    public Integer getVisitManagerNum() {
        return visitManagerNum;
    }

    public void setVisitManagerNum(Integer visitManagerNum) {
        this.visitManagerNum = visitManagerNum;
    }
}
