package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;

/** 机构业务属性同步数据 Mapper */
public interface BcrmHandInstitutionBusinessAttrMapper extends BaseMapper<BcrmHandInstitutionBusinessAttr> {
}
