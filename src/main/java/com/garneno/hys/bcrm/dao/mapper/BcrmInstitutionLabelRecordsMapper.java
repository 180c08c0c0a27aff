package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;

/** 机构标签变更记录 Mapper */
public interface BcrmInstitutionLabelRecordsMapper extends BaseMapper<BcrmInstitutionLabelRecords> {
}
