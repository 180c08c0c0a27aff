/*
 * Carries one customer overview row out of the API: ten region code and name strings from province
 * down to town, fourteen Integer counters and five BigDecimal ratios, each behind a plain getter
 * and setter pair. Nothing is computed here. Every value is whatever the last setter stored, and
 * no field has an initializer, so anything never set stays null. The region strings and twelve of
 * the counters share their names and types with CustomerCardOverviewBo, and the two totals match
 * AreaCountBo, so values from those two classes line up one to one by name.
 */
package com.garneno.hys.bcrm.api.resp.area;

import java.io.Serializable;
import java.math.BigDecimal;

/** 客户总览 */
public class CustomerCardOverviewResp implements Serializable {

    /**
     * Town code and name form a pair, but neither setter checks the other, so a caller that
     * changes one has to set the other as well.
     */
    private String townCode;

    private String townName;

    /**
     * Province, city and division codes and names are plain strings with no format check; empty
     * strings and null are stored as given.
     */
    private String provinceName;

    private String provinceCode;

    private String cityName;

    private String cityCode;

    private String divisionName;

    private String divisionCode;

    /**
     * Area code and name are kept apart from division, and nothing in this class ties an area to a
     * division or checks that the codes nest.
     */
    private String areaCode;

    private String areaName;

    /**
     * These two totals have no counterpart in CustomerCardOverviewBo. They share their names with
     * AreaCountBo and stay null until set.
     */
    private Integer countryTotalCount;

    private Integer townTotalCount;

    /**
     * From here down to streetCount the counters mirror CustomerCardOverviewBo by name, but here
     * they start as null instead of 0.
     */
    private Integer collectionCustomerCount;

    private Integer hysCustomerCount;

    private Integer hysStoreCount;

    private Integer jztTotalCount;

    private Integer jztStoreCount;

    private Integer hsyStrictCount;

    private Integer hsyStreetCount;

    private Integer hysLsCustomerCount;

    private Integer lsHsyJoinCustomerCount;

    private Integer recordStoreCount;

    private Integer coverageCount;

    private Integer streetCount;

    /**
     * The five ratios are stored as given, with no scale, rounding or range applied here.
     * BigDecimal.equals compares scale, so 0.5 and 0.50 are not equal, while compareTo treats them
     * as the same.
     */
    private BigDecimal strictCoverage;

    private BigDecimal streetCoverage;

    private BigDecimal jztChainRatio;

    private BigDecimal hysCustomerChainRatio;

    private BigDecimal streetCoverageRate;

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns null when never set. Assigning the result to an int unboxes it and throws
     * NullPointerException, so check for null first.
     */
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

    public Integer getCollectionCustomerCount() {
        return collectionCustomerCount;
    }

    public void setCollectionCustomerCount(Integer collectionCustomerCount) {
        this.collectionCustomerCount = collectionCustomerCount;
    }

    public Integer getHysCustomerCount() {
        return hysCustomerCount;
    }

    public void setHysCustomerCount(Integer hysCustomerCount) {
        this.hysCustomerCount = hysCustomerCount;
    }

    public Integer getHysStoreCount() {
        return hysStoreCount;
    }

    public void setHysStoreCount(Integer hysStoreCount) {
        this.hysStoreCount = hysStoreCount;
    }

    public Integer getJztTotalCount() {
        return jztTotalCount;
    }

    public void setJztTotalCount(Integer jztTotalCount) {
        this.jztTotalCount = jztTotalCount;
    }

    public Integer getJztStoreCount() {
        return jztStoreCount;
    }

    public void setJztStoreCount(Integer jztStoreCount) {
        this.jztStoreCount = jztStoreCount;
    }

    public Integer getHsyStrictCount() {
        return hsyStrictCount;
    }

    public void setHsyStrictCount(Integer hsyStrictCount) {
        this.hsyStrictCount = hsyStrictCount;
    }

    public Integer getHsyStreetCount() {
        return hsyStreetCount;
    }

    public void setHsyStreetCount(Integer hsyStreetCount) {
        this.hsyStreetCount = hsyStreetCount;
    }

    public Integer getHysLsCustomerCount() {
        return hysLsCustomerCount;
    }

    public void setHysLsCustomerCount(Integer hysLsCustomerCount) {
        this.hysLsCustomerCount = hysLsCustomerCount;
    }

    public Integer getLsHsyJoinCustomerCount() {
        return lsHsyJoinCustomerCount;
    }

    public void setLsHsyJoinCustomerCount(Integer lsHsyJoinCustomerCount) {
        this.lsHsyJoinCustomerCount = lsHsyJoinCustomerCount;
    }

    public Integer getRecordStoreCount() {
        return recordStoreCount;
    }

    public void setRecordStoreCount(Integer recordStoreCount) {
        this.recordStoreCount = recordStoreCount;
    }

    public Integer getCoverageCount() {
        return coverageCount;
    }

    public void setCoverageCount(Integer coverageCount) {
        this.coverageCount = coverageCount;
    }

    public Integer getStreetCount() {
        return streetCount;
    }

    public void setStreetCount(Integer streetCount) {
        this.streetCount = streetCount;
    }

    /**
     * Returns the stored instance as is. BigDecimal is immutable, so the caller cannot change this
     * field through the returned value.
     */
    public BigDecimal getStrictCoverage() {
        return strictCoverage;
    }

    public void setStrictCoverage(BigDecimal strictCoverage) {
        this.strictCoverage = strictCoverage;
    }

    public BigDecimal getStreetCoverage() {
        return streetCoverage;
    }

    public void setStreetCoverage(BigDecimal streetCoverage) {
        this.streetCoverage = streetCoverage;
    }

    public BigDecimal getJztChainRatio() {
        return jztChainRatio;
    }

    public void setJztChainRatio(BigDecimal jztChainRatio) {
        this.jztChainRatio = jztChainRatio;
    }

    public BigDecimal getHysCustomerChainRatio() {
        return hysCustomerChainRatio;
    }

    public void setHysCustomerChainRatio(BigDecimal hysCustomerChainRatio) {
        this.hysCustomerChainRatio = hysCustomerChainRatio;
    }

    public BigDecimal getStreetCoverageRate() {
        return streetCoverageRate;
    }

    /**
     * No check ties streetCoverageRate to streetCoverage; each is set on its own, and the two can
     * disagree.
     */
    public void setStreetCoverageRate(BigDecimal streetCoverageRate) {
        this.streetCoverageRate = streetCoverageRate;
    }
}
