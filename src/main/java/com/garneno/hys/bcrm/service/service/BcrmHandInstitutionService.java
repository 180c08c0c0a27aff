/*
 * Declares the service for institutions awaiting synchronization, adding a read bounded by a count
 * limit and filtered by a list of handling statuses.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;

import java.util.List;

/** 待同步机构 服务类 */
public interface BcrmHandInstitutionService extends IService<BcrmHandInstitution> {

    List<BcrmHandInstitution> getInstitutionList(int limit, List<Integer> handStatus);
}
