/*
 * Walks every non-deleted institution business-system record of the MDT system in pages of 200,
 * ordered by id. Each page is passed to the service to refresh the merchant status. Paging stops
 * at the first empty page, and the elapsed time goes to the XXL-Job log.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Mdt商户状态获取任务
 */
@Component
public class MdtMerchantStatusJob {

    private static final Logger log = LoggerFactory.getLogger(MdtMerchantStatusJob.class);

    @Resource
    private BcrmInstitutionBusinessSystemService bcrmInstitutionBusinessSystemService;

    @XxlJob("mdtMerchantStatusJob")
    public void mdtMerchantStatusJob() throws Exception {
        long start = System.currentTimeMillis();

        try {
            // 分页获取全部数据并更新状态
            // 每页最多200条
            IPage<BcrmInstitutionBusinessSystem> page = new Page<>(1, 200);
            LambdaQueryWrapper<BcrmInstitutionBusinessSystem> queryWrapper = new LambdaQueryWrapper<>();
            // 查询业务平台003 的
            queryWrapper.eq(BcrmInstitutionBusinessSystem::getBusinessSystem, BusinessSystemEnum.MDT.code);
            queryWrapper.eq(BcrmInstitutionBusinessSystem::getDel, DeleteType.NORMAL.code);
            // Ordering by id gives the queries a fixed order, so the page boundaries are
            // consistent from one query to the next.
            queryWrapper.orderByAsc(BcrmInstitutionBusinessSystem::getId);
            int current = 1;
            // current doubles as the loop flag: it grows by one after each non-empty page and is
            // set to 0 once a page returns no records. For example, 450 records give pages 1 to 3
            // with 200, 200 and 50 rows, and then an empty page 4 ends the loop.
            while (current > 0) {
                log.info("第{}页", current);
                page.setCurrent(current);
                // The returned page replaces the local one, and on the next pass setCurrent reuses
                // it with the same size of 200.
                page = this.bcrmInstitutionBusinessSystemService.page(page, queryWrapper);
                if (CollUtil.isNotEmpty(page.getRecords())) {
                    this.bcrmInstitutionBusinessSystemService.updateMdtMerchantStatus(page.getRecords());
                    current ++;
                } else {
                    current = 0;
                }
            }
            // 任务结束
            long end = System.currentTimeMillis();
            XxlJobHelper.log("任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            // The failure is reported to the scheduler through handleFail only; nothing is written
            // to the application log here.
            XxlJobHelper.handleFail("任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }
}
