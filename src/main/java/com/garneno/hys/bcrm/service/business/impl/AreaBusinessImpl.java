/*
 * Turns area-division statistics from BcrmSysAreaMapper into response objects with computed
 * ratios. Both search methods pick one of three mapper queries from the search code: the national
 * code, a municipality code, or anything else as a province. They then divide per-area counts into
 * 4-decimal ratios, rounding half up. The customer overview methods copy the request DTO into a
 * CustomerReq, run one mapper query, and copy each row into a CustomerCardOverviewResp. The nested
 * CoverageCalculator fills the ratios; street coverage is computed only when both store and street
 * counts are positive, and is zero otherwise. The injected mapper is the only instance field.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.garneno.hys.bcrm.api.constants.BCRMAreaLevelEnum;
import com.garneno.hys.bcrm.api.req.CustomerDto;
import com.garneno.hys.bcrm.api.req.area.AreaInfoSearchReq;
import com.garneno.hys.bcrm.api.req.area.AreaSearchReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.area.AreaInfoVO;
import com.garneno.hys.bcrm.api.resp.area.CoverageArea;
import com.garneno.hys.bcrm.api.resp.area.CustomerCardOverviewResp;
import com.garneno.hys.bcrm.api.resp.area.HysStoreMarketShareVo;
import com.garneno.hys.bcrm.dao.entity.AreaBo;
import com.garneno.hys.bcrm.dao.entity.AreaCountBo;
import com.garneno.hys.bcrm.dao.entity.CustomerCardOverviewBo;
import com.garneno.hys.bcrm.dao.entity.CustomerReq;
import com.garneno.hys.bcrm.dao.entity.HysStoreMarketShareBo;
import com.garneno.hys.bcrm.dao.entity.area.AreaInfoBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.bcrm.service.enums.DeleteType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 地图算法
 */
@Service
public class AreaBusinessImpl {

    public static final String MASTER_TOWN_COUNT = "bcrm:master:town:count";

    @Resource
    private BcrmSysAreaMapper bcrmSysAreaMapper;

    /**
     * Search code that selects the national query branch in both search methods.
     */
    private static final String COUNTRY_CODE = "100000";
    /**
     * Codes that are sent to the municipality queries instead of the provincial ones.
     */
    public static final List<String> MUNICIPALITY_LIST = Lists.newArrayList("110000", "120000", "310000", "500000");
    /**
     * City codes for which a district-level request in selectTargetAndCoverAreaInfoCollect sets
     * isZhiXia to 1.
     */
    public static final List<String> COUNTYLEVELCITY_LIST = Lists.newArrayList("419001", "442000", "441900", "659005", "659006", "659007", "659008", "659009", "659001", "659002", "659011", "659003",
            "659010", "659004", "659012", "429006", "429005", "429004", "429021", "469022", "469030", "469028", "469025", "469027", "469007", "469005", "469024", "469029", "469021",
            "469026", "469023", "460400", "469002", "469006", "620200");

    /**
     * 根据层级关键字检索全国覆盖情况
     *
     * @param req 全国覆盖request
     * @return rst
     */
    public List<CoverageArea> searchAreasCoverageByCode(AreaSearchReq req) {
        List<AreaBo> areaBos = new ArrayList<>();
        // The national code is checked first, then the municipality list. Every other code,
        // including null or an unknown one, falls through to the provincial query.
        if (COUNTRY_CODE.equals(req.getSearchCode())) {
            areaBos = bcrmSysAreaMapper.selectCountryCoverage(req.getSearchCode());
        } else if (MUNICIPALITY_LIST.contains(req.getSearchCode())) {
            // 市
            areaBos = bcrmSysAreaMapper.selectMunicipalityCoverage(req.getSearchCode());
        } else {
            // 省
            areaBos = bcrmSysAreaMapper.selectStrictCoverage(req.getSearchCode());
        }
        if (CollUtil.isEmpty(areaBos)) {
            return new ArrayList<>();
        }
        for (AreaBo areaBo : areaBos) {
            // The total is unboxed to a double; a zero total leaves the mapper's coverage value
            // untouched so nothing is divided by zero.
            double totalCount = areaBo.getTotalAreaCount();
            if (totalCount != 0) {
                // Example: count 2 of total 3 gives 0.66666…, which rounds half up to 0.6667 at
                // scale 4.
                areaBo.setCoverage(BigDecimal.valueOf(NumberUtil.div(areaBo.getCount(), totalCount, 4, RoundingMode.HALF_UP)));
            }
        }
        // Fields are copied by matching property name into the API type.
        return BeanUtil.copyToList(areaBos, CoverageArea.class);
    }

