/*
 * Carries two Integer totals whose names match the totals in CustomerCardOverviewResp.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 区县乡镇总数 */
public class AreaCountBo implements Serializable {

    /**
     * Neither total has an initializer, so both are null until set, unlike the zero-initialized
     * counters in CustomerCardOverviewBo.
     */
    private Integer countryTotalCount;
    private Integer townTotalCount;

    public Integer getCountryTotalCount() {
        return countryTotalCount;
    }

    public void setCountryTotalCount(Integer countryTotalCount) {
        this.countryTotalCount = countryTotalCount;
    }

    public Integer getTownTotalCount() {
        return townTotalCount;
    }

    public void setTownTotalCount(Integer townTotalCount) {
        this.townTotalCount = townTotalCount;
    }
}
