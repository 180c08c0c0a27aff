/*
 * Declares Ess operations, mostly one request object in and a matching response type out.
 * initiateEssContract and cancelEssContract take a request but return void, and
 * pullAllContractTemplate takes nothing and returns nothing. Two query methods wrap their results
 * in BasePage. The interface holds no state and fixes no call order between the contract methods,
 * so any sequencing belongs to the implementations.
 */
package com.garneno.hys.bcrm.service.business;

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

public interface EssBusinessService {
    CreateEssEmployeeResp createEssEmployee(CreateEssEmployeeReq req);

    DeleteEssEmployeeResp deleteEssEmployee(DeleteEssEmployeeReq req);

    BindingEssRolesResp bindingEssRoles(BindingEssRolesReq req);

    UnbindEssRolesResp unbindEssRoles(UnbindEssRolesReq req);

    /**
     * Returns QueryEssRolesResp entries wrapped in BasePage rather than a plain list, and the
     * paging inputs travel inside QueryEssRolesReq.
     */
    BasePage<QueryEssRolesResp> queryEssRolesByPage(QueryEssRolesReq req);

    /**
     * Follows the same paged shape as queryEssRolesByPage, with its own request and element types.
     */
    BasePage<QueryEssContractTemplatesResp> queryContractTemplateByPage(QueryEssContractTemplatesReq req);

    /**
     * With no argument and no return value, an outcome can only show through side effects or a
     * thrown exception.
     */
    void pullAllContractTemplate();

    CreateEssContractResp createEssContract(CreateEssContractReq req);

    PreviewEssContractResp previewEssContract(PreviewEssContractReq req);

    /**
     * Unlike createEssContract and previewEssContract, this returns void, so a caller gets no
     * response object back.
     */
    void initiateEssContract(InitiateEssContractReq req);

    /**
     * Takes an EssCallbackMsgReq and hands back an EssCallbackMsgResp, which the implementation
     * builds as its reply.
     */
    EssCallbackMsgResp handleEssCallback(EssCallbackMsgReq req);

    LinkEssContractSignResp linkEssContractSign(LinkEssContractSignReq req);

    /**
     * Returns void like initiateEssContract, so failure can only surface as an exception.
     */
    void cancelEssContract(CancelEssContractReq req);

    DownloadEssContractResp downloadEssContract(DownloadEssContractReq req);

    EmbedEssContractResp embedEssContractWeb(EmbedEssContractReq req);
}