    /**
     * 目标覆盖省市信息 根据父级areaCode查找level对应的子级区划
     */
    public List<AreaInfoVO> getAreaInfo(AreaInfoSearchReq req) {
        // The province level uses a dedicated mapper query. Every other level uses the generic
        // wrapper below, filtered by parent code, level and the not-deleted flag.
        if (BCRMAreaLevelEnum.province.name.equals(req.getLevel())) {
            List<AreaInfoBo> areaInfoBoList = bcrmSysAreaMapper.selectAreaInfo(req.getParentCode(), req.getLevel());
            return BeanUtil.copyToList(areaInfoBoList, AreaInfoVO.class);
        }
        LambdaQueryWrapper<BcrmSysArea> qw = new LambdaQueryWrapper<>();
        qw.eq(BcrmSysArea::getParentCode, req.getParentCode());
        qw.eq(BcrmSysArea::getLevel, req.getLevel());
        qw.eq(BcrmSysArea::getDel, DeleteType.NORMAL.code);
        List<BcrmSysArea> areaList = bcrmSysAreaMapper.selectList(qw);
        if (CollUtil.isEmpty(areaList)) {
            return new ArrayList<>();
        }
        return BeanUtil.copyToList(areaList, AreaInfoVO.class);
    }


    /**
     * 总览 根据areaCode查询子级别的数据
     */
    public List<CustomerCardOverviewResp> selectCustomerList(CustomerDto dto) {
        // Copies matching property names from the API DTO into the DAO request, so the mapper
        // query sees the same filters.
        CustomerReq req = new CustomerReq();
        BeanUtil.copyProperties(dto, req);
        List<CustomerCardOverviewBo> list = bcrmSysAreaMapper.selectCustomerList(req);

        List<CustomerCardOverviewResp> respList = new ArrayList<>();
        for (CustomerCardOverviewBo customerCardOverviewBo : list) {
            CustomerCardOverviewResp resp = new CustomerCardOverviewResp();
            BeanUtil.copyProperties(customerCardOverviewBo, resp);
            // 乡镇街道覆盖率
            if (resp.getHysStoreCount() != null && resp.getHysStoreCount() > 0 &&
                    resp.getStreetCount() != null && resp.getStreetCount() > 0) {
                // The store count only gates this call; the rate itself is coverageCount /
                // streetCount, e.g. 5 covered of 20 streets gives 0.2500.
                CoverageCalculator.calculateStreetCoverage(resp);
            } else {
                resp.setStreetCoverageRate(BigDecimal.ZERO);
            }

            respList.add(resp);
        }

        return respList;
    }

    public CustomerCardOverviewResp selectTargetAndCoverAreaInfoCollect(CustomerDto dto) {
        CustomerReq req = new CustomerReq();
        BeanUtil.copyProperties(dto, req);

        // 判断县级城市，标记为直辖
        if (Objects.equals(dto.getLevel(), BCRMAreaLevelEnum.district.name)) {
            // Only district-level requests are checked. Otherwise isZhiXia keeps whatever value
            // was copied from the DTO.
            if (COUNTYLEVELCITY_LIST.contains(dto.getCityCode())) {
                req.setIsZhiXia(1);
            }
        }
        // Returns one aggregate row for the whole requested area, not one row per child area.
        CustomerCardOverviewBo customerCardOverviewBo = bcrmSysAreaMapper.selectTargetAndCoverAreaInfoCollect(req);
        CustomerCardOverviewResp resp = new CustomerCardOverviewResp();
        BeanUtil.copyProperties(customerCardOverviewBo, resp);
        // 乡镇街道覆盖率
        if (resp.getHysStoreCount() != null && resp.getHysStoreCount() > 0 &&
                resp.getStreetCount() != null && resp.getStreetCount() > 0) {
            CoverageCalculator.calculateStreetCoverage(resp);
        } else {
            resp.setStreetCoverageRate(BigDecimal.ZERO);
        }


        return resp;
    }

    public BasePage<CustomerCardOverviewResp> selectTargetAndCoverCustomerStreetList(CustomerDto dto) {
        CustomerReq req = new CustomerReq();
        BeanUtil.copyProperties(dto, req);

        // The page number and size come from the request; the mapper's paginated query fills in
        // the records and the total.
        Page page = new Page();
        page.setCurrent(req.getPageIndex());
        page.setSize(req.getPageSize());
        IPage<CustomerCardOverviewBo> iPage = bcrmSysAreaMapper.selectTargetAndCoverCustomerStreetList(page, req);

        List<CustomerCardOverviewResp> respList = new ArrayList<>();
        for (CustomerCardOverviewBo customerCardOverviewBo : iPage.getRecords()) {
            CustomerCardOverviewResp resp = new CustomerCardOverviewResp();
            BeanUtil.copyProperties(customerCardOverviewBo, resp);
            // 乡镇街道覆盖率
            if (resp.getHysStoreCount() != null && resp.getHysStoreCount() > 0 &&
                    resp.getStreetCount() != null && resp.getStreetCount() > 0) {
                CoverageCalculator.calculateStreetCoverage(resp);
            } else {
                resp.setStreetCoverageRate(BigDecimal.ZERO);
            }

            respList.add(resp);
        }

        // Paging metadata is taken from the page the mapper returned, so the total reflects the
        // query and not the size of this list.
        BasePage<CustomerCardOverviewResp> basePage = new BasePage<>(iPage.getCurrent(), iPage.getSize(), iPage.getTotal());
        basePage.setRecords(respList);
        return basePage;
    }

