/*
 * Reverse-geocodes institution locations as the XXL-Job handler RegeoInstitutionLocationJob. It
 * turns the optional job parameter into the criteria object passed to the service.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.dao.entity.area.RegeoLocationJobBo;
import com.garneno.hys.bcrm.service.business.RegeoInstitutionLocationJobService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 机构位置信息逆编码任务
 */
@Component
public class RegeoInstitutionLocationJob {
    private static final Logger log = LoggerFactory.getLogger(RegeoInstitutionLocationJob.class);

    @Resource
    RegeoInstitutionLocationJobService regeoInstitutionLocationJobService;

    @XxlJob("RegeoInstitutionLocationJob")
    public void regeoInstitutionLocationJob() throws Exception {
        long start = System.currentTimeMillis();
        String jobParam = XxlJobHelper.getJobParam();
        log.info("机构逆编码任务参数：{}", jobParam);

        RegeoLocationJobBo vo = new RegeoLocationJobBo();
        // A blank parameter sends a freshly constructed RegeoLocationJobBo with no fields set
        // here; otherwise the parsed JSON replaces it wholesale. Parsing sits outside the try
        // block, so bad JSON escapes the handler rather than reaching handleFail.
        if (StrUtil.isNotBlank(jobParam)) {
            vo = JSONUtil.toBean(jobParam, RegeoLocationJobBo.class);
        }

        try {
            this.regeoInstitutionLocationJobService.regeoInstitutionLocation(vo);
            // 任务结束
            long end = System.currentTimeMillis();
            log.info("机构逆编码任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            // Failures are logged and reported through handleFail without being rethrown, so the
            // scheduler sees a failed run while the method returns normally.
            log.error("机构逆编码任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
            XxlJobHelper.handleFail("机构逆编码任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }
}
