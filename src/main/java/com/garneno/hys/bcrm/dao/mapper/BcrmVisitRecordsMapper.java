package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;

import org.apache.ibatis.annotations.Param;

/** 用户拜访记录 Mapper */
public interface BcrmVisitRecordsMapper extends BaseMapper<BcrmVisitRecords> {

    /** 分页查询拜访统计 */
    IPage<VisitStatisticsBo> queryVisitStatisticsPage(IPage<?> page, @Param("bo") VisitQueryBo bo);

    /** 拜访统计汇总 */
    VisitStatisticsBo queryVisitStatisticsSummary(@Param("bo") VisitQueryBo bo);

    /** 分页查询已拜访机构 */
    IPage<VisitedBo> queryVisitedPage(IPage<?> page, @Param("bo") VisitQueryBo bo);

    /** 根据机构id分页查询拜访记录 */
    IPage<VisitRecordBo> queryVisitRecordPageByInstitutionId(IPage<?> page, @Param("bo") VisitRecordQueryBo bo);
}
