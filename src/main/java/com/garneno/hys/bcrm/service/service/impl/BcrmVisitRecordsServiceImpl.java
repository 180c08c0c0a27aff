/*
 * Thin service over the visit-records mapper: three methods wrap the query object's pageIndex and
 * pageSize in a MyBatis-Plus Page and pass it to a paged mapper query, and one returns an unpaged
 * summary.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户拜访记录表 服务实现类
 * </p>
 */
@Service
public class BcrmVisitRecordsServiceImpl extends ServiceImpl<BcrmVisitRecordsMapper, BcrmVisitRecords> implements BcrmVisitRecordsService {

    @Override
    public IPage<VisitStatisticsBo> getVisitStatisticsPage(VisitQueryBo bo) {
        // Page takes the current page first and the size second, so pageIndex 3 with pageSize 20
        // asks for rows 41 to 60.
        Page<BcrmVisitRecords> page = new Page<>(bo.getPageIndex(),bo.getPageSize());
        return baseMapper.queryVisitStatisticsPage(page,bo);
    }

    @Override
    public VisitStatisticsBo getVisitStatisticsSummary(VisitQueryBo bo) {
        // No Page is built here, so the mapper gets only the query object and returns one
        // aggregate object.
        return baseMapper.queryVisitStatisticsSummary(bo);
    }

    @Override
    public IPage<VisitedBo> getVisitedPage(VisitQueryBo bo) {
        Page<BcrmVisitRecords> page = new Page<>(bo.getPageIndex(),bo.getPageSize());
        return baseMapper.queryVisitedPage(page,bo);
    }

    @Override
    public IPage<VisitRecordBo> getVisitRecordPage(VisitRecordQueryBo bo) {
        Page<BcrmVisitRecords> page = new Page<>(bo.getPageIndex(),bo.getPageSize());
        // The Page is typed for BcrmVisitRecords, while the mapper's declared return type sets the
        // record type to VisitRecordBo.
        return baseMapper.queryVisitRecordPageByInstitutionId(page, bo);
    }
}
