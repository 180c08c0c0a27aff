/*
 * Rebuilds the administrative area table from the map service's district API in one transaction.
 * The job first deletes every stored area, then fetches the country, its provinces and their
 * cities in one call. It saves the country row itself and hands each province to the area service.
 * It then queries each city on its own to get its counties and hands those over too. After all
 * areas are written it recomputes street counts. Any failure marks the transaction rollback-only,
 * so the delete is undone along with any partial inserts.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.bcrm.service.handler.exception.BusinessException;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaService;
import com.garneno.hys.task.api.feign.GdMapFeignClient;
import com.garneno.hys.task.api.req.DistrictQueryReq;
import com.garneno.hys.task.api.resp.BaseResult;
import com.garneno.hys.task.api.resp.District;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.apache.commons.lang3.tuple.MutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * @description 高德地图行政区域数据获取任务
 */
@Component
public class DistrictQueryJob {

    private static final Logger log = LoggerFactory.getLogger(DistrictQueryJob.class);

    @Resource
    private GdMapFeignClient gdMapFeignClient;

    @Resource
    private BcrmSysAreaService bcrmSysAreaService;


    /**
     * <h1>高德全量行政区域数据获取</h1>
     * <h2>不传参</h2>
     */
    @XxlJob("districtQueryAllJob")
    @Transactional(rollbackFor = Exception.class)
    public void districtQueryAllJob() throws Exception {

        try {
            log.info("=====  高德地图行政区划获取任务开始  =====");
            log.info("清理所有行政区划");
            // An empty wrapper carries no conditions, so this deletes all rows; it runs inside the
            // @Transactional method so that a later failure restores them.
            this.bcrmSysAreaService.remove(new LambdaQueryWrapper<>());
            // 请求高德行政区划接口的请求参数
            DistrictQueryReq districtQueryReq = new DistrictQueryReq();
            districtQueryReq.setExtensions("base");
            // The loops below rely on this depth of 2: the country's children are read as
            // provinces, and each province's children as cities.
            districtQueryReq.setSubdistrict(2);
            log.info("执行省级及市级行政区划查询");
            BaseResult<List<District>> baseResult = this.gdMapFeignClient.queryGdDistricts(districtQueryReq);
            if (!baseResult.isSuccess()) {
                // A failed call at this level aborts the whole run through the catch block, which
                // also rolls back the earlier delete.
                throw new BusinessException(baseResult.getMsg());
            }
            List<District> countries = baseResult.getData();
            if (CollUtil.isEmpty(countries)) {
                throw new BusinessException("未获取到任何的行政区划数据");
            }
            // countries 只会有一个元素
            District country = countries.get(0);
            List<District> provinceDistricts = country.getDistricts();
            if (CollUtil.isEmpty(provinceDistricts)) {
                throw new BusinessException("省级行政区划数据为空");
            }
            BcrmSysArea countryArea = new BcrmSysArea();
            countryArea.setAdCode(country.getAdcode());
            // The country row is the root of the stored tree, marked by parent code "0".
            countryArea.setParentCode("0");
            countryArea.setLevel(country.getLevel());
            countryArea.setName(country.getName());
            this.toLngLat(country.getCenter(), lngLat -> {
                countryArea.setCenterLng(lngLat.getLeft());
                countryArea.setCenterLat(lngLat.getRight());
            });
            this.bcrmSysAreaService.save(countryArea);
            for (District province : provinceDistricts) {
                log.info("执行【{}】的行政区划数据", province.getName());
                // The province is passed together with the country as its parent, the same pairing
                // used for each county and its city further down.
                this.bcrmSysAreaService.handleGdMapDistricts(country, province);
                // 市级数据
                List<District> cityDistricts = province.getDistricts();
                for (District city : cityDistricts) {
                    log.info("执行【{}】的区县及乡镇行政区划查询", city.getName());
                    // 请求高德行政区划接口的请求参数
                    DistrictQueryReq cityDistrictQueryReq = new DistrictQueryReq();
                    cityDistrictQueryReq.setExtensions("base");
                    cityDistrictQueryReq.setSubdistrict(2);
                    // 只查询当前城市的数据
                    cityDistrictQueryReq.setKeywords(city.getAdcode());
                    BaseResult<List<District>> cityDistrictBaseResult = this.gdMapFeignClient.queryGdDistricts(cityDistrictQueryReq);
                    if (!cityDistrictBaseResult.isSuccess()) {
                        // A failed or empty city query skips only that city, unlike the top-level
                        // query, which fails the whole job.
                        continue;
                    }
                    List<District> cityDistrict = cityDistrictBaseResult.getData();
                    if (CollUtil.isEmpty(cityDistrict)) {
                        continue;
                    }
                    // cityDistrict 只会有一个元素，就是当前的城市
                    District cityData = cityDistrict.get(0);
                    // 区县级数据
                    List<District> countyDistricts = cityData.getDistricts();
                    if (CollUtil.isEmpty(countyDistricts)) {
                        continue;
                    }
                    for (District county : countyDistricts) {
                        // Counties are handed over with the re-fetched city as parent, not with
                        // the city object from the first response.
                        this.bcrmSysAreaService.handleGdMapDistricts(cityData, county);
                    }
                }
            }
            log.info("=====  高德地图行政区划获取任务结束  =====");
            log.info("=====  高德地图行政区省市区乡镇数量计算开始  =====");
            // Runs last, inside the same transaction, once every area has been written.
            this.bcrmSysAreaService.updateAreaStreetCount();
            log.info("=====  高德地图行政区省市区乡镇数量计算结束  =====");
        } catch (Exception e) {
            // The exception is swallowed so that the scheduler gets handleFail rather than a
            // thrown error. Without setRollbackOnly, @Transactional would commit, because the
            // method returns normally.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            log.error("任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
            XxlJobHelper.handleFail("任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }

    /**
     * 把高德地图中的"lng,lat"格式的经纬度修改为{lng,lat}的格式
     *
     * @param lngLatStr "lng,lat"格式的字符串
     * @param consumer  {lng,lat}的数据转换
     */
    private void toLngLat(String lngLatStr, Consumer<MutablePair<BigDecimal, BigDecimal>> consumer) {
        // Expects "lng,lat"; for example "116.39,39.90" gives lng 116.39 and lat 39.90. A null or
        // blank string gives zero for both, so on either branch the consumer is called once.
        if (StrUtil.isNotBlank(lngLatStr)) {
            String[] lngLatStrArray = lngLatStr.split(",");
            consumer.accept(MutablePair.of(new BigDecimal(lngLatStrArray[0]), new BigDecimal(lngLatStrArray[1])));
        } else {
            consumer.accept(MutablePair.of(BigDecimal.ZERO, BigDecimal.ZERO));
        }
    }
}
