package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;

/** 电子签合同 Mapper */
public interface BcrmEssContractMapper extends BaseMapper<BcrmEssContract> {
}
