/*
 * Runs as the XXL-JOB handler "targetCountiesAndTownshipsJob" and passes population thresholds to
 * BcrmSysAreaPopulationService.updateTargetCountiesAndTownships. The thresholds come from the job
 * parameter as JSON, or from an empty TargetCountiesAndTownshipsBo when the parameter is blank.
 * Missing values default to 500000 for counties and 30000 for towns. Malformed JSON and service
 * exceptions are both reported through handleFail rather than thrown.
 */
package com.garneno.hys.bcrm.service.job;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaPopulationService;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 目标县域标识计算任务
 */
@Component
public class TargetCountiesAndTownshipsJob {

    private static final Logger log = LoggerFactory.getLogger(TargetCountiesAndTownshipsJob.class);

    @Resource
    private BcrmSysAreaPopulationService bcrmSysAreaPopulationService;

    @XxlJob("targetCountiesAndTownshipsJob")
    public void targetCountiesAndTownshipsJob() throws Exception {
        long start = System.currentTimeMillis();
        String jobParam = XxlJobHelper.getJobParam();
        // 打印任务参数
        XxlJobHelper.log("任务参数为：{}", jobParam);

        // 处理任务参数
        TargetCountiesAndTownshipsBo paramReq;
        // A blank parameter is not an error; every threshold then falls through to the defaults
        // below.
        if (StrUtil.isBlank(jobParam)) {
            // 参数为空，创建默认的bo，补充默认值
            paramReq = new TargetCountiesAndTownshipsBo();
        } else {
            try {
                // 反序列化参数
                paramReq = JSONUtil.toBean(jobParam, TargetCountiesAndTownshipsBo.class);
            } catch (Exception e) {
                // 反序列化异常
                XxlJobHelper.handleFail("任务参数JSON格式不正确，请参考标准格式：" + JSONUtil.toJsonStr(new TargetCountiesAndTownshipsBo(), JSONConfig.create().setIgnoreNullValue(false)));
                // Returning here is required because paramReq is left unassigned after a failed
                // parse.
                return;
            }
        }
        try {
            // Defaults fill only absent fields, so {"countyPopulation":200000} keeps 200000 and
            // sets townPopulation to 30000.
            if (paramReq.getCountyPopulation() == null) {
                // 目标县域人口总数：50W
                paramReq.setCountyPopulation(500000);
            }
            if (paramReq.getTownPopulation() == null) {
                // 目标乡镇人口总数3W
                paramReq.setTownPopulation(30000);
            }
            // 执行业务逻辑
            this.bcrmSysAreaPopulationService.updateTargetCountiesAndTownships(paramReq);
            // 任务结束
            long end = System.currentTimeMillis();
            XxlJobHelper.log("任务执行结束，共耗时：{}毫秒", (end - start));
        } catch (Exception e) {
            XxlJobHelper.handleFail("任务执行异常，错误信息：" + ExceptionUtil.stacktraceToString(e));
        }
    }
}
