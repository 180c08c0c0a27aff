/*
 * Triggers institution synchronization from XXL-Job. It builds a criteria object from the job
 * parameter and hands it to the business service. A blank parameter selects default criteria;
 * otherwise the parameter is read as JSON mapping onto HandSyncInstitutionBo.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.dao.entity.HandSyncInstitutionBo;
import com.garneno.hys.bcrm.service.business.HandSyncInstitutionBusinessService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.Collections;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 机构同步任务
 */
@Component
public class HandSyncInstitutionJob {
    private static final Logger log = LoggerFactory.getLogger(HandSyncInstitutionJob.class);

    @Resource
    HandSyncInstitutionBusinessService handSyncInstitutionBusinessService;

    @XxlJob("handSyncInstitutionJob")
    public void handSyncInstitutionJob() throws Exception {
        long start = System.currentTimeMillis();
        String jobParam = XxlJobHelper.getJobParam();
        log.info("同步机构任务参数：{}", jobParam);

        HandSyncInstitutionBo vo = new HandSyncInstitutionBo();
        // With no parameter the run filters on handle status 0 and type 0. A non-blank parameter
        // replaces the whole object, so fields missing from the JSON are not filled with these
        // values.
        if (StrUtil.isBlank(jobParam)) {
            //默认查询未处理
            vo.setHandStatus(Collections.singletonList(0));
            vo.setType(0);
        } else {
            // Parsing happens before the try block, so malformed JSON throws out of the handler
            // instead of reaching handleFail.
            vo = JSONUtil.toBean(jobParam, HandSyncInstitutionBo.class);
        }

        try {
            handSyncInstitutionBusinessService.handSyncInstitution(vo);
            // 任务结束
            long end = System.currentTimeMillis();
            log.info("同步机构任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            log.error("同步机构任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
            XxlJobHelper.handleFail("同步机构任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }
}
