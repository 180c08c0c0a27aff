/*
 * Holds one customer overview row from the data layer: ten region code and name strings from
 * province down to town, plus twelve Integer counters. Every counter is initialized to 0 while
 * every string starts as null, so a counter that is never set reads 0 and can be unboxed without a
 * null check, though each setter still accepts null. The field names and types match the same
 * fields in CustomerCardOverviewResp, which also has two totals and five ratios that this class
 * does not carry.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 客户总览统计 */
public class CustomerCardOverviewBo implements Serializable {

    /**
     * The region strings have no initializer and no format check; codes and names at each level
     * are set independently and can disagree.
     */
    private String townCode;
    private String townName;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String divisionName;
    private String divisionCode;
    private String areaCode;
    private String areaName;
    /**
     * Because each counter starts at 0, summing over many rows adds 0 for a counter that was never
     * set, instead of throwing NullPointerException on unboxing.
     */
    private Integer collectionCustomerCount = 0;
    private Integer hysCustomerCount = 0;
    private Integer hysStoreCount = 0;
    private Integer jztTotalCount = 0;
    private Integer jztStoreCount = 0;
    private Integer hsyStrictCount = 0;
    private Integer hsyStreetCount = 0;
    private Integer hysLsCustomerCount = 0;
    private Integer lsHsyJoinCustomerCount = 0;
    /**
     * These counters are Integer rather than int, so a setter call with null overwrites the 0
     * default, and a later unboxing then throws.
     */
    private Integer recordStoreCount = 0;
    /**
     * coverageCount and streetCount are raw counts; no ratio is derived from them in this class.
     */
    private Integer coverageCount = 0;
    private Integer streetCount = 0;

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
     * Returns 0 if the counter was never set, and otherwise the stored value, which is null if a
     * caller passed null.
     */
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

    /**
     * jztTotalCount and jztStoreCount are set independently; no check keeps the store count at or
     * below the total.
     */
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

    /**
     * Accepts any Integer; nothing here keeps coverageCount below streetCount or any other
     * counter.
     */
    public void setCoverageCount(Integer coverageCount) {
        this.coverageCount = coverageCount;
    }

    public Integer getStreetCount() {
        return streetCount;
    }

    /**
     * Takes the value as given, with no check against negative numbers.
     */
    public void setStreetCount(Integer streetCount) {
        this.streetCount = streetCount;
    }
}
