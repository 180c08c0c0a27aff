/*
 * Declares the operations the service uses to reach the e-signature provider, each taking one
 * request model and returning the matching response model. The operations cover sub-accounts and
 * their roles (single and batch), contract templates, the contract lifecycle from creation through
 * signing URL, cancellation and download, callback decoding, and embedded web links. Callers take
 * the operator id from getMainUserId and put it into later requests, as the callback handlers in
 * this package do before fetching templates or fill components. Paged queries come back wrapped in
 * EssPage. The callback handlers read the records list of that page.
 */
package com.garneno.hys.bcrm.service.handler.third.ess;

import com.garneno.hys.bcrm.service.handler.third.ess.model.BindingEmployeeRolesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.BindingEmployeeRolesOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CancelContractInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateContractInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateContractOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeBatchInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeBatchOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeBatchInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeBatchOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DownloadFileBatchInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DownloadFileBatchOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EmbedEssWebInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EmbedEssWebOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EssPage;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetContractComponentInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetContractComponentOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetSignContractUrlInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetSignContractUrlOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.InitiateContractInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.InitiateContractOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryContractTemplatesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryContractTemplatesOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryEnterpriseRolesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryEnterpriseRolesOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.UnbindEmployeeRolesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.UnbindEmployeeRolesOutput;

/**
 * The callback handlers in this package treat a null result from getContractFillComponentInfo or
 * selectContractTemplateByPage as nothing to store and skip that write. The template handler also
 * needs the page to hold exactly one record. The payload inside a handleCallbackMsg result is cast
 * by each handler to the data type of its own message type. So the message type and the payload
 * class must match, or the handler throws.
 */
public interface EssComponent {

    /**
     * 获取电子签主用户id
     * @return 主用户id
     */
    String getMainUserId();

    /**
     * 分页查询企业账户身份信息
     * @param input 请求参数
     * @return 账户身份信息列表
     */
    EssPage<QueryEnterpriseRolesOutput> selectEnterpriseRolesByPage(QueryEnterpriseRolesInput input);

    /**
     * 批量为组织下创建子账户
     * @param input 请求参数
     * @return 子账户信息列表
     */
    CreateEnterpriseEmployeeBatchOutput createEnterpriseEmployeeBatch(CreateEnterpriseEmployeeBatchInput input);

    /**
     * 为组织下创建子账户
     * @param input 请求参数
     * @return 子账户信息
     */
    CreateEnterpriseEmployeeOutput createEnterpriseEmployee(CreateEnterpriseEmployeeInput input);

    /**
     * 批量删除子账户
     * @param input 请求参数
     * @return 删除结果
     */
    DeleteEnterpriseEmployeeBatchOutput deleteEnterpriseEmployeeBatch(DeleteEnterpriseEmployeeBatchInput input);

    /**
     * 删除子账户
     * @param input 请求参数
     * @return 删除结果
     */
    DeleteEnterpriseEmployeeOutput deleteEnterpriseEmployee(DeleteEnterpriseEmployeeInput input);

    /**
     * 分配子账户身份
     * @param input 请求参数
     * @return 分配结果
     */
    BindingEmployeeRolesOutput bindingEmployeeRoles(BindingEmployeeRolesInput input);

    /**
     * 取消子账户身份
     * @param input 请求参数
     * @return 取消结果
     */
    UnbindEmployeeRolesOutput unbindEmployeeRoles(UnbindEmployeeRolesInput input);

    /**
     * 分页查询合同模板列表
     * @param input 请求参数
     * @return 合同模板列表
     */
    EssPage<QueryContractTemplatesOutput> selectContractTemplateByPage(QueryContractTemplatesInput input);

    /**
     * 根据合同模板创建合同
     * @param input 请求参数
     * @return 创建结果
     */
    CreateContractOutput createContract(CreateContractInput input);

    /**
     * 发起签署合同流程
     * @param input 请求参数
     * @return 发起结果
     */
    InitiateContractOutput initiateContract(InitiateContractInput input);

    /**
     * 获取签署合同的url
     * @param input 请求参数
     * @return url
     */
    GetSignContractUrlOutput getSignContractUrl(GetSignContractUrlInput input);

    /**
     * 作废合同
     * @param input 请求参数
     */
    void cancelContract(CancelContractInput input);

    /**
     * 分页批量下载合同
     * @param input 请求参数
     * @return 下载结果列表
     */
    EssPage<DownloadFileBatchOutput> downloadFile(DownloadFileBatchInput input);

    /**
     * 处理电子签回调消息
     * @param input 请求参数
     * @return 回调消息内容
     */
    CallbackMsgOutput handleCallbackMsg(CallbackMsgInput input);

    /**
     * 获取web嵌入页面链接
     * @param input 请求参数
     * @return 链接信息
     */
    EmbedEssWebOutput getEmbedWebUrl(EmbedEssWebInput input);

    /**
     * 获取合同填充组件信息
     * @param input 请求参数
     * @return 合同填充组件信息
     */
    GetContractComponentOutput getContractFillComponentInfo(GetContractComponentInput input);
}
