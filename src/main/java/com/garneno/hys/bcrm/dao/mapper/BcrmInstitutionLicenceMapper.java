package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;

/** 机构资质信息 Mapper */
public interface BcrmInstitutionLicenceMapper extends BaseMapper<BcrmInstitutionLicence> {
}
