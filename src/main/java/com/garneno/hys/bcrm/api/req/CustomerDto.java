/*
 * Serializable query for a customer overview, scoped by a level string and by province, city and
 * area codes, and paged by pageIndex and pageSize.
 */
package com.garneno.hys.bcrm.api.req;

import java.io.Serializable;

/** 客户总览查询参数 */
public class CustomerDto implements Serializable {

    /**
     * Plain String; BCRMAreaLevelEnum has names such as "province" and "city", but this field is
     * not typed to that enum and accepts any text.
     */
    private String level;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    /**
     * The defaults give page 1 with 10 rows; the setters accept null, zero or negative values
     * without checks.
     */
    private Integer pageIndex = 1;

    private Integer pageSize = 10;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
