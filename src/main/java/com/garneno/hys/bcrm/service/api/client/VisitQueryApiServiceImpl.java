/*
 * Serves the visit query API over REST. Each handler logs its request serialized as JSON, passes
 * it to VisitQueryBusinessService and wraps the returned page or summary in BaseResult.success.
 * Only the per-institution record lookup checks its input before delegating.
 */
package com.garneno.hys.bcrm.service.api.client;

import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.api.client.VisitQueryApi;
import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;
import com.garneno.hys.bcrm.service.business.VisitQueryBusinessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 拜访查询
 */
@RestController
public class VisitQueryApiServiceImpl implements VisitQueryApi {

    private static final Logger log = LoggerFactory.getLogger(VisitQueryApiServiceImpl.class);

    @Autowired
    VisitQueryBusinessService visitQueryBusinessService;


    @Override
    public BaseResult<BasePage<VisitStatisticsVo>> getVisitStatisticsPage(VisitQueryDto dto) {
        // The request is converted to JSON on every call, before log.info checks whether INFO is
        // enabled. A large query object therefore costs serialization even when that level is off.
        log.info("调用bcrm微服务-获取拜访统计列表，入参{}", JSONUtil.toJsonStr(dto));
        BasePage<VisitStatisticsVo> list = visitQueryBusinessService.getVisitStatisticsPage(dto);
        return BaseResult.success(list);
    }


    /**
     * Takes the same VisitQueryDto as the paged statistics call, but returns a single
     * VisitStatisticsVo instead of a page.
     */
    @Override
    public BaseResult<VisitStatisticsVo> getVisitStatisticsSummary(VisitQueryDto dto) {
        log.info("调用bcrm微服务-获取拜访统计汇总，入参{}", JSONUtil.toJsonStr(dto));
        VisitStatisticsVo summary = visitQueryBusinessService.getVisitStatisticsSummary(dto);
        return BaseResult.success(summary);
    }


    /**
     * Same flow as the statistics page: log the JSON request, delegate, then wrap the page.
     */
    @Override
    public BaseResult<BasePage<VisitedVo>> getVisitedPage(VisitQueryDto dto) {
        log.info("调用bcrm微服务-获取已拜访列表，入参{}", JSONUtil.toJsonStr(dto));
        BasePage<VisitedVo> list = visitQueryBusinessService.getVisitedPage(dto);
        return BaseResult.success(list);
    }


    @Override
    public BaseResult<BasePage<VisitRecordVo>> getVisitByInstitutionId(VisitRecordsQueryDto dto) {
        log.info("调用bcrm微服务-根据机构id获取已拜访记录列表，入参{}", JSONUtil.toJsonStr(dto));
        // Hutool's Assert throws IllegalArgumentException when institutionId is null. The request
        // has already been logged by then, and the service is reached only with an id.
        Assert.isTrue(dto.getInstitutionId() != null, "缺少机构id");
        BasePage<VisitRecordVo> list = visitQueryBusinessService.getVisitByInstitutionId(dto);
        return BaseResult.success(list);
    }
}
