/*
 * Holds one row with an area code, name and level, two Long store counts and a BigDecimal
 * hysStoreMarketShare, with no logic beyond getters and setters.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/** 好药师门店市场份额 */
public class HysStoreMarketShareBo implements Serializable {

    private String adCode;
    private String name;
    private String level;
    /**
     * The counts are Long, so values above Integer.MAX_VALUE fit, and both stay null until set.
     */
    private Long registeredStoreNum;
    private Long hysStoreNum;
    /**
     * hysStoreMarketShare is not computed from the two counts in this class. It holds whatever the
     * setter stored, with no scale or range applied.
     */
    private BigDecimal hysStoreMarketShare;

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

    public Long getRegisteredStoreNum() {
        return registeredStoreNum;
    }

    public void setRegisteredStoreNum(Long registeredStoreNum) {
        this.registeredStoreNum = registeredStoreNum;
    }

    public Long getHysStoreNum() {
        return hysStoreNum;
    }

    public void setHysStoreNum(Long hysStoreNum) {
        this.hysStoreNum = hysStoreNum;
    }

    public BigDecimal getHysStoreMarketShare() {
        return hysStoreMarketShare;
    }

    public void setHysStoreMarketShare(BigDecimal hysStoreMarketShare) {
        this.hysStoreMarketShare = hysStoreMarketShare;
    }
}
