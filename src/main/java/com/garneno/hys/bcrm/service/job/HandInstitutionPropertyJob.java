/*
 * Runs the institution property synchronization as the XXL-Job handler HandInstitutionPropertyJob.
 * All of the work is passed to the injected job service, and the elapsed milliseconds are logged.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.garneno.hys.bcrm.service.business.HandInstitutionPropertyJobService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class HandInstitutionPropertyJob {
    private static final Logger log = LoggerFactory.getLogger(HandInstitutionPropertyJob.class);

    @Resource
    private HandInstitutionPropertyJobService jobService;
    @XxlJob("HandInstitutionPropertyJob")
    public void handInstitutionPropertyJob() throws Exception {
        long start = System.currentTimeMillis();
        try {
            log.info("同步机构四统一属性任务执行开始");
            this.jobService.handInstitutionProperty();
            // 任务结束
            long end = System.currentTimeMillis();
            log.info("同步机构四统一属性任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            // The stack trace is both logged and sent to the scheduler via handleFail, which marks
            // the run failed. The exception is not rethrown, so the handler returns normally.
            log.error("同步机构四统一属性任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
            XxlJobHelper.handleFail("同步机构四统一属性任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }

}
