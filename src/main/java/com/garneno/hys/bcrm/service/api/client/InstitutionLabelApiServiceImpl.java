/*
 * Exposes the institution label endpoints as a REST controller implementing InstitutionLabelApi,
 * forwarding each call to InstitutionLabelBusinessService. Write operations (creating and editing
 * labels, and changing an institution's labels) return an empty success once the business call
 * returns. Queries wrap the returned page, list or view object in BaseResult.success. Exceptions
 * from the business layer are not caught here.
 */
package com.garneno.hys.bcrm.service.api.client;

import com.garneno.hys.bcrm.api.client.InstitutionLabelApi;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.api.req.LabelPageDto;
import com.garneno.hys.bcrm.api.req.UpdateLabelDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelDetailVo;
import com.garneno.hys.bcrm.api.resp.BcrmBusinessLabelVo;
import com.garneno.hys.bcrm.api.resp.BcrmInstitutionLabelRecordsVo;
import com.garneno.hys.bcrm.service.business.InstitutionLabelBusinessService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构标签相关接口实现
 */
@RestController
public class InstitutionLabelApiServiceImpl implements InstitutionLabelApi {
    private static final Logger log = LoggerFactory.getLogger(InstitutionLabelApiServiceImpl.class);

    @Autowired
    InstitutionLabelBusinessService institutionLabelBusinessService;

    /**
     * 新增标签
     */
    @Override
    public BaseResult createLabel(InstitutionLabelDto dto) {
        // Success is reported only if createLabel returns without throwing; the created label is
        // not returned.
        institutionLabelBusinessService.createLabel(dto);
        return BaseResult.success();
    }

    /**
     * 编辑标签
     */
    @Override
    public BaseResult updateLabel(InstitutionLabelDto dto) {
        institutionLabelBusinessService.updateLabel(dto);
        return BaseResult.success();
    }

    /**
     * 标签列表
     */
    @Override
    public BaseResult<BasePage<BcrmBusinessLabelVo>> getLabelPage(LabelPageDto dto) {
        // Only this query unpacks its DTO, passing the name filter, page index and page size as
        // separate arguments; the other queries hand the whole DTO or a single id to the business
        // layer.
        BasePage<BcrmBusinessLabelVo> list = institutionLabelBusinessService.getLabelPage(dto.getLabelName(), dto.getPageIndex(), dto.getPageSize());
        return BaseResult.success(list);
    }

    /**
     * 标签详情
     */
    @Override
    public BaseResult<BcrmBusinessLabelVo> getLabelById(String labelId) {
        BcrmBusinessLabelVo vo = institutionLabelBusinessService.getLabelById(labelId);
        return BaseResult.success(vo);
    }

    /**
     * 标签绑定机构列表
     */
    @Override
    public BaseResult<BasePage<BcrmBusinessLabelDetailVo>> getLabelDetail(LabelDetailQueryDto dto) {
        BasePage<BcrmBusinessLabelDetailVo> list = institutionLabelBusinessService.getLabelDetail(dto);
        return BaseResult.success(list);
    }

    /**
     * 修改机构标签
     */
    @Override
    public BaseResult institutionUpdateLabel(UpdateLabelDto dto) {
        // Changes which labels an institution carries; like create and update, it returns no data.
        institutionLabelBusinessService.institutionUpdateLabel(dto);
        return BaseResult.success();
    }

    /**
     * 获取机构标签列表
     */
    @Override
    public BaseResult<List<BcrmBusinessLabelDetailVo>> getInstitutionLabel(Long institutionId) {
        // The id is forwarded as given, and the result is a plain list rather than a page.
        List<BcrmBusinessLabelDetailVo> list = institutionLabelBusinessService.getInstitutionLabel(institutionId);
        return BaseResult.success(list);
    }

    /**
     * 获取机构标签记录列表
     */
    @Override
    public BaseResult<BasePage<BcrmInstitutionLabelRecordsVo>> getInstitutionLabelRecords(InstitutionLabelRecordsQueryDto dto) {
        BasePage<BcrmInstitutionLabelRecordsVo> list = institutionLabelBusinessService.getInstitutionLabelRecords(dto);
        return BaseResult.success(list);
    }
}
