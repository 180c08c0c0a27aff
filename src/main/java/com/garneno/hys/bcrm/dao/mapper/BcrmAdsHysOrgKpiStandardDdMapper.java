package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;

/** 好药师机构考核标准数据 Mapper */
public interface BcrmAdsHysOrgKpiStandardDdMapper extends BaseMapper<BcrmAdsHysOrgKpiStandardDd> {
}
