/*
 * Fills in missing location data for institution records in a batch job. It pages through
 * institutions by ascending id, 20 at a time. Records with coordinates are sent to the map
 * service's reverse-geocoding call to get street and region names. Records without coordinates but
 * with an address are sent to its forward-geocoding call to get coordinates and region names.
 * Region names are matched to codes through the area mapper in convertAreaInfo, and each page's
 * modified entities are written back in one batch update after all of its lookups finish.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.dao.entity.BcrmAreaInfoBo;
import com.garneno.hys.bcrm.dao.entity.area.RegeoLocationJobBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionMapper;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.business.RegeoInstitutionLocationJobService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;
import com.garneno.hys.task.api.feign.GdMapFeignClient;
import com.garneno.hys.task.api.req.GdRegeoQueryReq;
import com.garneno.hys.task.api.resp.BaseResult;
import com.garneno.hys.task.api.resp.GdGeoResp;
import com.garneno.hys.task.api.resp.GdRegeoResp;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class RegeoInstitutionLocationJobServiceImpl implements RegeoInstitutionLocationJobService {


    private static final Logger log = LoggerFactory.getLogger(RegeoInstitutionLocationJobServiceImpl.class);

    @Resource
    private BcrmInstitutionMapper bcrmInstitutionMapper;

    @Autowired
    BcrmInstitutionService bcrmInstitutionService;

    /**
     * Remote client used for both reverse geocoding (coordinates to address) and forward geocoding
     * (address to coordinates).
     */
    @Resource
    private GdMapFeignClient gdMapFeignClient;

    /**
     * Turns the province and district names returned by the map service into the local province,
     * city and district names and codes.
     */
    @Resource
    private BcrmSysAreaMapper bcrmSysAreaMapper;


    @Override
    public void regeoInstitutionLocation(RegeoLocationJobBo dto) {
        // Starts with 20 records per page; the loop below changes only the current page number, so
        // the size and filters stay fixed for the whole run.
        Page<BcrmInstitution> page = new Page<>(1, 20);
        LambdaQueryWrapper<BcrmInstitution> queryWrapper = new LambdaQueryWrapper<>();

        // Filters are combined with AND; a null dto or empty filters means every institution is
        // processed.
        if (dto != null && dto.getMinId() != null) {
            queryWrapper.ge(BcrmInstitution::getId, dto.getMinId());
        }
        if (dto != null && dto.getMaxId() != null) {
            queryWrapper.le(BcrmInstitution::getId, dto.getMaxId());
        }
        if (dto != null && !CollectionUtils.isEmpty(dto.getIdList())) {
            queryWrapper.in(BcrmInstitution::getId, dto.getIdList());
        }
        // Only these columns are loaded, so the entities later passed to updateBatchById carry
        // only these fields plus the ones this job sets.
        queryWrapper.select(BcrmInstitution::getId, BcrmInstitution::getLatitude, BcrmInstitution::getLongitude,
                BcrmInstitution::getAddress, BcrmInstitution::getProvinceName, BcrmInstitution::getCityName,
                BcrmInstitution::getDivisionName, BcrmInstitution::getProvinceCode,
                BcrmInstitution::getCityCode, BcrmInstitution::getDivisionCode);
        // Ordering by id keeps page boundaries stable between queries; the filter uses only id, so
        // rows updated by earlier pages never drop out and shift later pages.
        queryWrapper.orderByAsc(BcrmInstitution::getId);

        int current = 1;
        // Runs until a page comes back empty, which sets current to 0; for example 45 matching
        // rows give pages 1 to 3 with records, then an empty page 4 ends the loop.
        while (current != 0) {
            page.setCurrent(current);
            // The count query runs only for page 1, so the total is logged once and later pages
            // skip the extra count.
            if (current != 1) {
                page.setSearchCount(false);
            }

            IPage<BcrmInstitution> resultPage = bcrmInstitutionMapper.selectPage(page, queryWrapper);
            List<BcrmInstitution> resultList = resultPage.getRecords();

            if (!CollectionUtils.isEmpty(resultList)) {
                if (current == 1) {
                    log.info("机构逆地址编码，总数量:{}", resultPage.getTotal());
                }
                log.info("机构逆地址编码  第:{}页", resultPage.getCurrent());
                current++;

                // Each page gets its own pool of 5 threads, so at most 5 map-service calls run at
                // once; the pool is shut down after the page's tasks have all joined.
                ExecutorService executor = Executors.newFixedThreadPool(5);
                List<CompletableFuture<Void>> futures = resultList.stream().map(data -> CompletableFuture.runAsync(() -> {
                    try {
                        // Coordinates take priority: if both are present, reverse geocoding is
                        // used even when an address exists.
                        if (StrUtil.isNotBlank(data.getLatitude()) && StrUtil.isNotBlank(data.getLongitude())) {
                            //经度
                            BigDecimal lng = new BigDecimal(data.getLongitude());
                            //纬度
                            BigDecimal lat = new BigDecimal(data.getLatitude());

                            GdRegeoQueryReq req = new GdRegeoQueryReq();
                            // Longitude comes first, for example longitude "116.397" and latitude
                            // "39.909" give "116.397,39.909"; a non-numeric value makes BigDecimal
                            // throw, and the catch below logs it.
                            req.setLocation(lng + "," + lat);
                            //返回结果控制
                            req.setExtensions("base");
                            //搜索半径
                            req.setRadius(1000);

                            log.info("批量任务-高德地图逆地理编码接口 入参 institutionId:{}, json:{}", data.getId(), JSONUtil.toJsonStr(req));
                            BaseResult<GdRegeoResp> result = gdMapFeignClient.queryGdRegeo(req);
                            log.info("批量任务-高德地图逆地理编码接口 institutionId:{}, json:{}", data.getId(), JSONUtil.toJsonStr(result));

                            // Every level of the response may be missing; if any is, the record is
                            // left unchanged apart from the log entry.
                            if (result != null && result.getData() != null &&
                                    result.getData().getRegeocode() != null &&
                                    result.getData().getRegeocode().getAddressComponent() != null) {
                                GdRegeoResp.GdRegeoAddressComponentResp resp = result.getData().getRegeocode().getAddressComponent();

                                // 设置街道code和名称
                                data.setStreetName(resp.getTownship());
                                // The street code is the adcode followed directly by the township
                                // name; if either is blank, no street code is set, though
                                // streetName is still assigned above.
                                if (StrUtil.isNotBlank(resp.getTownship()) && StrUtil.isNotBlank(resp.getAdcode())) {
                                    //拼接街道code
                                    data.setStreetCode(resp.getAdcode() + resp.getTownship());
                                }

                                // 根据省份、区县名称查询区域数据并匹配区域信息
                                if (StrUtil.isNotBlank(resp.getProvince()) && StrUtil.isNotBlank(resp.getDistrict())) {
                                    BcrmAreaInfoBo areaInfoBo = null;
                                    if (StrUtil.isNotBlank(resp.getCity())) {
                                        areaInfoBo = bcrmSysAreaMapper.selectAreaInfoByName(resp.getProvince(), resp.getDistrict());
                                    } else {
                                        //直辖市
                                        areaInfoBo = bcrmSysAreaMapper.selectZhiXiaAreaInfoByName(resp.getProvince(), resp.getDistrict());
                                    }
                                    // An existing address is never overwritten; the formatted
                                    // address fills it only when blank, and only when province and
                                    // district were both returned.
                                    if (StrUtil.isBlank(data.getAddress())) {
                                        data.setAddress(result.getData().getRegeocode().getFormatted_address());
                                    }
                                    convertAreaInfo(areaInfoBo, data);
                                } else {
                                    log.info("批量任务-高德地图逆地理编码接口省市区名称异常:{}", JSONUtil.toJsonStr(resp));
                                }
                            } else {
                                log.info("批量任务-高德地图逆地理编码接口 异常 {}", JSONUtil.toJsonStr(result));
                            }
                            //无经纬度时按地址编码,但地址长度应大于5
                        } else if (StrUtil.isNotBlank(data.getAddress()) && data.getAddress().length() > 5) {
                            String address = data.getAddress();
                            GdRegeoQueryReq req = new GdRegeoQueryReq();
                            req.setAddress(address);

                            log.info("批量任务-高德地图地理编码接口 入参 institutionId:{}, address:{}", data.getId(), address);
                            BaseResult<GdGeoResp> result = gdMapFeignClient.queryGdgeo(req);
                            log.info("批量任务-高德地图地理编码接口 institutionId:{}, json:{}", data.getId(), JSONUtil.toJsonStr(result));


                            if (result != null && result.getData() != null &&
                                    !CollectionUtils.isEmpty(result.getData().getGeocodes())) {
                                // Only the first geocode match is used when the service returns
                                // several.
                                GdGeoResp.GdGeoCode resp = result.getData().getGeocodes().get(0);
                                // A record reaches this branch only when a coordinate is blank, so
                                // any coordinates found here fill in values that were missing.
                                if (StrUtil.isBlank(data.getLongitude()) || StrUtil.isBlank(data.getLatitude())) {
                                    if (StrUtil.isNotBlank(resp.getLocation())) {
                                        // The location is expected as "lng,lat"; any other number
                                        // of parts leaves the coordinates unset, while region
                                        // matching below still runs.
                                        String[] arr = resp.getLocation().split(",");
                                        if (arr.length == 2) {
                                            data.setLongitude(arr[0]);
                                            data.setLatitude(arr[1]);
                                        }
                                    }
                                }
                                // 根据省份、区县名称查询区域数据并匹配区域信息
                                if (StrUtil.isNotBlank(resp.getProvince()) && StrUtil.isNotBlank(resp.getDistrict())) {
                                    BcrmAreaInfoBo areaInfoBo = null;
                                    if (StrUtil.isNotBlank(resp.getCity())) {
                                        areaInfoBo = bcrmSysAreaMapper.selectAreaInfoByName(resp.getProvince(), resp.getDistrict());
                                    } else {
                                        //直辖市
                                        areaInfoBo = bcrmSysAreaMapper.selectZhiXiaAreaInfoByName(resp.getProvince(), resp.getDistrict());
                                    }
                                    convertAreaInfo(areaInfoBo, data);
                                } else {
                                    log.info("批量任务-高德地图地理编码接口省市区名称异常:{}", JSONUtil.toJsonStr(resp));
                                }
                            } else {
                                log.info("批量任务-高德地图地理编码接口 异常 {}", JSONUtil.toJsonStr(result));
                            }
                        } else {
                            log.info("该机构经纬度和地址信息有误, {}, {}, {}", data.getLatitude(), data.getLongitude(), data.getAddress());
                        }
                    } catch (Exception e) {
                        // Errors are caught per record, so one failing record does not stop the
                        // others on the page; fields already set on it before the error are still
                        // saved in the batch update.
                        log.info("逆地址任务错误:{}", e.getMessage(), e);
                    }
                }, executor)).collect(Collectors.toList());

                // Blocks until every record on the page has finished, because the batch update
                // below reads the entities these tasks change.
                CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join();

                try {
                    executor.shutdown();
                    // The whole page is written back, including records that were skipped or
                    // failed; a failed update is only logged, and the loop moves on to the next
                    // page.
                    bcrmInstitutionService.updateBatchById(resultList);
                } catch (Exception e) {
                    log.info("机构逆地址编码 报错   第:{}页", resultPage.getCurrent(), e);
                }
            } else {
                current = 0;
            }
        }
    }

    /**
     * 设置省份、城市、县等区域code,name
     */
    void convertAreaInfo(BcrmAreaInfoBo areaInfoBo, BcrmInstitution data) {
        // Each level is copied only when its name is non-blank, and its code is copied along with
        // it. Levels missing from the lookup keep the institution's existing values. A null lookup
        // result leaves the entity unchanged.
        if (areaInfoBo != null) {
            if (StrUtil.isNotBlank(areaInfoBo.getProvinceName())) {
                data.setProvinceName(areaInfoBo.getProvinceName());
                data.setProvinceCode(areaInfoBo.getProvinceCode());
            }

            if (StrUtil.isNotBlank(areaInfoBo.getAreaName())) {
                data.setDivisionName(areaInfoBo.getAreaName());
                data.setDivisionCode(areaInfoBo.getAreaCode());

            }
            if (StrUtil.isNotBlank(areaInfoBo.getCityName())) {
                data.setCityName(areaInfoBo.getCityName());
                data.setCityCode(areaInfoBo.getCityCode());
            }
        } else {
            log.info("未找到省市区code {}", data.getId());
        }
    }
}
