package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;

/** 机构审核记录 Mapper */
public interface BcrmInstitutionAuditRecordsMapper extends BaseMapper<BcrmInstitutionAuditRecords> {
}
