/*
 * Writes township customer overview rows in bulk by passing the whole list to the mapper's
 * insertOrUpdateBatch in a single call.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionOverViewStreetMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionOverViewStreet;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionOverViewStreetService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 乡镇客户总览 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionOverViewStreetServiceImpl extends ServiceImpl<BcrmInstitutionOverViewStreetMapper, BcrmInstitutionOverViewStreet> implements BcrmInstitutionOverViewStreetService {

    @Override
    public void insertOrUpdateBatch(List<BcrmInstitutionOverViewStreet> list) {
        // A null or empty list returns at once, so the mapper is never invoked with zero rows to
        // write.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        baseMapper.insertOrUpdateBatch(list);
    }
}
