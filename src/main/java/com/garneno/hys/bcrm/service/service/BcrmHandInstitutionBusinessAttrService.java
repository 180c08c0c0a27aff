/*
 * Declares the service for institution business attributes awaiting synchronization, adding a read
 * that takes a count limit and a list of handling statuses to select.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;

import java.util.List;

/** 待同步机构业务属性 服务类 */
public interface BcrmHandInstitutionBusinessAttrService extends IService<BcrmHandInstitutionBusinessAttr> {

    List<BcrmHandInstitutionBusinessAttr> getInstitutionBusinessAttrList(int limit, List<Integer> handStatus);
}
