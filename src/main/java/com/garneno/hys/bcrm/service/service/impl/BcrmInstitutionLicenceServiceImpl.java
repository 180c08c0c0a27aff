/*
 * Reads and soft-deletes the licence rows of one institution through the MyBatis-Plus base mapper.
 * A row counts as live while del equals DeleteType.NORMAL.code. Deletion keeps the row and writes
 * the row's own id into del, so the del filter in the read drops it afterwards.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLicenceMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构资质 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionLicenceServiceImpl extends ServiceImpl<BcrmInstitutionLicenceMapper, BcrmInstitutionLicence> implements BcrmInstitutionLicenceService {

    @Override
    public List<BcrmInstitutionLicence> getInstitutionLicenceById(Long institutionId) {
        // Ordering by id gives callers a stable order; when the institution has no live licences
        // the result is an empty list rather than null.
        return baseMapper.selectList(new LambdaQueryWrapper<BcrmInstitutionLicence>()
                .eq(BcrmInstitutionLicence::getInstitutionId, institutionId)
                .eq(BcrmInstitutionLicence::getDel, DeleteType.NORMAL.code)
                .orderByAsc(BcrmInstitutionLicence::getId)
        );
    }

    /**
     * Only rows that are still live are touched, so rows deleted earlier keep their old update_by,
     * update_at and del values. All live licences of the institution change in one statement, and
     * finding no matching row is not an error.
     */
    @Override
    public void delByInstitutionId(Long institutionId, String author) {
        // 逻辑删除：将 del 置为记录自身的 id
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionLicence>()
                .eq(BcrmInstitutionLicence::getInstitutionId, institutionId)
                .eq(BcrmInstitutionLicence::getDel, DeleteType.NORMAL.code)
                .set(BcrmInstitutionLicence::getUpdateBy, author)
                .set(BcrmInstitutionLicence::getUpdateAt, new Date())
                .setSql("del = id")
        );
    }
}
