/*
 * Returns one page of an institution's live label-change records, newest first, using MyBatis-Plus
 * paging.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLabelRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构标签变更记录 服务实现类
 * </p>
 */
@Service
public class BcrmInstitutionLabelRecordsServiceImpl extends ServiceImpl<BcrmInstitutionLabelRecordsMapper, BcrmInstitutionLabelRecords> implements BcrmInstitutionLabelRecordsService {

    @Override
    public IPage<BcrmInstitutionLabelRecords> getLabelRecordPageById(InstitutionLabelRecordsQueryDto dto) {
        // pageIndex becomes the MyBatis-Plus current page, which counts from 1. The total count
        // and the LIMIT clause rely on the pagination interceptor registered in MybatisPlusConfig.
        Page<BcrmInstitutionLabelRecords> page = new Page<>(dto.getPageIndex(), dto.getPageSize());
        // Records created at the same instant are ordered by id descending as a tie-break, so page
        // boundaries stay stable between requests.
        return baseMapper.selectPage(page, new LambdaQueryWrapper<BcrmInstitutionLabelRecords>()
                .eq(BcrmInstitutionLabelRecords::getInstitutionId, dto.getInstitutionId())
                .eq(BcrmInstitutionLabelRecords::getDel, DeleteType.NORMAL.code)
                .orderByDesc(BcrmInstitutionLabelRecords::getCreateAt)
                .orderByDesc(BcrmInstitutionLabelRecords::getId)
        );
    }
}
