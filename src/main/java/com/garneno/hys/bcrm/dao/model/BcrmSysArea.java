/*
 * Maps one bcrm_sys_area row through plain getters and setters. Each row holds an area's adCode,
 * the parentCode it sits under, a level string, a name, a centre point as longitude and latitude,
 * and a Long del flag.
 */
package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;

/** 省市区信息 */
@TableName("bcrm_sys_area")
public class BcrmSysArea implements Serializable {

    /**
     * This id uses IdType.AUTO, unlike the ASSIGN_ID entities beside it. The value comes from the
     * database's auto-increment column and stays null until the insert sets it.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String adCode;
    private String parentCode;
    private String level;
    private String name;
    /**
     * The centre coordinates are BigDecimal, so the stored decimal digits are kept exactly instead
     * of being rounded through a double.
     */
    private BigDecimal centerLng;
    private BigDecimal centerLat;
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

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