    /**
     * 客户总览统计
     */
    public CustomerCardOverviewResp getCustomerCardOverview() {
        CustomerCardOverviewResp resp = new CustomerCardOverviewResp();
        // National totals of areas and towns; they are both displayed and used as denominators in
        // calculateCoverage.
        AreaCountBo areaCount = bcrmSysAreaMapper.getAreaCount();
        resp.setCountryTotalCount(areaCount.getCountryTotalCount());
        resp.setTownTotalCount(areaCount.getTownTotalCount());

        // Nationwide customer and store counts; the ratio numerators are read from this same row.
        CustomerCardOverviewBo bo = bcrmSysAreaMapper.selectCountCustomerCard();
        resp.setCollectionCustomerCount(bo.getCollectionCustomerCount());
        resp.setHysCustomerCount(bo.getHysCustomerCount());
        resp.setHysStoreCount(bo.getHysStoreCount());
        resp.setJztTotalCount(bo.getJztTotalCount());
        resp.setJztStoreCount(bo.getJztStoreCount());

        // 计算覆盖率
        CoverageCalculator.calculateCoverage(resp, bo, areaCount);

        return resp;
    }

    /**
     * 根据层级关键字检索门店市场份额
     *
     * @param req 全国覆盖request
     * @return rst
     */
    public List<HysStoreMarketShareVo> searchHysStoreMarketShare(AreaSearchReq req) {
        // Same three-way routing by search code as searchAreasCoverageByCode, but against the
        // store market-share queries.
        List<HysStoreMarketShareBo> areaBos = new ArrayList<>();
        if (COUNTRY_CODE.equals(req.getSearchCode())) {
            //请求的是全国地图
            areaBos = bcrmSysAreaMapper.selectCountryHysStoreMarketShare(req.getSearchCode());
        } else if (MUNICIPALITY_LIST.contains(req.getSearchCode())) {
            // 市
            areaBos = bcrmSysAreaMapper.selectMunicipalityHysStoreMarketShare(req.getSearchCode());
        } else {
            // 省
            areaBos = bcrmSysAreaMapper.selectCityHysStoreMarketShare(req.getSearchCode());
        }
        if (CollUtil.isEmpty(areaBos)) {
            return new ArrayList<>();
        }
        areaBos.stream().forEach(areaBo -> {
            //页面展示保留4位
            Long registeredStoreNum = areaBo.getRegisteredStoreNum();
            // A null or zero registered-store count leaves the share unset. Example: 12 stores out
            // of 50 registered gives 0.2400.
            if (registeredStoreNum != null && registeredStoreNum != 0) {
                areaBo.setHysStoreMarketShare(NumberUtil.div(areaBo.getHysStoreNum(), registeredStoreNum, 4, RoundingMode.HALF_UP));
            }
        });
        return BeanUtil.copyToList(areaBos, HysStoreMarketShareVo.class);

    }

    /**
     * 覆盖率计算工具
     */
    public static class CoverageCalculator {
        /**
         * Scale of every ratio produced by divideOrZero.
         */
        private static final int PRECISION = 4;

        /**
         * 计算各项覆盖率
         */
        public static void calculateCoverage(CustomerCardOverviewResp resp, CustomerCardOverviewBo bo, AreaCountBo areaCount) {
            // Each ratio is numerator / denominator at scale 4. For example, the strict count over
            // the national area total, or chain-linked customers over the total of the first
            // customer group.
            resp.setStrictCoverage(divideOrZero(bo.getHsyStrictCount(), areaCount.getCountryTotalCount()));
            resp.setStreetCoverage(divideOrZero(bo.getHsyStreetCount(), areaCount.getTownTotalCount()));
            resp.setJztChainRatio(divideOrZero(bo.getHysLsCustomerCount(), bo.getJztTotalCount()));
            resp.setHysCustomerChainRatio(divideOrZero(bo.getLsHsyJoinCustomerCount(), bo.getHysCustomerCount()));
        }

        //计算覆盖率
        public static void calculateStreetCoverage(CustomerCardOverviewResp resp) {
            resp.setStreetCoverageRate(divideOrZero(resp.getCoverageCount(), resp.getStreetCount()));
        }

        /**
         * Only a denominator equal to 0 short-circuits to ZERO. Hutool's three-argument div rounds
         * half up, e.g. 1 / 3 gives 0.3333.
         */
        private static BigDecimal divideOrZero(Integer numerator, Integer denominator) {
            if (Objects.equals(denominator, 0)) {
                return BigDecimal.ZERO;
            }
            return NumberUtil.div(numerator, denominator, PRECISION);
        }
    }

}
