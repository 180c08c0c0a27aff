/*
 * Declares the bcrm_sys_area_population columns for MyBatis-Plus: adCode, name, level, a Long
 * population, an Integer targetFlag and a Long del flag, under an ASSIGN_ID key.
 */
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
}
