/*
 * Spring service bean for BcrmInstitutionAuditRecords rows with no added methods. All of its
 * behaviour is inherited MyBatis-Plus ServiceImpl CRUD, run through
 * BcrmInstitutionAuditRecordsMapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionAuditRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionAuditRecordsService;

import org.springframework.stereotype.Service;

@Service
public class BcrmInstitutionAuditRecordsServiceImpl extends ServiceImpl<BcrmInstitutionAuditRecordsMapper, BcrmInstitutionAuditRecords> implements BcrmInstitutionAuditRecordsService {
}
