/*
 * Copies four store attributes from each standard KPI row onto the matching institution's property
 * record, page by page, until a page comes back empty. Each 200-row page is cut into chunks of 10
 * that run in parallel on the shared async executor's thread pool. Each chunk looks up the
 * institution and its property, then updates the existing property or builds a new one. All
 * results go into one synchronized list per page. The thread driving the loop waits for every
 * chunk, then writes the page with one batch save-or-update before reading the next page.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.thread.ThreadUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionProperty;
import com.garneno.hys.bcrm.service.business.HandInstitutionPropertyJobService;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmAdsHysOrgKpiStandardDdService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionPropertyService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletionService;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 机构四统一属性服务实现类
 * </p>
 */
@Service
@Slf4j
public class HandInstitutionPropertyJobServiceImpl implements HandInstitutionPropertyJobService {

    @Resource
    private BcrmInstitutionPropertyService bcrmInstitutionPropertyService;

    @Resource
    private BcrmAdsHysOrgKpiStandardDdService bcrmAdsHysOrgKpiStandardDdService;

    @Resource
    private BcrmInstitutionService bcrmInstitutionService;

    /**
     * Only the underlying ThreadPoolExecutor is used; completion order is tracked by a Hutool
     * CompletionService built per page.
     */
    @Resource
    private ThreadPoolTaskExecutor asyncExecutorPool;

    @Override
    public void handInstitutionProperty() {
        // One Page object is reused for every iteration; only its current index and search-count
        // flag change between queries.
        Page<BcrmAdsHysOrgKpiStandardDd> page = new Page<>(1, 200);
        LambdaQueryWrapper<BcrmAdsHysOrgKpiStandardDd> queryWrapper = new LambdaQueryWrapper<>();
        // Ordering by id keeps page boundaries stable across the repeated offset queries, so no
        // row is skipped or read twice while the table is unchanged.
        queryWrapper.orderByAsc(BcrmAdsHysOrgKpiStandardDd::getId);
        // Doubles as the loop flag: 0 means stop. Example: 450 rows give pages 1, 2 and 3 (200,
        // 200 and 50 rows), and the empty page 4 sets it to 0.
        int current = 1;
        while (current != 0) {
            page.setCurrent(current);
            // The total count query runs only for page 1, which is why the total is logged only
            // there.
            if (current != 1) {
                page.setSearchCount(false);
            }
            IPage<BcrmAdsHysOrgKpiStandardDd> resultPage = bcrmAdsHysOrgKpiStandardDdService.page(page, queryWrapper);
            List<BcrmAdsHysOrgKpiStandardDd> resultList = resultPage.getRecords();
            // Chunk tasks add to this list from several pool threads at once, so it must be
            // synchronized.
            List<BcrmInstitutionProperty> bcrmInstitutionPropertyList = Collections.synchronizedList(new ArrayList<>());
            if (!CollectionUtils.isEmpty(resultList)) {
                if (current == 1) {
                    log.info("同步机构四统一属性任务总数量:{}", resultPage.getTotal());
                }
                log.info("同步机构四统一属性任务  第:{}页", resultPage.getCurrent());
                current = current + 1;
                // 查询机构
                CompletionService<Void> completionService = ThreadUtil.newCompletionService(asyncExecutorPool.getThreadPoolExecutor());
                // A 200-row page yields 20 chunks; the last page of 50 rows yields 5. poolCount
                // records how many results to wait for.
                List<List<BcrmAdsHysOrgKpiStandardDd>> splitList = CollUtil.split(resultList, 10);
                int poolCount = splitList.size();
                for (List<BcrmAdsHysOrgKpiStandardDd> splitResult : splitList) {
                    completionService.submit(() -> {
                        for (BcrmAdsHysOrgKpiStandardDd data : splitResult) {
                            // A failure on one row is logged and the loop moves on, so the rest of
                            // the chunk is still processed.
                            try {
                                LambdaQueryWrapper<BcrmInstitution> bcrmInstitutionLambdaQueryWrapper = new LambdaQueryWrapper<>();
                                // The KPI row's terminal id is matched against the institution's
                                // districustId, and only non-deleted institutions count.
                                bcrmInstitutionLambdaQueryWrapper.eq(BcrmInstitution::getDistricustId, data.getTerminalId());
                                bcrmInstitutionLambdaQueryWrapper.eq(BcrmInstitution::getDel, DeleteType.NORMAL.code);
                                List<BcrmInstitution> bcrmInstitutionList = bcrmInstitutionService.list(bcrmInstitutionLambdaQueryWrapper);
                                if (!CollectionUtils.isEmpty(bcrmInstitutionList)) {
                                    // If several institutions match, only the first returned is
                                    // used.
                                    BcrmInstitution bcrmInstitution = bcrmInstitutionList.get(0);
                                    LambdaQueryWrapper<BcrmInstitutionProperty> propertyLambdaQueryWrapper = new LambdaQueryWrapper<>();
                                    propertyLambdaQueryWrapper.eq(BcrmInstitutionProperty::getInstitutionId, bcrmInstitution.getId());
                                    propertyLambdaQueryWrapper.eq(BcrmInstitutionProperty::getDel, DeleteType.NORMAL.code);
                                    List<BcrmInstitutionProperty> propertyList = bcrmInstitutionPropertyService.list(propertyLambdaQueryWrapper);
                                    if (!CollectionUtils.isEmpty(propertyList)) {
                                        BcrmInstitutionProperty property = propertyList.get(0);
                                        property.setErpOnlineTime(data.getErpOnlineTime());
                                        property.setBondPaymentAmount(data.getBondPaymentAmount());
                                        property.setLicenseChangeStatus(data.getLicenseChangeStatus());
                                        property.setStoreState(data.getStoreState());
                                        bcrmInstitutionPropertyList.add(property);
                                    } else {
                                        // With no live property row, a new one is built with a
                                        // generated id and linked to the institution; the batch
                                        // save inserts it.
                                        BcrmInstitutionProperty property = new BcrmInstitutionProperty();
                                        property.setId(IdWorker.getId());
                                        property.setInstitutionId(bcrmInstitution.getId());
                                        property.setErpOnlineTime(data.getErpOnlineTime());
                                        property.setBondPaymentAmount(data.getBondPaymentAmount());
                                        property.setLicenseChangeStatus(data.getLicenseChangeStatus());
                                        property.setStoreState(data.getStoreState());
                                        bcrmInstitutionPropertyList.add(property);
                                    }
                                } else {
                                    log.info("同步机构四统一属性任务-机构不存在-{}", data.getTerminalId());
                                }
                            } catch (Exception e) {
                                log.info("同步机构四统一属性任务错误:{}", e.getMessage(), e);
                            }
                        }
                        return null;
                    });
                }
                // Waits for exactly poolCount completions, so the batch save below only runs after
                // every chunk has finished or failed. A failed chunk is logged and not retried.
                for (int i = 0; i < poolCount; i++) {
                    try {
                        // 阻塞获取异步执行结果如果获取不到继续等待
                        completionService.take().get();
                        log.info("任务 {} 执行完毕", (i + 1));
                    } catch (Exception e) {
                        log.error("任务执行失败", e);
                    }
                }
                // Properties found and built in this page are written in one call. Rows whose
                // institution was missing, or whose lookup threw, are absent from the list.
                bcrmInstitutionPropertyService.saveOrUpdateBatch(bcrmInstitutionPropertyList);
            } else {
                current = 0;
            }
        }
    }
}
