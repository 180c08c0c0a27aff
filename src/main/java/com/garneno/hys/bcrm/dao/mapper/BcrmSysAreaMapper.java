package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.entity.AreaBo;
import com.garneno.hys.bcrm.dao.entity.AreaCountBo;
import com.garneno.hys.bcrm.dao.entity.BcrmAreaInfoBo;
import com.garneno.hys.bcrm.dao.entity.CustomerCardOverviewBo;
import com.garneno.hys.bcrm.dao.entity.CustomerReq;
import com.garneno.hys.bcrm.dao.entity.HysStoreMarketShareBo;
import com.garneno.hys.bcrm.dao.entity.area.AreaInfoBo;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 省市区信息 Mapper */
public interface BcrmSysAreaMapper extends BaseMapper<BcrmSysArea> {

    /** 批量新增区域 */
    int batchInsertAreaList(@Param("list") List<BcrmSysArea> list);

    /** 刷新乡镇关联机构数量 */
    int updateStreetCount();

    /** 按层级汇总下级乡镇数量 */
    int updateAreaStreetCount(@Param("level") String level);

    /** 全国覆盖情况（各省） */
    List<AreaBo> selectCountryCoverage(@Param("code") String code);

    /** 直辖市覆盖情况（各区县） */
    List<AreaBo> selectMunicipalityCoverage(@Param("code") String code);

    /** 省覆盖情况（各市） */
    List<AreaBo> selectStrictCoverage(@Param("code") String code);

    /** 目标覆盖省市信息 */
    List<AreaInfoBo> selectAreaInfo(@Param("parentCode") String parentCode, @Param("level") String level);

    /** 区县、乡镇总数 */
    AreaCountBo getAreaCount();

    /** 根据省、区县名称查询省市区信息 */
    BcrmAreaInfoBo selectAreaInfoByName(@Param("provinceName") String provinceName, @Param("districtName") String districtName);

    /** 根据省、区县名称查询省市区信息（直辖市、省直辖县级市） */
    BcrmAreaInfoBo selectZhiXiaAreaInfoByName(@Param("provinceName") String provinceName, @Param("districtName") String districtName);

    /** 总览 根据areaCode查询子级别的数据 */
    List<CustomerCardOverviewBo> selectCustomerList(@Param("req") CustomerReq req);

    /** 根据目标客户和覆盖客户信息数据统计 返回总数 */
    CustomerCardOverviewBo selectTargetAndCoverAreaInfoCollect(@Param("req") CustomerReq req);

    /** 分页查询乡镇客户统计 */
    IPage<CustomerCardOverviewBo> selectTargetAndCoverCustomerStreetList(IPage<?> page, @Param("req") CustomerReq req);

    /** 全国客户总览统计 */
    CustomerCardOverviewBo selectCountCustomerCard();

    /** 全国门店市场份额（各省） */
    List<HysStoreMarketShareBo> selectCountryHysStoreMarketShare(@Param("code") String code);

    /** 直辖市门店市场份额（各区县） */
    List<HysStoreMarketShareBo> selectMunicipalityHysStoreMarketShare(@Param("code") String code);

    /** 省门店市场份额（各市） */
    List<HysStoreMarketShareBo> selectCityHysStoreMarketShare(@Param("code") String code);

    /** 机构总览任务 全部乡镇及其省市区信息 */
    List<CustomerCardOverviewBo> selectTargetAndCoverCustomerStreetListJobAreaInfo();

    /** 机构总览任务 按乡镇计算各项数量 */
    List<CustomerCardOverviewBo> selectTargetAndCoverCustomerStreetListJobComputeInfo(@Param("streetCodes") List<String> streetCodes);
}
