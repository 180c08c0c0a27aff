/*
 * Resets and then recomputes target values in the population-base table through four mapper
 * updates, all driven by one TargetCountiesAndTownshipsBo and run in a single transaction.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaPopulationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaPopulationService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 人口基数信息表 服务实现类
 * </p>
 */
@Service
public class BcrmSysAreaPopulationServiceImpl extends ServiceImpl<BcrmSysAreaPopulationMapper, BcrmSysAreaPopulation> implements BcrmSysAreaPopulationService {

    /**
     * The reset runs first, then the county-level-city, district and street updates; rollbackFor =
     * Exception.class rolls back on checked exceptions too, so any failing step also undoes the
     * earlier ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTargetCountiesAndTownships(TargetCountiesAndTownshipsBo paramReq) {
        // 默认重置
        baseMapper.updateDefaultTargetValue();
        // 县级市
        baseMapper.updateTargetCountyLevelCity(paramReq);
        // 区县
        baseMapper.updateTargetDistrict(paramReq);
        // 乡镇
        baseMapper.updateTargetStreet(paramReq);
    }
}
