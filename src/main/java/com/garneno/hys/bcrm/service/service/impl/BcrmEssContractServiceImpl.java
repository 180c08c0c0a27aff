/*
 * Looks up the one live contract record that matches a contract id and status.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmEssContractMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmEssContractService;

import org.springframework.stereotype.Service;

@Service
public class BcrmEssContractServiceImpl extends ServiceImpl<BcrmEssContractMapper, BcrmEssContract> implements BcrmEssContractService {

    @Override
    public BcrmEssContract getContractByIdAndStatus(String contractId, Integer contractStatus) {
        // Returns null when nothing matches. selectOne throws if more than one live row shares the
        // id and status, so that pair is expected to be unique.
        return baseMapper.selectOne(new QueryWrapper<BcrmEssContract>()
                .eq("contract_id", contractId)
                .eq("contract_status", contractStatus)
                .eq("del",DeleteType.NORMAL.code));
    }
}
