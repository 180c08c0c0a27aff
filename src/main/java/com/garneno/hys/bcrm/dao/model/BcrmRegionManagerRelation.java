package com.garneno.hys.bcrm.dao.model;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/** 机构区域管理专员关系 */
@TableName("bcrm_region_manager_relation")
public class BcrmRegionManagerRelation implements Serializable {
}
