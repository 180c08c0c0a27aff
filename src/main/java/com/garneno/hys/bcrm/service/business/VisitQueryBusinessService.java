/*
 * Declares visit queries that take VisitQueryDto or VisitRecordsQueryDto. Three return BasePage
 * pages and one returns a single VisitStatisticsVo.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;

public interface VisitQueryBusinessService {

    BasePage<VisitStatisticsVo> getVisitStatisticsPage(VisitQueryDto queryDto);

    /**
     * Takes the same VisitQueryDto as getVisitStatisticsPage but returns one VisitStatisticsVo
     * instead of a page.
     */
    VisitStatisticsVo getVisitStatisticsSummary(VisitQueryDto queryDto);

    BasePage<VisitedVo> getVisitedPage(VisitQueryDto queryDto);

    BasePage<VisitRecordVo> getVisitByInstitutionId(VisitRecordsQueryDto queryDto);

}
