package com.garneno.hys.bcrm.api.client;

import com.garneno.hys.bcrm.api.req.CustomerDto;
import com.garneno.hys.bcrm.api.req.area.AreaInfoSearchReq;
import com.garneno.hys.bcrm.api.req.area.AreaSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.area.AreaInfoVO;
import com.garneno.hys.bcrm.api.resp.area.CoverageArea;
import com.garneno.hys.bcrm.api.resp.area.CustomerCardOverviewResp;
import com.garneno.hys.bcrm.api.resp.area.HysStoreMarketShareVo;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 区域相关接口 */
@RequestMapping("/area")
public interface AreaApi {

    /** 按区划编码查询下级区域覆盖情况 */
    @PostMapping("/searchAreasCoverage")
    BaseResult<List<CoverageArea>> searchAreasCoverage(@RequestBody AreaSearchReq req);

    /** 按区划编码查询下级区域门店市场份额 */
    @PostMapping("/searchHysStoreMarketShare")
    BaseResult<List<HysStoreMarketShareVo>> searchHysStoreMarketShare(@RequestBody AreaSearchReq req);

    /** 客户总览统计 */
    @GetMapping("/getCustomerCardOverview")
    BaseResult<CustomerCardOverviewResp> getCustomerCardOverview();

    /** 按上级编码和层级查询区划信息 */
    @PostMapping("/searchAreaInfo")
    BaseResult<List<AreaInfoVO>> searchAreaInfo(@RequestBody AreaInfoSearchReq req);

    /** 客户总览下级区域列表 */
    @PostMapping("/selectCustomerList")
    BaseResult<List<CustomerCardOverviewResp>> selectCustomerList(@RequestBody CustomerDto customerDto);

    /** 目标客户和覆盖客户汇总 */
    @PostMapping("/selectTargetAndCoverAreaInfoCollect")
    BaseResult<CustomerCardOverviewResp> selectTargetAndCoverAreaInfoCollect(@RequestBody CustomerDto customerDto);

    /** 目标客户和覆盖客户乡镇街道分页列表 */
    @PostMapping("/selectTargetAndCoverAreaInfoList")
    BaseResult<BasePage<CustomerCardOverviewResp>> selectTargetAndCoverAreaInfoList(@RequestBody CustomerDto customerDto);
}
