/*
 * Declares the institution label change record service, adding one paged read whose filters and
 * paging arrive in an InstitutionLabelRecordsQueryDto.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;

/** 机构标签变更记录 服务类 */
public interface BcrmInstitutionLabelRecordsService extends IService<BcrmInstitutionLabelRecords> {

    IPage<BcrmInstitutionLabelRecords> getLabelRecordPageById(InstitutionLabelRecordsQueryDto dto);
}
