/*
 * Declares label operations: two void methods taking InstitutionLabelDto, single lookups by a
 * String id or a Long institutionId, and three paged queries returning BasePage.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.api.req.UpdateLabelDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelDetailVo;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLabelRecordsVo;

import java.util.List;

public interface InstitutionLabelBusinessService {

    void createLabel(InstitutionLabelDto dto);

    void updateLabel(InstitutionLabelDto dto);

    /**
     * Takes paging as separate name, pageNum and pageSize arguments, while the other paged queries
     * carry it inside a query DTO.
     */
    BasePage<BcrmBusinessLabelVo> getLabelPage(String name, Long pageNum, Long pageSize);

    /**
     * The id here is a String, whereas getInstitutionLabel keys on a Long institutionId.
     */
    BcrmBusinessLabelVo getLabelById(String id);

    BasePage<BcrmBusinessLabelDetailVo> getLabelDetail(LabelDetailQueryDto queryDto);

    void institutionUpdateLabel(UpdateLabelDto dto);

    /**
     * Returns a plain List of the same BcrmBusinessLabelDetailVo type that getLabelDetail returns
     * inside a BasePage.
     */
    List<BcrmBusinessLabelDetailVo> getInstitutionLabel(Long institutionId);

    BasePage<BcrmInstitutionLabelRecordsVo> getInstitutionLabelRecords(InstitutionLabelRecordsQueryDto queryDto);

}
