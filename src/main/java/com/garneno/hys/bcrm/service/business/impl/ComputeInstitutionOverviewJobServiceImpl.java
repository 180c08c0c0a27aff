/*
 * Rebuilds per-street overview rows. It loads every town-level area, then works through them in
 * batches of 200. For each batch it fetches computed customer and store counts keyed by town code
 * and merges them into the area rows. It then converts the rows to BcrmInstitutionOverViewStreet
 * entities and inserts or updates the batch through the street service. Towns with no computed row
 * are left out of the write.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.garneno.hys.bcrm.dao.entity.CustomerCardOverviewBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionOverViewStreet;
import com.garneno.hys.bcrm.service.business.ComputeInstitutionOverviewJobService;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionOverViewStreetService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 机构总览 获取area信息 汇聚数据结果 批量入库
 */
@Slf4j
@Service
public class ComputeInstitutionOverviewJobServiceImpl implements ComputeInstitutionOverviewJobService {

    @Resource
    private BcrmInstitutionOverViewStreetService bcrmInstitutionOverViewStreetService;
    @Resource
    private BcrmSysAreaMapper bcrmSysAreaMapper;


    @Override
    public void computeInstitutionOverviewJob() {
        // 获取街道信息
        List<CustomerCardOverviewBo> areaList = bcrmSysAreaMapper.selectTargetAndCoverCustomerStreetListJobAreaInfo();
        // An empty area list only logs a message, and nothing is written.
        if (!CollectionUtil.isEmpty(areaList)) {
            // Splits into sublists of at most 200, e.g. 450 towns become batches of 200, 200 and
            // 50, which bounds the code list sent to the compute query.
            List<List<CustomerCardOverviewBo>> splitList = CollUtil.split(areaList, 200);
            Iterator<List<CustomerCardOverviewBo>> iterator = splitList.iterator();
            while (iterator.hasNext()) {
                List<CustomerCardOverviewBo> customerCardOverviewBoList = iterator.next();

                // The batch's town codes are the only filter for the compute query.
                List<String> streetCodeList = customerCardOverviewBoList.stream().map(CustomerCardOverviewBo::getTownCode)
                        .collect(Collectors.toList());

                //获取各项数据的主体计算
                List<CustomerCardOverviewBo> customerCardOverviewBoCompute = bcrmSysAreaMapper
                        .selectTargetAndCoverCustomerStreetListJobComputeInfo(streetCodeList);

                // It stays empty if the compute query returns nothing, so every lookup below
                // misses and the batch writes no rows.
                Map<String, CustomerCardOverviewBo> computeMap = new HashMap<>();
                if (!CollectionUtil.isEmpty(customerCardOverviewBoCompute)) {
                    // Keys by town code. Without the merge function, a duplicate town code would
                    // make toMap throw IllegalStateException; with it, the later row wins.
                    computeMap = customerCardOverviewBoCompute.stream()
                            .collect(
                                    Collectors.toMap(
                                            CustomerCardOverviewBo::getTownCode, // keyMapper
                                            bo -> bo, // valueMapper
                                            (oldValue, newValue) -> newValue // 合并函数，保留新值
                                    )
                            );
                }

                List<BcrmInstitutionOverViewStreet> streetList = new ArrayList<>();
                for (CustomerCardOverviewBo customerCardOverviewBo : customerCardOverviewBoList) {
                    // Towns with no computed row are skipped rather than written with empty
                    // counts.
                    CustomerCardOverviewBo bo = computeMap.get(customerCardOverviewBo.getTownCode());
                    if (bo != null) {
                        // 设置计算结果
                        customerCardOverviewBo.setHysLsCustomerCount(bo.getHysLsCustomerCount());
                        customerCardOverviewBo.setLsHsyJoinCustomerCount(bo.getLsHsyJoinCustomerCount());
                        customerCardOverviewBo.setHysCustomerCount(bo.getHysCustomerCount());
                        customerCardOverviewBo.setJztTotalCount(bo.getJztTotalCount());
                        customerCardOverviewBo.setCollectionCustomerCount(bo.getCollectionCustomerCount());
                        customerCardOverviewBo.setRecordStoreCount(bo.getRecordStoreCount());
                        customerCardOverviewBo.setJztStoreCount(bo.getJztStoreCount());
                        customerCardOverviewBo.setHysStoreCount(bo.getHysStoreCount());
                        customerCardOverviewBo.setCoverageCount(bo.getCoverageCount());

                        //汇总存入街道表bcrmInstitutionOverViewStreet
                        BcrmInstitutionOverViewStreet street = getBcrmInstitutionOverViewStreet(customerCardOverviewBo);
                        streetList.add(street);
                    }
                }

                // The whole batch is written in one service call, once per batch of up to 200.
                bcrmInstitutionOverViewStreetService.insertOrUpdateBatch(streetList);//插入数据库
                // Removes the processed batch from splitList, so the printed size counts the
                // batches still to do, e.g. 3 batches leave 2 after the first.
                iterator.remove(); // 使用迭代器的remove方法是安全的
                System.out.println("已删除当前批次，剩余批次数：" + splitList.size());

            }
        } else {
            log.info("客户总览计算-乡镇区域为空");
        }
    }

    /**
     * Maps one merged area row to a street entity. It takes area codes and names from the area
     * query and counts from the compute query, and marks the entity as not deleted.
     */
    private BcrmInstitutionOverViewStreet getBcrmInstitutionOverViewStreet(CustomerCardOverviewBo bo) {
        BcrmInstitutionOverViewStreet street = new BcrmInstitutionOverViewStreet();
        // A new IdWorker id is generated on every call, so repeated runs give the same town a
        // different id each time.
        street.setId(IdWorker.getId());
        street.setAdCode(bo.getTownCode());
        street.setName(bo.getTownName());
        street.setProvinceName(bo.getProvinceName());
        street.setCityName(bo.getCityName());
        street.setProvinceCode(bo.getProvinceCode());
        street.setCityCode(bo.getCityCode());
        street.setDivisionName(bo.getDivisionName());
        street.setDivisionCode(bo.getDivisionCode());

        street.setCollectionCustomerCount(bo.getCollectionCustomerCount());
        street.setJztTotalCount(bo.getJztTotalCount());
        street.setJztStoreCount(bo.getJztStoreCount());
        street.setHysCustomerCount(bo.getHysCustomerCount());
        // The entity's lsHysJoin field takes the bo's lsHsyJoin value; the name order differs
        // between the two types.
        street.setLsHysJoinCustomerCount(bo.getLsHsyJoinCustomerCount());
        street.setHysStoreCount(bo.getHysStoreCount());
        // The entity's lsHysCustomerCount takes the bo's hysLsCustomerCount; these are the same
        // count under swapped name parts.
        street.setLsHysCustomerCount(bo.getHysLsCustomerCount());
        street.setRecordStoreCount(bo.getRecordStoreCount());
        street.setCoverageCount(bo.getCoverageCount());

        street.setDel(DeleteType.NORMAL.code);
        return street;
    }
}
