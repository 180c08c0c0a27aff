package com.garneno.hys.bcrm.api.client;

import com.garneno.hys.bcrm.api.req.BindingEssRolesReq;
import com.garneno.hys.bcrm.api.req.CancelEssContractReq;
import com.garneno.hys.bcrm.api.req.CreateEssContractReq;
import com.garneno.hys.bcrm.api.req.CreateEssEmployeeReq;
import com.garneno.hys.bcrm.api.req.DeleteEssEmployeeReq;
import com.garneno.hys.bcrm.api.req.DownloadEssContractReq;
import com.garneno.hys.bcrm.api.req.EmbedEssContractReq;
import com.garneno.hys.bcrm.api.req.EssCallbackMsgReq;
import com.garneno.hys.bcrm.api.req.InitiateEssContractReq;
import com.garneno.hys.bcrm.api.req.LinkEssContractSignReq;
import com.garneno.hys.bcrm.api.req.PreviewEssContractReq;
import com.garneno.hys.bcrm.api.req.QueryEssContractTemplatesReq;
import com.garneno.hys.bcrm.api.req.QueryEssRolesReq;
import com.garneno.hys.bcrm.api.req.UnbindEssRolesReq;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BaseResult;
import com.garneno.hys.bcrm.api.resp.BindingEssRolesResp;
import com.garneno.hys.bcrm.api.resp.CreateEssContractResp;
import com.garneno.hys.bcrm.api.resp.CreateEssEmployeeResp;
import com.garneno.hys.bcrm.api.resp.DeleteEssEmployeeResp;
import com.garneno.hys.bcrm.api.resp.DownloadEssContractResp;
import com.garneno.hys.bcrm.api.resp.EmbedEssContractResp;
import com.garneno.hys.bcrm.api.resp.EssCallbackMsgResp;
import com.garneno.hys.bcrm.api.resp.LinkEssContractSignResp;
import com.garneno.hys.bcrm.api.resp.PreviewEssContractResp;
import com.garneno.hys.bcrm.api.resp.QueryEssContractTemplatesResp;
import com.garneno.hys.bcrm.api.resp.QueryEssRolesResp;
import com.garneno.hys.bcrm.api.resp.UnbindEssRolesResp;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 电子签接口 */
@RequestMapping("/ess")
public interface EssApi {

    /** 创建电子签员工 */
    @PostMapping("/createEssEmployee")
    BaseResult<CreateEssEmployeeResp> createEssEmployee(@RequestBody CreateEssEmployeeReq req);

    /** 删除电子签员工 */
    @PostMapping("/deleteEssEmployee")
    BaseResult<DeleteEssEmployeeResp> deleteEssEmployee(@RequestBody DeleteEssEmployeeReq req);

    /** 绑定员工角色 */
    @PostMapping("/bindingEssRoles")
    BaseResult<BindingEssRolesResp> bindingEssRoles(@RequestBody BindingEssRolesReq req);

    /** 解绑员工角色 */
    @PostMapping("/unbindEssRoles")
    BaseResult<UnbindEssRolesResp> unbindEssRoles(@RequestBody UnbindEssRolesReq req);

    /** 分页查询企业角色 */
    @PostMapping("/queryEssRolesByPage")
    BaseResult<BasePage<QueryEssRolesResp>> queryEssRolesByPage(@RequestBody QueryEssRolesReq req);

    /** 分页查询合同模版 */
    @PostMapping("/queryContractTemplateByPage")
    BaseResult<BasePage<QueryEssContractTemplatesResp>> queryContractTemplateByPage(@RequestBody QueryEssContractTemplatesReq req);

    /** 创建合同 */
    @PostMapping("/createEssContract")
    BaseResult<CreateEssContractResp> createEssContract(@RequestBody CreateEssContractReq req);

    /** 预览合同 */
    @PostMapping("/previewEssContract")
    BaseResult<PreviewEssContractResp> previewEssContract(@RequestBody PreviewEssContractReq req);

    /** 发起合同 */
    @PostMapping("/initiateEssContract")
    BaseResult<?> initiateEssContract(@RequestBody InitiateEssContractReq req);

    /** 处理电子签回调消息 */
    @PostMapping("/handleEssCallback")
    BaseResult<EssCallbackMsgResp> handleEssCallback(@RequestBody EssCallbackMsgReq req);

    /** 获取合同签署链接 */
    @PostMapping("/linkEssContractSign")
    BaseResult<LinkEssContractSignResp> linkEssContractSign(@RequestBody LinkEssContractSignReq req);

    /** 撤销合同 */
    @PostMapping("/cancelEssContract")
    BaseResult<?> cancelEssContract(@RequestBody CancelEssContractReq req);

    /** 下载合同 */
    @PostMapping("/downloadEssContract")
    BaseResult<DownloadEssContractResp> downloadEssContract(@RequestBody DownloadEssContractReq req);

    /** 获取合同嵌入页面链接 */
    @PostMapping("/embedEssContractWeb")
    BaseResult<EmbedEssContractResp> embedEssContractWeb(@RequestBody EmbedEssContractReq req);
}
