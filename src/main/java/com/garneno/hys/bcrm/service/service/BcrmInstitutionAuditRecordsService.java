package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;

/** 机构审核记录 服务类 */
public interface BcrmInstitutionAuditRecordsService extends IService<BcrmInstitutionAuditRecords> {
}
