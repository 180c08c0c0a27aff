package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;

/** 电子签合同模版 Mapper */
public interface BcrmEssContractTemplateMapper extends BaseMapper<BcrmEssContractTemplate> {
}
