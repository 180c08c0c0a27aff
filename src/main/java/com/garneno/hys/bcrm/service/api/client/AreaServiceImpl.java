/*
 * Exposes the area endpoints as a REST controller implementing AreaApi, wrapping each result from
 * AreaBusinessImpl in BaseResult.success. The three customer endpoints first run checkCustomerDto,
 * which returns a fail result when the area codes required by the requested level are missing and
 * null when the request may proceed. A non-null fail result is returned as it is, so the business
 * layer is only called for requests that pass.
 */
package com.garneno.hys.bcrm.service.api.client;

import com.garneno.hys.bcrm.api.client.AreaApi;
import com.garneno.hys.bcrm.api.constants.BCRMAreaLevelEnum;
import com.garneno.hys.bcrm.api.req.CustomerDto;
import com.garneno.hys.bcrm.api.req.area.AreaInfoSearchReq;
import com.garneno.hys.bcrm.api.req.area.AreaSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.area.AreaInfoVO;
import com.garneno.hys.bcrm.api.resp.area.CoverageArea;
import com.garneno.hys.bcrm.api.resp.area.CustomerCardOverviewResp;
import com.garneno.hys.bcrm.api.resp.area.HysStoreMarketShareVo;
import com.garneno.hys.bcrm.service.business.impl.AreaBusinessImpl;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 区域相关接口实现
 */
@RestController
public class AreaServiceImpl implements AreaApi {

    @Resource
    private AreaBusinessImpl areaBusiness;

    @Override
    public BaseResult<List<CoverageArea>> searchAreasCoverage(AreaSearchReq req) {
        return BaseResult.success(areaBusiness.searchAreasCoverageByCode(req));
    }

    @Override
    public BaseResult<List<HysStoreMarketShareVo>> searchHysStoreMarketShare(AreaSearchReq req) {

        return BaseResult.success(areaBusiness.searchHysStoreMarketShare(req));
    }

    @Override
    public BaseResult<CustomerCardOverviewResp> getCustomerCardOverview() {
        return BaseResult.success(areaBusiness.getCustomerCardOverview());
    }

    @Override
    public BaseResult<List<AreaInfoVO>> searchAreaInfo(@RequestBody AreaInfoSearchReq req) {
        return BaseResult.success(areaBusiness.getAreaInfo(req));
    }

    /**
     * 客户列表数据
     */
    @Override
    public BaseResult<List<CustomerCardOverviewResp>> selectCustomerList(CustomerDto customerDto) {
        BaseResult baseResult = checkCustomerDto(customerDto);
        if (baseResult != null) {
            return baseResult;
        }
        return BaseResult.success(areaBusiness.selectCustomerList(customerDto));
    }

    /**
     * Returns a fail result naming the first missing input, or null when the request is
     * acceptable; codes are only checked for presence, not format. Each deeper level adds one more
     * required parent code, e.g. level street with province and city set but no area code fails
     * with the county-level message.
     */
    BaseResult checkCustomerDto(CustomerDto customerDto) {
        if (customerDto == null) {
            return BaseResult.fail("缺少入参");
        }
        // getLevel() is called on directly, so a level must be supplied; a level matching none of
        // the three names falls through with no code checks at all.
        if (customerDto.getLevel().equals(BCRMAreaLevelEnum.city.name)) {
            if (customerDto.getProvinceCode() == null) {
                return BaseResult.fail("缺少省份编码");
            }
        } else if (customerDto.getLevel().equals(BCRMAreaLevelEnum.district.name)) {
            if (customerDto.getProvinceCode() == null) {
                return BaseResult.fail("缺少省份编码");
            }
            if (customerDto.getCityCode() == null) {
                return BaseResult.fail("缺少市编码");
            }
        } else if (customerDto.getLevel().equals(BCRMAreaLevelEnum.street.name)) {
            if (customerDto.getProvinceCode() == null) {
                return BaseResult.fail("缺少省份编码");
            }
            if (customerDto.getCityCode() == null) {
                return BaseResult.fail("缺少市级编码");
            }
            if (customerDto.getAreaCode() == null) {
                return BaseResult.fail("缺少县区级编码");
            }
        }
        // Null tells the caller to go on to the business call.
        return null;
    }

    /**
     * 根据目标客户和覆盖客户信息数据统计 返回总数
     */
    @Override
    public BaseResult<CustomerCardOverviewResp> selectTargetAndCoverAreaInfoCollect(@RequestBody CustomerDto customerDto) {
        // The same level-based check guards the aggregate totals as guards the customer list.
        BaseResult checkResult = checkCustomerDto(customerDto);
        if (checkResult != null) {
            return checkResult;
        }
        return BaseResult.success(areaBusiness.selectTargetAndCoverAreaInfoCollect(customerDto));
    }

    @Override
    public BaseResult<BasePage<CustomerCardOverviewResp>> selectTargetAndCoverAreaInfoList(@Valid @RequestBody CustomerDto customerDto) {
        // Same validation as the collect endpoint, but the paged result comes from the street-list
        // business method.
        BaseResult checkResult = checkCustomerDto(customerDto);
        if (checkResult != null) {
            return checkResult;
        }
        return BaseResult.success(areaBusiness.selectTargetAndCoverCustomerStreetList(customerDto));
    }


}
