/*
 * Registers a Spring service bean for BcrmAdsHysOrgKpiStandardDd rows. It adds nothing to the
 * MyBatis-Plus ServiceImpl base, so its generic CRUD methods run through
 * BcrmAdsHysOrgKpiStandardDdMapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmAdsHysOrgKpiStandardDdMapper;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;
import com.garneno.hys.bcrm.service.service.BcrmAdsHysOrgKpiStandardDdService;

import org.springframework.stereotype.Service;

@Service
public class BcrmAdsHysOrgKpiStandardDdServiceImpl extends ServiceImpl<BcrmAdsHysOrgKpiStandardDdMapper, BcrmAdsHysOrgKpiStandardDd> implements BcrmAdsHysOrgKpiStandardDdService {

}
