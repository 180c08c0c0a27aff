package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;

/** 机构同步数据 Mapper */
public interface BcrmHandInstitutionMapper extends BaseMapper<BcrmHandInstitution> {
}
