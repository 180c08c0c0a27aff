package com.garneno.hys.bcrm.api.client;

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

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/** 机构标签相关接口 */
@RequestMapping("/institution/label")
public interface InstitutionLabelApi {

    /** 新增标签 */
    @PostMapping("/createLabel")
    BaseResult createLabel(@RequestBody InstitutionLabelDto dto);

    /** 编辑标签 */
    @PostMapping("/updateLabel")
    BaseResult updateLabel(@RequestBody InstitutionLabelDto dto);

    /** 标签分页列表 */
    @PostMapping("/getLabelPage")
    BaseResult<BasePage<BcrmBusinessLabelVo>> getLabelPage(@RequestBody LabelPageDto dto);

    /** 标签详情 */
    @GetMapping("/getLabelById")
    BaseResult<BcrmBusinessLabelVo> getLabelById(@RequestParam("labelId") String labelId);

    /** 标签明细分页列表 */
    @PostMapping("/getLabelDetail")
    BaseResult<BasePage<BcrmBusinessLabelDetailVo>> getLabelDetail(@RequestBody LabelDetailQueryDto dto);

    /** 修改机构标签 */
    @PostMapping("/institutionUpdateLabel")
    BaseResult institutionUpdateLabel(@RequestBody UpdateLabelDto dto);

    /** 机构标签列表 */
    @GetMapping("/getInstitutionLabel")
    BaseResult<List<BcrmBusinessLabelDetailVo>> getInstitutionLabel(@RequestParam("institutionId") Long institutionId);

    /** 机构标签修改记录分页列表 */
    @PostMapping("/getInstitutionLabelRecords")
    BaseResult<BasePage<BcrmInstitutionLabelRecordsVo>> getInstitutionLabelRecords(@RequestBody InstitutionLabelRecordsQueryDto dto);
}
