/*
 * Declares the institution contract signing relation service: all relations under one business
 * license code come back as a list, and a single relation is found by contract id and license
 * code.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;

import java.util.List;

/** 机构合同签署关系 服务类 */
public interface BcrmInstitutionContractRelationService extends IService<BcrmInstitutionContractRelation> {

    List<BcrmInstitutionContractRelation> getContractByBusinessLicenseCode(String businessLicenseCode);

    BcrmInstitutionContractRelation getContractByHysBusinessCode(String contractId, String hysBusinessLicenseCode);
}
