package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;

/** 机构业务系统关联信息 Mapper */
public interface BcrmInstitutionBusinessSystemMapper extends BaseMapper<BcrmInstitutionBusinessSystem> {
}
