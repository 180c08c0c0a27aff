/*
 * Stores administrative areas received as District trees and refreshes per-level counts.
 * handleGdMapDistricts turns a district and its direct children into BcrmSysArea rows and inserts
 * them in one batch inside a transaction. toBcrmSysArea maps the fields, and toLngLat parses the
 * center text into longitude and latitude. updateAreaStreetCount refreshes street-level counts
 * first, then each higher level in turn.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.constants.BCRMAreaLevelEnum;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaService;
import com.garneno.hys.task.api.resp.District;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.lang3.tuple.MutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 省市区信息表 服务实现类
 * </p>
 */
@Service
public class BcrmSysAreaServiceImpl extends ServiceImpl<BcrmSysAreaMapper, BcrmSysArea> implements BcrmSysAreaService {
    private static final Logger log = LoggerFactory.getLogger(BcrmSysAreaServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handleGdMapDistricts(District parentDistrict, District district) {
        List<BcrmSysArea> areaList = new ArrayList<>();
        // The district itself comes first, under its parent, followed by one row per direct child;
        // deeper levels are not added here.
        areaList.add(toBcrmSysArea(parentDistrict, district));
        List<District> childDistricts = district.getDistricts();
        for (District childDistrict : childDistricts) {
            areaList.add(toBcrmSysArea(district, childDistrict));
        }
        baseMapper.batchInsertAreaList(areaList);
    }

    private BcrmSysArea toBcrmSysArea(District parentDistrict, District district) {
        BcrmSysArea area = new BcrmSysArea();
        // A street-level area's code is its adcode joined with its name, so "110101" and "X" give
        // "110101X"; other levels keep the plain adcode.
        if (BCRMAreaLevelEnum.street.getName().equals(district.getLevel())) {
            area.setAdCode(district.getAdcode() + district.getName());
        } else {
            area.setAdCode(district.getAdcode());
        }
        // The parent code is always the parent's raw adcode, never the joined street form.
        area.setParentCode(parentDistrict.getAdcode());
        area.setLevel(district.getLevel());
        area.setName(district.getName());
        // The callback sets both center fields from one parsed pair, so they are set together.
        toLngLat(district.getCenter(), lngLat -> {
            area.setCenterLng(lngLat.getLeft());
            area.setCenterLat(lngLat.getRight());
        });
        return area;
    }

    private void toLngLat(String lngLatStr, Consumer<MutablePair<BigDecimal, BigDecimal>> consumer) {
        if (StrUtil.isNotBlank(lngLatStr)) {
            // Expects "lng,lat", so "116.40,39.90" gives 116.40 and 39.90; text with no comma or
            // with non-numeric parts throws.
            String[] lngLatStrArray = lngLatStr.split(",");
            consumer.accept(MutablePair.of(new BigDecimal(lngLatStrArray[0]), new BigDecimal(lngLatStrArray[1])));
        } else {
            // A blank or null center stores zero for both longitude and latitude.
            consumer.accept(MutablePair.of(BigDecimal.ZERO, BigDecimal.ZERO));
        }
    }

    /**
     * Runs street, district, city, province and country updates in that order within one
     * transaction, so any exception rolls back every step.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAreaStreetCount() {
        // 刷新乡镇关联机构数量
        baseMapper.updateStreetCount();
        // 区县
        baseMapper.updateAreaStreetCount(BCRMAreaLevelEnum.district.getName());
        // 市
        baseMapper.updateAreaStreetCount(BCRMAreaLevelEnum.city.getName());
        // 省
        baseMapper.updateAreaStreetCount(BCRMAreaLevelEnum.province.getName());
        // 全国
        baseMapper.updateAreaStreetCount(BCRMAreaLevelEnum.country.getName());
    }
}
