/*
 * Declares the institution business attribute service: attributes are read for one institution id
 * or for a list of ids, and removed by institution id with the author passed along.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;

import java.util.List;

/** 机构业务属性 服务类 */
public interface BcrmInstitutionBusinessAttrService extends IService<BcrmInstitutionBusinessAttr> {

    List<BcrmInstitutionBusinessAttr> getInstitutionAttrById(Long institutionId);

    List<BcrmInstitutionBusinessAttr> getInstitutionAttrByIds(List<Long> institutionIds);

    void delByInstitutionId(Long institutionId, String author);
}
