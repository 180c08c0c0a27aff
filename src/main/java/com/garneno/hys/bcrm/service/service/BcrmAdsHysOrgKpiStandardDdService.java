package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;

/** 机构四统一属性数据源 服务类 */
public interface BcrmAdsHysOrgKpiStandardDdService extends IService<BcrmAdsHysOrgKpiStandardDd> {
}
