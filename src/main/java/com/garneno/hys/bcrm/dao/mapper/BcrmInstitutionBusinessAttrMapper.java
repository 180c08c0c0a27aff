package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;

/** 机构业务属性 Mapper */
public interface BcrmInstitutionBusinessAttrMapper extends BaseMapper<BcrmInstitutionBusinessAttr> {
}
