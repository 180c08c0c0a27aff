/*
 * Declares the service for institution business systems awaiting synchronization. Pending rows are
 * read as BusinessSystemDetailBo by count and handling status, and a status with a message is
 * written back per districust id.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;

import java.util.List;

/** 待同步机构业务系统 服务类 */
public interface BcrmHandInstitutionBusinessSystemService extends IService<BcrmHandInstitutionBusinessSystem> {

    List<BusinessSystemDetailBo> getInstitutionBusinessSystem(int count, List<Integer> handStatus);

    void updateByDistricustId(String districustId, Integer status, String msg);
}
