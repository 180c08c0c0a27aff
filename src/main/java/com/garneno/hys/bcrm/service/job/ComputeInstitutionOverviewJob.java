/*
 * Runs the institution overview computation as the XXL-Job handler ComputeInstitutionOverviewJob.
 * All of the work is delegated to the injected service, and the run is timed in milliseconds.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.garneno.hys.bcrm.service.business.ComputeInstitutionOverviewJobService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ComputeInstitutionOverviewJob {
    private static final Logger log = LoggerFactory.getLogger(ComputeInstitutionOverviewJob.class);

    @Resource
    private ComputeInstitutionOverviewJobService computeInstitutionOverviewJobService;

    @XxlJob("ComputeInstitutionOverviewJob")
    public void computeInstitutionOverviewJob() {
        long start = System.currentTimeMillis();
        log.info("ComputeInstitutionOverviewJob start {}",start);
        try {
            computeInstitutionOverviewJobService.computeInstitutionOverviewJob();
            long end = System.currentTimeMillis();
            log.info("ComputeInstitutionOverviewJob end 耗时 {}",end-start);
        }  catch (Exception e) {
            // Any exception from the service is caught here, logged with its stack trace and
            // reported to the scheduler through handleFail. The run is then marked failed instead
            // of the exception escaping the handler.
            log.error("ComputeInstitutionOverviewJob error", e);
            XxlJobHelper.handleFail("ComputeInstitutionOverviewJob error " + ExceptionUtil.stacktraceToString(e));
        }
    }

}
