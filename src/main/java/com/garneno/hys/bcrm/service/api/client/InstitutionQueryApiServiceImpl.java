/*
 * Exposes the institution query API as a REST controller. Most methods pass their arguments
 * unchanged to InstitutionQueryBusinessService and wrap the result in BaseResult.success. The
 * injected service is the only state the handlers share. getInstitutionBusinessSystem is the only
 * method that checks its input before delegating. getDataAutoFill is the only one that returns the
 * service's own BaseResult instead of wrapping it. Exceptions from the service or the argument
 * check are not caught here, so they propagate out of the handler.
 */
package com.garneno.hys.bcrm.service.api.client;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.garneno.hys.bcrm.api.client.InstitutionQueryApi;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.api.req.InstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.QueryInstitutionDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessAttrVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionBusinessSystemVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionContractVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLicenceVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionVo;
import com.garneno.hys.bcrm.api.resp.DataAutoFillVo;
import com.garneno.hys.bcrm.service.business.InstitutionQueryBusinessService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构查询
 **/
@RestController
public class InstitutionQueryApiServiceImpl implements InstitutionQueryApi {

    private static final Logger log = LoggerFactory.getLogger(InstitutionQueryApiServiceImpl.class);

    /**
     * Filled by Spring before requests are served; no handler checks it for null.
     */
    @Autowired
    InstitutionQueryBusinessService institutionQueryBusinessService;

    /**
     * The BasePage from the service becomes the success payload as is, with no filtering or
     * re-paging here.
     */
    @Override
    public BaseResult<BasePage<BcrmInstitutionVo>> getInstitutionPage(InstitutionQueryDto request) {
        BasePage<BcrmInstitutionVo> list = institutionQueryBusinessService.getInstitutionPage(request);
        return BaseResult.success(list);
    }

    /**
     * The id, licence code, customer id and service line lookups share one shape: whatever
     * institution the service returns becomes the success data.
     */
    @Override
    public BaseResult<BcrmInstitutionVo> getInstitutionById(Long id) {
        BcrmInstitutionVo bcrmInstitutionVo = institutionQueryBusinessService.getInstitutionById(id);
        return BaseResult.success(bcrmInstitutionVo);
    }

    @Override
    public BaseResult<BcrmInstitutionVo> getInstitutionByBusinessLicenseCode(String businessLicenseCode) {
        BcrmInstitutionVo bcrmInstitutionVo = institutionQueryBusinessService.getInstitutionByBusinessLicenseCode(businessLicenseCode);
        return BaseResult.success(bcrmInstitutionVo);
    }

    @Override
    public BaseResult<BcrmInstitutionVo> getInstitutionByDistricustId(String districustId) {
        BcrmInstitutionVo bcrmInstitutionVo = institutionQueryBusinessService.getInstitutionByDistricustId(districustId);
        return BaseResult.success(bcrmInstitutionVo);
    }

    /**
     * The customer id and business system enum are forwarded together as a pair, and the lookup
     * depends on both.
     */
    @Override
    public BaseResult<BcrmInstitutionVo> getInstitutionByServiceLine(String customerId, BusinessSystemEnum businessSystem) {
        BcrmInstitutionVo bcrmInstitutionVo = institutionQueryBusinessService.getInstitutionByServiceLine(customerId, businessSystem);
        return BaseResult.success(bcrmInstitutionVo);
    }

    /**
     * Unlike getParentInstitutionById, which takes an id and returns one record, this takes a
     * query object and returns a page.
     */
    @Override
    public BaseResult<BasePage<BcrmInstitutionVo>> getChildInstitutionById(ChildInstitutionQueryDto request) {
        BasePage<BcrmInstitutionVo> list = institutionQueryBusinessService.getChildInstitutionById(request);
        return BaseResult.success(list);
    }

    @Override
    public BaseResult<BcrmInstitutionVo> getParentInstitutionById(Long id) {
        BcrmInstitutionVo bcrmInstitutionVo = institutionQueryBusinessService.getParentInstitutionById(id);
        return BaseResult.success(bcrmInstitutionVo);
    }

    /**
     * Only the institution name and business licence code are read from the request and passed as
     * two separate arguments. A null request fails with NullPointerException on the first getter.
     * The service's BaseResult is returned directly, so its status comes from the service, not
     * from this class.
     */
    @Override
    public BaseResult<List<DataAutoFillVo>> getDataAutoFill(QueryInstitutionDto request) {
        return institutionQueryBusinessService.getDataAutoFill(request.getInstitutionName(),request.getBusinessLicenseCode());
    }

    /**
     * institutionId is forwarded even when null, and any check is left to the service; the same
     * holds for getInstitutionAttr below.
     */
    @Override
    public BaseResult<List<BcrmInstitutionLicenceVo>> getInstitutionLicence(Long institutionId) {
        List<BcrmInstitutionLicenceVo> list = institutionQueryBusinessService.getInstitutionLicence(institutionId);
        return BaseResult.success(list);
    }

    @Override
    public BaseResult<List<BcrmInstitutionBusinessAttrVo>> getInstitutionAttr(Long institutionId) {
        List<BcrmInstitutionBusinessAttrVo> list = institutionQueryBusinessService.getInstitutionAttr(institutionId);
        return BaseResult.success(list);
    }

    /**
     * At least one identifier must be present. The check passes when the licence code is neither
     * null nor empty, or when the institution id is non-null. A code of only spaces still passes,
     * because isNotEmpty does not trim. With both the code and the id null, Spring's Assert throws
     * IllegalArgumentException with the message and the service is never called.
     */
    @Override
    public BaseResult<List<BcrmInstitutionBusinessSystemVo>> getInstitutionBusinessSystem(InstitutionBusinessSystemQueryDto businessSystemQueryDto) {
        // 校验参数
        Assert.isTrue(StrUtil.isNotEmpty(businessSystemQueryDto.getBusinessLicenseCode()) ||
                ObjectUtil.isNotNull(businessSystemQueryDto.getInstitutionId()),
                "机构id和信用代码不能同时为空");
        List<BcrmInstitutionBusinessSystemVo> list = institutionQueryBusinessService.getInstitutionBusinessSystem(businessSystemQueryDto);
        return BaseResult.success(list);
    }

    /**
     * Contracts are looked up by an institution code string, not by the numeric id used by the
     * licence and attribute lookups.
     */
    @Override
    public BaseResult<List<BcrmInstitutionContractVo>> getInstitutionContract(String institutionCode) {
        List<BcrmInstitutionContractVo> list =
                institutionQueryBusinessService.getInstitutionContract(institutionCode);
        return BaseResult.success(list);
    }
}
