package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;

/** 机构合同签署人关系 Mapper */
public interface BcrmInstitutionContractRelationMapper extends BaseMapper<BcrmInstitutionContractRelation> {
}
