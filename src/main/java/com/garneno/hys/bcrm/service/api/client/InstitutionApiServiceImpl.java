/*
 * A REST controller implementing InstitutionApi that checks required fields on each request DTO
 * with Spring Assert, logs some payloads as JSON, and hands each operation to
 * InstitutionBusinessService. A failed Assert throws IllegalArgumentException before the service
 * is reached. Create, update, licence update, agree, reject and business-system creation return
 * BaseResult.success after the service call, while the remaining operations pass back the
 * service's own BaseResult.
 */
package com.garneno.hys.bcrm.service.api.client;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.api.client.InstitutionApi;
import com.garneno.hys.bcrm.api.req.ApplyDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.req.BusinessSystemDto;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.LicenceUpdateDto;
import com.garneno.hys.bcrm.api.req.UpdateParentDto;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.service.business.InstitutionBusinessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构相关接口实现
 *
 */
@RestController
public class InstitutionApiServiceImpl implements InstitutionApi {
    private static final Logger log = LoggerFactory.getLogger(InstitutionApiServiceImpl.class);

    @Autowired
    InstitutionBusinessService institutionBusinessService;


    @Override
    public BaseResult<Long> create(BcrmInstitutionDto bcrmInstitutionDto) {
        // The service produces the new institution's id, which is returned inside the success
        // result.
        Long id = institutionBusinessService.create(bcrmInstitutionDto);
        return BaseResult.success(id);
    }

    @Override
    public BaseResult update(BcrmInstitutionDto bcrmInstitutionDto) {
        // Update needs the institution id, since nothing else in the DTO is checked here to locate
        // the record.
        Assert.notNull(bcrmInstitutionDto.getInstitutionId(), "缺少机构id");
        institutionBusinessService.update(bcrmInstitutionDto);
        return BaseResult.success();
    }

    @Override
    public BaseResult licenceUpdate(LicenceUpdateDto licenceUpdateDto) {
        // Passes when institutionId is set, or when both businessSystemInstitutionId and
        // businessSystem are set. For example, institutionId null with only
        // businessSystemInstitutionId set fails.
        Assert.isTrue(ObjectUtil.isNotNull(licenceUpdateDto.getInstitutionId()) || (ObjectUtil.isNotNull(licenceUpdateDto.getBusinessSystemInstitutionId()) && ObjectUtil.isNotNull(licenceUpdateDto.getBusinessSystem())), "机构id或业务系统信息不可同时为空");
        // A null or empty licence list is rejected, so the service is only called with at least
        // one licence entry.
        Assert.isTrue(!CollectionUtils.isEmpty(licenceUpdateDto.getLicenceList()), "缺少资质信息");
        institutionBusinessService.licenceUpdate(licenceUpdateDto);
        return BaseResult.success();
    }

    @Override
    public BaseResult agree(ApplyDto applyDto) {
        // The whole ApplyDto is serialized to JSON for the log before the service call.
        log.info("机构或门店审核 参数:" + JSONUtil.toJsonStr(applyDto));

        institutionBusinessService.agree(applyDto);
        return BaseResult.success();
    }

    @Override
    public BaseResult reject(ApplyDto applyDto) {
        log.info("机构或门店驳回 参数:" + JSONUtil.toJsonStr(applyDto));

        institutionBusinessService.reject(applyDto);
        return BaseResult.success();
    }

    @Override
    public BaseResult createBusinessSystem(CreateBusinessSystemDto businessSystemDto) {
        log.info("创建业务系统关系 参数:" + JSONUtil.toJsonStr(businessSystemDto));
        // Requires institutionId or a business licence code; StrUtil.isNotBlank treats a
        // whitespace-only code as missing.
        Assert.isTrue(ObjectUtil.isNotNull(businessSystemDto.getInstitutionId()) || StrUtil.isNotBlank(businessSystemDto.getBusinessLicenseCode()), "机构id或信用代码和机构名称不可同时为空");
        institutionBusinessService.createBusinessSystem(businessSystemDto);
        return BaseResult.success();
    }

    @Override
    public BaseResult updateBusinessSystem(BusinessSystemDto businessSystemDto) {
        log.info("更新业务系统关系 参数:" + JSONUtil.toJsonStr(businessSystemDto));
        // No checks here; whatever BaseResult the service builds, success or not, reaches the
        // caller unchanged, as in the close, delete and parent-update methods below.
        return institutionBusinessService.updateBusinessSystem(businessSystemDto);
    }

    @Override
    public BaseResult closeBusinessSystem(BusinessSystemDto businessSystemDto) {
        log.info("关闭业务系统关系 参数:" + JSONUtil.toJsonStr(businessSystemDto));
        return institutionBusinessService.closeBusinessSystem(businessSystemDto);
    }

    @Override
    public BaseResult delBusinessSystem(BusinessSystemDto businessSystemDto) {
        log.info("删除业务系统关系 参数:" + JSONUtil.toJsonStr(businessSystemDto));
        return institutionBusinessService.delBusinessSystem(businessSystemDto);
    }

    @Override
    public BaseResult updateParent(UpdateParentDto parentDto) {
        log.info("更新上下级关系 参数:" + JSONUtil.toJsonStr(parentDto));
        return institutionBusinessService.updateParent(parentDto);
    }


}
