/*
 * Declares institution lookups keyed by Long ids, String codes or query DTOs. The results are
 * single BcrmInstitutionVo objects, plain Lists, or BasePage pages. getDataAutoFill instead wraps
 * a List in a BaseResult.
 */
package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.api.req.InstitutionQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessAttrVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessSystemVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionContractVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLicenceVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionVo;
import com.garneno.hys.bcrm.api.resp.DataAutoFillVo;

import java.util.List;

public interface InstitutionQueryBusinessService {

    BasePage<BcrmInstitutionVo> getInstitutionPage(InstitutionQueryDto queryDto);

    BcrmInstitutionVo getInstitutionById(Long id);

    /**
     * Looks up by a String code rather than the Long id used by getInstitutionById, and returns
     * the same BcrmInstitutionVo type.
     */
    BcrmInstitutionVo getInstitutionByBusinessLicenseCode(String businessLicenseCode);

    /**
     * Returns a BasePage of BcrmInstitutionVo driven by a query DTO, while
     * getParentInstitutionById returns one object for a Long id.
     */
    BasePage<BcrmInstitutionVo> getChildInstitutionById(ChildInstitutionQueryDto queryDto);

    BcrmInstitutionVo getParentInstitutionById(Long id);

    List<BcrmInstitutionLicenceVo> getInstitutionLicence(Long institutionId);

    List<BcrmInstitutionBusinessAttrVo> getInstitutionAttr(Long institutionId);

    /**
     * Takes a List of Long ids instead of the single institutionId of getInstitutionAttr, and
     * yields the same element type.
     */
    List<BcrmInstitutionBusinessAttrVo> getInstitutionAttrByIds(List<Long> ids);

    List<BcrmInstitutionBusinessSystemVo> getInstitutionBusinessSystem(InstitutionBusinessSystemQueryDto queryDto);

    /**
     * Both inputs are plain Strings, and the result is a List inside a BaseResult rather than a
     * BasePage.
     */
    BaseResult<List<DataAutoFillVo>> getDataAutoFill(String type, String keyword);

    /**
     * <p>根据地产客户ID查询</p>
     */
    BcrmInstitutionVo getInstitutionByDistricustId(String districtCustId);

    /**
     * 查詢機構
     */
    BcrmInstitutionVo getInstitutionByServiceLine(String serviceLine, BusinessSystemEnum businessSystem);

    /**
     * Keyed by a String institutionCode, unlike the Long ids taken by the licence and attribute
     * lookups.
     */
    List<BcrmInstitutionContractVo> getInstitutionContract(String institutionCode);
}
