/*
 * Declares the province, city and district service. One method handles a District from the task
 * API together with its parent District, and the other updates area street counts.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.task.api.resp.District;

/** 省市区信息 服务类 */
public interface BcrmSysAreaService extends IService<BcrmSysArea> {

    void handleGdMapDistricts(District parentDistrict, District district);

    void updateAreaStreetCount();
}
