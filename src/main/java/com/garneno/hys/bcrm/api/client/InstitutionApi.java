package com.garneno.hys.bcrm.api.client;

import com.garneno.hys.bcrm.api.req.ApplyDto;
import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.api.req.BusinessSystemDto;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.LicenceUpdateDto;
import com.garneno.hys.bcrm.api.req.UpdateParentDto;
import com.garneno.hys.bcrm.api.resp.BaseResult;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 机构相关接口 */
@RequestMapping("/institution")
public interface InstitutionApi {

    /** 创建机构 */
    @PostMapping("/create")
    BaseResult<Long> create(@RequestBody BcrmInstitutionDto bcrmInstitutionDto);

    /** 更新机构 */
    @PostMapping("/update")
    BaseResult update(@RequestBody BcrmInstitutionDto bcrmInstitutionDto);

    /** 更新机构资质 */
    @PostMapping("/licenceUpdate")
    BaseResult licenceUpdate(@RequestBody LicenceUpdateDto licenceUpdateDto);

    /** 申请机构审核通过 */
    @PostMapping("/agree")
    BaseResult agree(@RequestBody ApplyDto applyDto);

    /** 申请机构审核驳回 */
    @PostMapping("/reject")
    BaseResult reject(@RequestBody ApplyDto applyDto);

    /** 开通机构业务系统 */
    @PostMapping("/createBusinessSystem")
    BaseResult createBusinessSystem(@RequestBody CreateBusinessSystemDto businessSystemDto);

    /** 更新机构业务系统 */
    @PostMapping("/updateBusinessSystem")
    BaseResult updateBusinessSystem(@RequestBody BusinessSystemDto businessSystemDto);

    /** 关闭机构业务系统 */
    @PostMapping("/closeBusinessSystem")
    BaseResult closeBusinessSystem(@RequestBody BusinessSystemDto businessSystemDto);

    /** 删除机构业务系统 */
    @PostMapping("/delBusinessSystem")
    BaseResult delBusinessSystem(@RequestBody BusinessSystemDto businessSystemDto);

    /** 修改上级机构 */
    @PostMapping("/updateParent")
    BaseResult updateParent(@RequestBody UpdateParentDto parentDto);
}
