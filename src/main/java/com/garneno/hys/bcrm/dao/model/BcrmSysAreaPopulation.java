package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** 人口基数信息 */
@TableName("bcrm_sys_area_population")
public class BcrmSysAreaPopulation implements Serializable {

    @TableId(type = IdType.ASSIGN_ID)
    private Long id;
    private String adCode;
    private String name;
    private String level;
    private Long population;
    private Integer targetFlag;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getPopulation() {
        return population;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public Integer getTargetFlag() {
        return targetFlag;
    }

    public void setTargetFlag(Integer targetFlag) {
        this.targetFlag = targetFlag;
    }

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }
}
