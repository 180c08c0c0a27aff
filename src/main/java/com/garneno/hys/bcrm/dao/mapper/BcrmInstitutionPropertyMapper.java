package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionProperty;

/** 机构四统一属性 Mapper */
public interface BcrmInstitutionPropertyMapper extends BaseMapper<BcrmInstitutionProperty> {
}
