/*
 * Serializable holder pairing a name with a code at each of three levels: province, city and area.
 * It is the result type of the area mapper's two lookups by province and district name. Each field
 * is a plain string with no default, so any level a lookup does not fill stays null.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.io.Serializable;

/** 省市区信息 */
public class BcrmAreaInfoBo implements Serializable {

    /**
     * Names and codes are stored independently; nothing here keeps a name in step with its code.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String areaCode;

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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
