package com.garneno.hys.bcrm.api.client;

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

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/** 机构查询接口 */
@RequestMapping("/institution/query")
public interface InstitutionQueryApi {

    /** 机构分页列表 */
    @PostMapping("/getInstitutionPage")
    BaseResult<BasePage<BcrmInstitutionVo>> getInstitutionPage(@RequestBody InstitutionQueryDto request);

    /** 按机构id查询 */
    @GetMapping("/getInstitutionById")
    BaseResult<BcrmInstitutionVo> getInstitutionById(@RequestParam("id") Long id);

    /** 按统一社会信用代码查询 */
    @GetMapping("/getInstitutionByBusinessLicenseCode")
    BaseResult<BcrmInstitutionVo> getInstitutionByBusinessLicenseCode(@RequestParam("businessLicenseCode") String businessLicenseCode);

    /** 按机构主数据id查询 */
    @GetMapping("/getInstitutionByDistricustId")
    BaseResult<BcrmInstitutionVo> getInstitutionByDistricustId(@RequestParam("districustId") String districustId);

    /** 按业务系统机构id查询 */
    @GetMapping("/getInstitutionByServiceLine")
    BaseResult<BcrmInstitutionVo> getInstitutionByServiceLine(@RequestParam("customerId") String customerId,
                                                              @RequestParam("businessSystem") BusinessSystemEnum businessSystem);

    /** 下级机构分页列表 */
    @PostMapping("/getChildInstitutionById")
    BaseResult<BasePage<BcrmInstitutionVo>> getChildInstitutionById(@RequestBody ChildInstitutionQueryDto request);

    /** 查询上级机构 */
    @GetMapping("/getParentInstitutionById")
    BaseResult<BcrmInstitutionVo> getParentInstitutionById(@RequestParam("id") Long id);

    /** 机构信息自动填充 */
    @PostMapping("/getDataAutoFill")
    BaseResult<List<DataAutoFillVo>> getDataAutoFill(@RequestBody QueryInstitutionDto request);

    /** 机构资质列表 */
    @GetMapping("/getInstitutionLicence")
    BaseResult<List<BcrmInstitutionLicenceVo>> getInstitutionLicence(@RequestParam("institutionId") Long institutionId);

    /** 机构业务属性列表 */
    @GetMapping("/getInstitutionAttr")
    BaseResult<List<BcrmInstitutionBusinessAttrVo>> getInstitutionAttr(@RequestParam("institutionId") Long institutionId);

    /** 机构业务系统列表 */
    @PostMapping("/getInstitutionBusinessSystem")
    BaseResult<List<BcrmInstitutionBusinessSystemVo>> getInstitutionBusinessSystem(@RequestBody InstitutionBusinessSystemQueryDto businessSystemQueryDto);

    /** 机构已签署合同列表 */
    @GetMapping("/getInstitutionContract")
    BaseResult<List<BcrmInstitutionContractVo>> getInstitutionContract(@RequestParam("institutionCode") String institutionCode);
}
