package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmRegionManagerRelation;

/** 机构区域管理专员关系 Mapper */
public interface BcrmRegionManagerRelationMapper extends BaseMapper<BcrmRegionManagerRelation> {
}
