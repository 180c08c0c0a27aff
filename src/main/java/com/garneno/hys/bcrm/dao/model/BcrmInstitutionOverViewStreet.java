/*
 * Maps one bcrm_institution_over_view_street row: an area given by adCode and name, the province,
 * city and division it sits in as name and code pairs, a set of Integer counts and a Long del
 * flag. The class only holds values. No count is computed here or checked against another, so
 * whoever fills the row must produce any totals. Getters and setters are plain pass-throughs.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** 机构总览乡镇统计 */
@TableName("bcrm_institution_over_view_street")
public class BcrmInstitutionOverViewStreet implements Serializable {

    /**
     * MyBatis-Plus fills a null id from its ASSIGN_ID generator on insert and keeps any id that is
     * already set.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    /**
     * adCode and the province, city and division codes are Strings. They compare as text with
     * equals, and a code with leading zeros keeps those zeros.
     */
    private String adCode;
    private String name;
    /**
     * Each province, city and division name is stored next to its code in this same row, so
     * reading a name needs no join. This class does not keep the names in step with any other
     * table.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String divisionName;
    private String divisionCode;
    /**
     * Every count is an Integer, not an int, so a column left unset reads as null rather than 0.
     * Check for null before summing or comparing counts, because unboxing null throws
     * NullPointerException.
     */
    private Integer collectionCustomerCount;
    private Integer jztTotalCount;
    private Integer jztStoreCount;
    private Integer hysCustomerCount;
    private Integer lsHysJoinCustomerCount;
    private Integer hysStoreCount;
    private Integer lsHysCustomerCount;
    private Integer recordStoreCount;
    private Integer coverageCount;
    /**
     * del is a Long, the same type as DeleteType.code, so it can be compared with
     * DeleteType.NORMAL.code through equals.
     */
    private Long del;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Integer getCollectionCustomerCount() {
        return collectionCustomerCount;
    }

    public void setCollectionCustomerCount(Integer collectionCustomerCount) {
        this.collectionCustomerCount = collectionCustomerCount;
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

    public Integer getHysCustomerCount() {
        return hysCustomerCount;
    }

    public void setHysCustomerCount(Integer hysCustomerCount) {
        this.hysCustomerCount = hysCustomerCount;
    }

    public Integer getLsHysJoinCustomerCount() {
        return lsHysJoinCustomerCount;
    }

    public void setLsHysJoinCustomerCount(Integer lsHysJoinCustomerCount) {
        this.lsHysJoinCustomerCount = lsHysJoinCustomerCount;
    }

    public Integer getHysStoreCount() {
        return hysStoreCount;
    }

    public void setHysStoreCount(Integer hysStoreCount) {
        this.hysStoreCount = hysStoreCount;
    }

    public Integer getLsHysCustomerCount() {
        return lsHysCustomerCount;
    }

    public void setLsHysCustomerCount(Integer lsHysCustomerCount) {
        this.lsHysCustomerCount = lsHysCustomerCount;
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

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
