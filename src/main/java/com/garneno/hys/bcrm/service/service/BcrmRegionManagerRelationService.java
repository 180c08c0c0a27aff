package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmRegionManagerRelation;

/** 机构区域管理专员关系 服务类 */
public interface BcrmRegionManagerRelationService extends IService<BcrmRegionManagerRelation> {
}
