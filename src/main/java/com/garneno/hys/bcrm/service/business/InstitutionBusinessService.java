/*
 * Declares institution operations that each take one DTO. create returns a Long, four methods
 * return BaseResult, and the rest return void.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.req.ApplyDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.req.BusinessSystemDto;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.LicenceUpdateDto;
import com.garneno.hys.bcrm.api.req.UpdateParentDto;
import com.garneno.hys.bcrm.api.resp.BaseResult;

/**
 * 机构服务接口
 */
public interface InstitutionBusinessService {

    Long create(BcrmInstitutionDto dto);

    void update(BcrmInstitutionDto dto);

    void licenceUpdate(LicenceUpdateDto dto);

    /**
     * agree and reject share the ApplyDto input type, so one request shape serves both.
     */
    void agree(ApplyDto dto);

    void reject(ApplyDto dto);

    void createBusinessSystem(CreateBusinessSystemDto dto);

    /**
     * Unlike the void createBusinessSystem, this method and the next three report back through a
     * raw BaseResult.
     */
    BaseResult updateBusinessSystem(BusinessSystemDto dto);

    BaseResult closeBusinessSystem(BusinessSystemDto dto);

    BaseResult delBusinessSystem(BusinessSystemDto dto);

	BaseResult updateParent(UpdateParentDto updateParentDto);
}
