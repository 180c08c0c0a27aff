/*
 * Declares the institution licence service: licences are listed for one institution id and removed
 * by institution id with the author passed along.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;

import java.util.List;

/** 机构资质 服务类 */
public interface BcrmInstitutionLicenceService extends IService<BcrmInstitutionLicence> {

    List<BcrmInstitutionLicence> getInstitutionLicenceById(Long institutionId);

    void delByInstitutionId(Long institutionId, String author);
}
