package com.garneno.hys.bcrm.api.client;

import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 拜访查询接口 */
@RequestMapping("/visit/query")
public interface VisitQueryApi {

    /** 拜访统计分页列表 */
    @PostMapping("/getVisitStatisticsPage")
    BaseResult<BasePage<VisitStatisticsVo>> getVisitStatisticsPage(@RequestBody VisitQueryDto dto);

    /** 拜访统计汇总 */
    @PostMapping("/getVisitStatisticsSummary")
    BaseResult<VisitStatisticsVo> getVisitStatisticsSummary(@RequestBody VisitQueryDto dto);

    /** 已拜访机构分页列表 */
    @PostMapping("/getVisitedPage")
    BaseResult<BasePage<VisitedVo>> getVisitedPage(@RequestBody VisitQueryDto dto);

    /** 机构拜访记录分页列表 */
    @PostMapping("/getVisitByInstitutionId")
    BaseResult<BasePage<VisitRecordVo>> getVisitByInstitutionId(@RequestBody VisitRecordsQueryDto dto);
}
