/*
 * Declares the user visit record service, whose reads return MyBatis-Plus pages or a single
 * summary. Three of them share VisitQueryBo: a paged statistics list, a summary of the same
 * VisitStatisticsBo type, and a paged list of visited entries. Individual visit records are paged
 * with a separate VisitRecordQueryBo.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;

/** 用户拜访记录 服务类 */
public interface BcrmVisitRecordsService extends IService<BcrmVisitRecords> {

    IPage<VisitStatisticsBo> getVisitStatisticsPage(VisitQueryBo bo);

    VisitStatisticsBo getVisitStatisticsSummary(VisitQueryBo bo);

    IPage<VisitedBo> getVisitedPage(VisitQueryBo bo);

    IPage<VisitRecordBo> getVisitRecordPage(VisitRecordQueryBo bo);
}
