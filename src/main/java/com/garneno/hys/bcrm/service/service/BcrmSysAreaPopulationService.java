/*
 * Declares the area population base data service, adding one update driven by a
 * TargetCountiesAndTownshipsBo request.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;

/** 人口基数信息 服务类 */
public interface BcrmSysAreaPopulationService extends IService<BcrmSysAreaPopulation> {

    void updateTargetCountiesAndTownships(TargetCountiesAndTownshipsBo paramReq);
}
