/*
 * Reads institution contract signing relations with MyBatis-Plus lambda queries on the inherited
 * baseMapper. Both lookups keep only rows whose del flag equals DeleteType.NORMAL.code and sort by
 * id ascending, so soft-deleted relations never come back and the lowest id comes first.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionContractRelationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构合同签署关系 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionContractRelationServiceImpl extends ServiceImpl<BcrmInstitutionContractRelationMapper, BcrmInstitutionContractRelation> implements BcrmInstitutionContractRelationService {

    @Override
    public List<BcrmInstitutionContractRelation> getContractByBusinessLicenseCode(String businessLicenseCode) {
        // A null businessLicenseCode still adds the eq condition, which binds NULL and so matches
        // no row; the result is then an empty list, not every relation.
        return baseMapper.selectList(new LambdaQueryWrapper<BcrmInstitutionContractRelation>()
                .eq(BcrmInstitutionContractRelation::getBusinessLicenseCode, businessLicenseCode)
                .eq(BcrmInstitutionContractRelation::getDel, DeleteType.NORMAL.code)
                .orderByAsc(BcrmInstitutionContractRelation::getId)
        );
    }

    @Override
    public BcrmInstitutionContractRelation getContractByHysBusinessCode(String contractId, String hysBusinessLicenseCode) {
        // MyBatis-Plus selectOne fails when the query yields more than one row. The raw limit 1
        // appended after the ORDER BY keeps only the lowest id, so duplicate relations for one
        // contract and license code return the first instead of throwing, and no match gives null.
        return baseMapper.selectOne(new LambdaQueryWrapper<BcrmInstitutionContractRelation>()
                .eq(BcrmInstitutionContractRelation::getContractId, contractId)
                .eq(BcrmInstitutionContractRelation::getBusinessLicenseCode, hysBusinessLicenseCode)
                .eq(BcrmInstitutionContractRelation::getDel, DeleteType.NORMAL.code)
                .orderByAsc(BcrmInstitutionContractRelation::getId)
                .last("limit 1")
        );
    }
}
