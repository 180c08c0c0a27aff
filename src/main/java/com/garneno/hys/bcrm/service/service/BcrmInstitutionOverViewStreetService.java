/*
 * Declares the township customer overview service, adding a batch write that its implementation
 * hands in one call to the mapper's insertOrUpdateBatch.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionOverViewStreet;

import java.util.List;

/** 乡镇客户总览 服务类 */
public interface BcrmInstitutionOverViewStreetService extends IService<BcrmInstitutionOverViewStreet> {

    void insertOrUpdateBatch(List<BcrmInstitutionOverViewStreet> list);
}
