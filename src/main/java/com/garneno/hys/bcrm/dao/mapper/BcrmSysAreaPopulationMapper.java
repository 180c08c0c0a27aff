package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;

import org.apache.ibatis.annotations.Param;

/** 人口基数信息 Mapper */
public interface BcrmSysAreaPopulationMapper extends BaseMapper<BcrmSysAreaPopulation> {

    /** 重置目标标识 */
    int updateDefaultTargetValue();

    /** 标记目标县级市 */
    int updateTargetCountyLevelCity(@Param("bo") TargetCountiesAndTownshipsBo bo);

    /** 标记目标区县 */
    int updateTargetDistrict(@Param("bo") TargetCountiesAndTownshipsBo bo);

    /** 标记目标乡镇 */
    int updateTargetStreet(@Param("bo") TargetCountiesAndTownshipsBo bo);
}
