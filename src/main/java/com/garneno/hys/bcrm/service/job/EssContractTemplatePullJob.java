/*
 * Runs as the XXL-JOB handler "essContractTemplatePullJob" and triggers
 * EssBusinessService.pullAllContractTemplate once per run. It logs the raw job parameter, which
 * the service call does not receive, and logs the elapsed milliseconds when the pull returns.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.garneno.hys.bcrm.service.business.EssBusinessService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 合同模板拉取任务
 */
@Component
public class EssContractTemplatePullJob {

    @Resource
    private EssBusinessService essBusinessService;

    @XxlJob("essContractTemplatePullJob")
    public void essContractTemplatePullJob() throws Exception {
        long start = System.currentTimeMillis();
        String jobParam = XxlJobHelper.getJobParam();
        // 打印任务参数
        XxlJobHelper.log("任务参数为：{}", jobParam);

        try {
            // 执行业务逻辑
            this.essBusinessService.pullAllContractTemplate();
            // 任务结束
            long end = System.currentTimeMillis();
            XxlJobHelper.log("任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            // Catching here means a failed pull is recorded through handleFail with the full stack
            // trace instead of propagating from the handler.
            XxlJobHelper.handleFail("任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }
}
