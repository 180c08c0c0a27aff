/*
 * Adapts the application's e-signature abstraction to the Tencent Cloud ESS SDK. Each public
 * method validates its input model, checks batch-size or paging limits, and builds an SDK request
 * carrying the caller's operator ID. It then calls the shared EssClient and maps the response onto
 * the application's output models, logging request and response as JSON and turning a
 * TencentCloudSDKException into a BusinessException with the error code and message. Contract
 * creation calls CreateFlow and then CreateDocument and stores an organization-to-license map as
 * UserData, which analysisCallbackMsg reads back once handleCallbackMsg has decrypted and
 * signature-checked a callback. Role unbinding sends one request per role through the injected
 * thread pool and then gathers every result.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.codec.Base64;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.api.constants.ContractCallbackTypeEnum;
import com.garneno.hys.bcrm.api.constants.ContractStatusEnum;
import com.garneno.hys.bcrm.api.constants.SignerStatusEnum;
import com.garneno.hys.bcrm.api.resp.msgdata.ContractStatusChangeMsgData;
import com.garneno.hys.bcrm.api.resp.msgdata.ContractTemplateMsgData;
import com.garneno.hys.bcrm.service.enums.EssChannelEnum;
import com.garneno.hys.bcrm.service.handler.exception.BusinessException;
import com.garneno.hys.bcrm.service.handler.third.ess.EssComponent;
import com.garneno.hys.bcrm.service.handler.third.ess.callback.CallbackAes;
import com.garneno.hys.bcrm.service.handler.third.ess.callback.CallbackVerify;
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
import com.garneno.hys.bcrm.service.util.ValidationUtils;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.ess.v20201111.EssClient;
import com.tencentcloudapi.ess.v20201111.models.ApproverItem;
import com.tencentcloudapi.ess.v20201111.models.CancelFlowRequest;
import com.tencentcloudapi.ess.v20201111.models.CancelFlowResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateDocumentRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateDocumentResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateEmbedWebUrlRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateEmbedWebUrlResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateFlowRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateFlowResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateIntegrationEmployeesRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateIntegrationEmployeesResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateIntegrationUserRolesRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateIntegrationUserRolesResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateSchemeUrlRequest;
import com.tencentcloudapi.ess.v20201111.models.CreateSchemeUrlResponse;
import com.tencentcloudapi.ess.v20201111.models.CreateStaffResult;
import com.tencentcloudapi.ess.v20201111.models.DeleteIntegrationEmployeesRequest;
import com.tencentcloudapi.ess.v20201111.models.DeleteIntegrationEmployeesResponse;
import com.tencentcloudapi.ess.v20201111.models.DeleteIntegrationRoleUsersRequest;
import com.tencentcloudapi.ess.v20201111.models.DeleteIntegrationRoleUsersResponse;
import com.tencentcloudapi.ess.v20201111.models.DeleteStaffsResult;
import com.tencentcloudapi.ess.v20201111.models.DescribeFileUrlsRequest;
import com.tencentcloudapi.ess.v20201111.models.DescribeFileUrlsResponse;
import com.tencentcloudapi.ess.v20201111.models.DescribeFlowComponentsRequest;
import com.tencentcloudapi.ess.v20201111.models.DescribeFlowComponentsResponse;
import com.tencentcloudapi.ess.v20201111.models.DescribeFlowTemplatesRequest;
import com.tencentcloudapi.ess.v20201111.models.DescribeFlowTemplatesResponse;
import com.tencentcloudapi.ess.v20201111.models.DescribeIntegrationRolesRequest;
import com.tencentcloudapi.ess.v20201111.models.DescribeIntegrationRolesResponse;
import com.tencentcloudapi.ess.v20201111.models.FailedCreateRoleData;
import com.tencentcloudapi.ess.v20201111.models.FailedCreateStaffData;
import com.tencentcloudapi.ess.v20201111.models.FailedDeleteStaffData;
import com.tencentcloudapi.ess.v20201111.models.FileUrl;
import com.tencentcloudapi.ess.v20201111.models.FilledComponent;
import com.tencentcloudapi.ess.v20201111.models.Filter;
import com.tencentcloudapi.ess.v20201111.models.FlowCreateApprover;
import com.tencentcloudapi.ess.v20201111.models.FormField;
import com.tencentcloudapi.ess.v20201111.models.IntegrateRole;
import com.tencentcloudapi.ess.v20201111.models.Recipient;
import com.tencentcloudapi.ess.v20201111.models.RecipientComponentInfo;
import com.tencentcloudapi.ess.v20201111.models.Staff;
import com.tencentcloudapi.ess.v20201111.models.StartFlowRequest;
import com.tencentcloudapi.ess.v20201111.models.StartFlowResponse;
import com.tencentcloudapi.ess.v20201111.models.SuccessCreateStaffData;
import com.tencentcloudapi.ess.v20201111.models.SuccessDeleteStaffData;
import com.tencentcloudapi.ess.v20201111.models.TemplateInfo;
import com.tencentcloudapi.ess.v20201111.models.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * 腾讯电子签组件实现
 */
@Component
public class TencentEssComponent implements EssComponent, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(TencentEssComponent.class);

    /**
     * 查询最大偏移量
     */
    private static final long MAX_OFFSET = 2000L;

    /**
     * 根据业务ID获取文件URL最大偏移量
     */
    private static final long MAX_DOWNLOAD_FILE_OFFSET = 1000L;

    /**
     * 批量创建员工单批数量
     */
    private static final int MAX_CREATE_EMPLOYEE_COUNT = 20;

    /**
     * 单批次业务ID数量上限
     */
    private static final int MAX_DOWNLOAD_FILE_COUNT = 20;

    /**
     * 角色个数上限值(用于角色绑定/解绑)
     */
    private static final int MAX_ROLE_COUNT = 5;

    /**
     * 用户密钥Id
     */
    @Value("${third.ess.tencent.secretId}")
    private String secretId;

    /**
     * 用户密钥key
     */
    @Value("${third.ess.tencent.secretKey}")
    private String secretKey;

    /**
     * 区域Endpoint
     */
    @Value("${third.ess.tencent.endPoint:ess.tencentcloudapi.com}")
    private String endPoint;

    /**
     * 区域
     */
    @Value("${third.ess.tencent.region:}")
    private String region;

    /**
     * 主账号用户ID
     */
    @Value("${third.ess.tencent.mainUserId}")
    private String mainUserId;

    /**
     * 回调签名token
     */
    @Value("${third.ess.tencent.secretToken}")
    private String secretToken;

    /**
     * 回调解密key
     */
    @Value("${third.ess.tencent.callbackUrlKey}")
    private String callbackUrlKey;

    /**
     * 腾讯电子签对象
     */
    private EssClient essClient;

    /**
     * Used only by unbindEmployeeRoles, whose CompletionService runs its tasks on this bean's
     * underlying ThreadPoolExecutor, so those per-role SDK calls run on pool threads rather than
     * on the caller's thread.
     */
    @Resource
    private ThreadPoolTaskExecutor asyncExecutorPool;

    /**
     * Returns the configured main account user ID as is. deleteEnterpriseEmployeeBatch sets it as
     * the ReceiveUserId of every staff record it sends for deletion.
     */
    @Override
    public String getMainUserId() {
        return mainUserId;
    }

    /**
     * Pages are 1-based: the page number and size are turned into an offset and limit, optional
     * filters come from convertEnterpriseRoleFilters, and each returned IntegrateRole becomes one
     * QueryEnterpriseRolesOutput in the page's records.
     */
    @Override
    public EssPage<QueryEnterpriseRolesOutput> selectEnterpriseRolesByPage(QueryEnterpriseRolesInput input) {
        ValidationUtils.validParams(input, false);

        // The subtraction with 1L keeps the arithmetic in long. Example: current 3 and size 20
        // give (3 - 1) * 20 = 40, so the request skips the first 40 roles.
        long offSet = (input.getCurrent() - 1L) * input.getSize();
        // Only the starting offset is checked, not offset plus size. With size 20, page 101 gives
        // offset 2000 and is allowed, while page 102 gives 2020 and is rejected before any remote
        // call.
        if (offSet > MAX_OFFSET) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]最大支持查询到{}条的数据",
                    EssChannelEnum.TENCENT.getName(), "DescribeIntegrationRoles", MAX_OFFSET));
        }
        DescribeIntegrationRolesRequest essReq = new DescribeIntegrationRolesRequest();
        // 偏移量
        essReq.setOffset(offSet);
        // 每页数量
        essReq.setLimit(input.getSize());
        // 操作人信息
        UserInfo operator = new UserInfo();
        // Every SDK request in this class carries a UserInfo operator built from the caller's
        // operator ID; it is the only identity sent besides the client credentials.
        operator.setUserId(input.getOperatorId());
        essReq.setOperator(operator);
        // 查询参数
        essReq.setFilters(convertEnterpriseRoleFilters(input));

        DescribeIntegrationRolesResponse essResp;
        // The logging and exception pattern here repeats for every SDK call: the request and
        // response are logged as JSON, and on failure the SDK error code and message are copied
        // into a BusinessException so callers never see the SDK exception type.
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DescribeIntegrationRoles", JSON.toJSONString(essReq));
            essResp = getEssClient().DescribeIntegrationRoles(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DescribeIntegrationRoles", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            // The format has four placeholders and five arguments, so SLF4J treats the trailing
            // exception as the throwable and logs its stack trace along with the message.
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DescribeIntegrationRoles", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        // The page is built even when the response is null, in which case it is returned with no
        // records and the total left unset rather than throwing.
        EssPage<QueryEnterpriseRolesOutput> essPage = new EssPage<>(input.getCurrent(), input.getSize());
        if (essResp != null) {
            // The total is the server's count over all matching roles, not the number of items in
            // this page, so callers can compute the page count from it.
            essPage.setTotal(essResp.getTotalCount());
            // Items are appended directly to the list returned by getRecords, so this code depends
            // on the page handing out its own mutable list.
            List<QueryEnterpriseRolesOutput> essEnterpriseRoleList = essPage.getRecords();
            IntegrateRole[] integrateRoles = essResp.getIntegrateRoles();
            if (integrateRoles != null) {
                for (IntegrateRole integrateRole : integrateRoles) {
                    QueryEnterpriseRolesOutput essEnterpriseRole = new QueryEnterpriseRolesOutput();
                    essEnterpriseRole.setRoleId(integrateRole.getRoleId());
                    essEnterpriseRole.setRoleName(integrateRole.getRoleName());
                    // The status is turned into text with String.valueOf, so a numeric status such
                    // as 1 becomes "1", and a missing status becomes the text "null" rather than
                    // null.
                    essEnterpriseRole.setRoleStatus(String.valueOf(integrateRole.getRoleStatus()));
                    essEnterpriseRole.setGroupRoleFlag(integrateRole.getIsGroupRole());
                    essEnterpriseRoleList.add(essEnterpriseRole);
                }
            }
        }
        return essPage;
    }

    /**
     * Sends between 1 and 20 employees in one CreateIntegrationEmployees call and sorts the
     * service's per-employee outcome into success and failure lists, each mapped back to the
     * caller's own user ID.
     */
    @Override
    public CreateEnterpriseEmployeeBatchOutput createEnterpriseEmployeeBatch(CreateEnterpriseEmployeeBatchInput input) {
        ValidationUtils.validParams(input, false);
        List<CreateEnterpriseEmployeeBatchInput.Employee> employeeList = input.getEmployeeList();
        // Both limits are checked before any employee is validated or any request is built, so an
        // oversized or empty list fails fast without a remote call.
        if (CollUtil.isEmpty(employeeList)) {
            throw new BusinessException("员工信息列表[employeeList]不能为空");
        }
        if (employeeList.size() > MAX_CREATE_EMPLOYEE_COUNT) {
            throw new BusinessException(StrUtil.format("员工信息列表[employeeList]不能超过{}个",MAX_CREATE_EMPLOYEE_COUNT));
        }

        // The array is filled by index in the same order as employeeList, so position i in the
        // request always corresponds to position i of the input.
        Staff[] staffArray = new Staff[employeeList.size()];
        // 用户ID映射关系
        Map<String, Long> mdtUserIdMap = MapUtil.newHashMap();

        for (int i = 0; i < employeeList.size(); i++) {
            CreateEnterpriseEmployeeBatchInput.Employee employee = employeeList.get(i);
            ValidationUtils.validParams(employee, false);
            // Employees are keyed by mobile and name together through toMdtUserIdMapKey. A second
            // entry with the same pair (for example mobile m1 and name Ann, key "m1|Ann") is
            // rejected because results could not be told apart when mapped back.
            if (mdtUserIdMap.containsKey(toMdtUserIdMapKey(employee.getMobile(), employee.getUserName()))) {
                throw new BusinessException(StrUtil.format("重复的员工信息：{} {}", employee.getUserName(), employee.getMobile()));
            }
            // The service's result records carry mobile and display name but not the caller's ID,
            // so this map is the only way the output can recover mdtUserId for each returned
            // employee.
            mdtUserIdMap.put(toMdtUserIdMapKey(employee.getMobile(), employee.getUserName()), employee.getMdtUserId());

            Staff staff = new Staff();
            staff.setDisplayName(employee.getUserName());
            staff.setMobile(employee.getMobile());
            // The caller's numeric user ID is sent as the staff OpenId in text form, e.g. 1001
            // becomes "1001".
            staff.setOpenId(String.valueOf(employee.getMdtUserId()));
            staffArray[i] = staff;
        }
        CreateIntegrationEmployeesRequest essReq = new CreateIntegrationEmployeesRequest();
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        essReq.setOperator(operator);
        essReq.setEmployees(staffArray);

        CreateIntegrationEmployeesResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationEmployees", JSON.toJSONString(essReq));
            essResp = getEssClient().CreateIntegrationEmployees(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationEmployees", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationEmployees", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        // A missing response or missing result yields null rather than an empty output, which
        // createEnterpriseEmployee passes on unchanged.
        if (essResp == null || essResp.getCreateEmployeeResult() == null) {
            return null;
        }
        CreateStaffResult staffResult = essResp.getCreateEmployeeResult();
        CreateEnterpriseEmployeeBatchOutput employeesOutput = new CreateEnterpriseEmployeeBatchOutput();
        // Each list is set only when the service returned that section; otherwise the
        // corresponding output list stays unset rather than empty.
        if (staffResult.getSuccessEmployeeData() != null) {
            List<CreateEnterpriseEmployeeBatchOutput.EmployeeSuccess> successList = CollUtil.newArrayList();
            for (SuccessCreateStaffData successStaffData : staffResult.getSuccessEmployeeData()) {
                CreateEnterpriseEmployeeBatchOutput.EmployeeSuccess employeeSuccess = new CreateEnterpriseEmployeeBatchOutput.EmployeeSuccess();
                // The lookup uses the mobile and display name as the service returned them; if
                // either differs from what was sent, the map has no such key and mdtUserId is
                // null.
                employeeSuccess.setMdtUserId(mdtUserIdMap.get(toMdtUserIdMapKey(successStaffData.getMobile(), successStaffData.getDisplayName())));
                employeeSuccess.setUserName(successStaffData.getDisplayName());
                employeeSuccess.setMobile(successStaffData.getMobile());
                employeeSuccess.setEssUserId(successStaffData.getUserId());
                successList.add(employeeSuccess);
            }
            employeesOutput.setSuccessEmployList(successList);
        }
        if (staffResult.getFailedEmployeeData() != null) {
            List<CreateEnterpriseEmployeeBatchOutput.EmployeeFailure> failureList = CollUtil.newArrayList();
            for (FailedCreateStaffData failedStaffData : staffResult.getFailedEmployeeData()) {
                CreateEnterpriseEmployeeBatchOutput.EmployeeFailure employeeFailure = new CreateEnterpriseEmployeeBatchOutput.EmployeeFailure();
                employeeFailure.setMdtUserId(mdtUserIdMap.get(toMdtUserIdMapKey(failedStaffData.getMobile(), failedStaffData.getDisplayName())));
                employeeFailure.setUserName(failedStaffData.getDisplayName());
                employeeFailure.setMobile(failedStaffData.getMobile());
                employeeFailure.setFailureReason(failedStaffData.getReason());
                failureList.add(employeeFailure);
            }
            employeesOutput.setFailureEmployList(failureList);
        }
        return employeesOutput;
    }

    /**
     * Wraps a single employee in a batch of one and reuses createEnterpriseEmployeeBatch, so the
     * same validation and limits apply.
     */
    @Override
    public CreateEnterpriseEmployeeOutput createEnterpriseEmployee(CreateEnterpriseEmployeeInput input) {
        CreateEnterpriseEmployeeBatchInput employeesReq = new CreateEnterpriseEmployeeBatchInput();
        employeesReq.setOperatorId(input.getOperatorId());
        List<CreateEnterpriseEmployeeBatchInput.Employee> employeeList = CollUtil.newArrayList();
        CreateEnterpriseEmployeeBatchInput.Employee employee = new CreateEnterpriseEmployeeBatchInput.Employee();
        employee.setMdtUserId(input.getMdtUserId());
        employee.setUserName(input.getUserName());
        employee.setMobile(input.getMobile());
        employeeList.add(employee);
        employeesReq.setEmployeeList(employeeList);
        CreateEnterpriseEmployeeBatchOutput employeesResp = this.createEnterpriseEmployeeBatch(employeesReq);
        if (employeesResp == null) {
            return null;
        }
        // A failure entry takes precedence: its reason is thrown as a BusinessException. Only when
        // there is no failure is the first success returned; with neither list filled the method
        // returns null.
        if (CollUtil.isNotEmpty(employeesResp.getFailureEmployList())) {
            throw new BusinessException(employeesResp.getFailureEmployList().get(0).getFailureReason());
        } else if (CollUtil.isNotEmpty(employeesResp.getSuccessEmployList())) {
            CreateEnterpriseEmployeeBatchOutput.EmployeeSuccess employeeSuccess = employeesResp.getSuccessEmployList().get(0);
            CreateEnterpriseEmployeeOutput output = new CreateEnterpriseEmployeeOutput();
            // Hutool copies properties that share a name between EmployeeSuccess and
            // CreateEnterpriseEmployeeOutput, so only fields present under the same name in both
            // types are filled.
            BeanUtil.copyProperties(employeeSuccess, output);
            return output;
        }
        return null;
    }

    /**
     * Deletes the listed employees in one DeleteIntegrationEmployees call and maps each success or
     * failure back to the caller's user ID by the platform user ID. Only emptiness is checked
     * here; there is no count limit as in the create path.
     */
    @Override
    public DeleteEnterpriseEmployeeBatchOutput deleteEnterpriseEmployeeBatch(DeleteEnterpriseEmployeeBatchInput input) {
        ValidationUtils.validParams(input, false);
        List<DeleteEnterpriseEmployeeBatchInput.Employee> employeeList = input.getEmployeeList();
        if (CollUtil.isEmpty(employeeList)) {
            throw new BusinessException("员工信息列表[employeeList]不能为空");
        }

        Staff[] staffArray = new Staff[employeeList.size()];
        // 用户ID映射关系
        Map<String, Long> mdtUserIdMap = MapUtil.newHashMap();

        for (int i = 0; i < employeeList.size(); i++) {
            DeleteEnterpriseEmployeeBatchInput.Employee employee = employeeList.get(i);
            ValidationUtils.validParams(employee, false);
            // Employees are keyed by platform user ID alone, so the same essUserId listed twice is
            // rejected even if the caller IDs differ.
            if (mdtUserIdMap.containsKey(employee.getEssUserId())) {
                throw new BusinessException(StrUtil.format("重复的员工信息：{} {}", employee.getEssUserId(), employee.getMdtUserId()));
            }
            mdtUserIdMap.put(employee.getEssUserId(), employee.getMdtUserId());

            Staff staff = new Staff();
            staff.setUserId(employee.getEssUserId());
            staff.setOpenId(String.valueOf(employee.getMdtUserId()));
            // Each deleted staff names the configured main account as ReceiveUserId, read through
            // getMainUserId.
            staff.setReceiveUserId(this.getMainUserId());
            staffArray[i] = staff;
        }

        DeleteIntegrationEmployeesRequest essReq = new DeleteIntegrationEmployeesRequest();
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        essReq.setOperator(operator);
        essReq.setEmployees(staffArray);

        DeleteIntegrationEmployeesResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationEmployees", JSON.toJSONString(essReq));
            essResp = getEssClient().DeleteIntegrationEmployees(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationEmployees", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationEmployees", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null || essResp.getDeleteEmployeeResult() == null) {
            return null;
        }
        DeleteStaffsResult staffResult = essResp.getDeleteEmployeeResult();
        DeleteEnterpriseEmployeeBatchOutput employeesOutput = new DeleteEnterpriseEmployeeBatchOutput();
        if (staffResult.getSuccessEmployeeData() != null) {
            List<DeleteEnterpriseEmployeeBatchOutput.EmployeeSuccess> successList = CollUtil.newArrayList();
            for (SuccessDeleteStaffData successStaffData : staffResult.getSuccessEmployeeData()) {
                DeleteEnterpriseEmployeeBatchOutput.EmployeeSuccess employeeSuccess = new DeleteEnterpriseEmployeeBatchOutput.EmployeeSuccess();
                // Unlike the create path, results are matched back by platform user ID, which the
                // service echoes in both success and failure records.
                employeeSuccess.setMdtUserId(mdtUserIdMap.get(successStaffData.getUserId()));
                employeeSuccess.setUserName(successStaffData.getDisplayName());
                employeeSuccess.setMobile(successStaffData.getMobile());
                employeeSuccess.setEssUserId(successStaffData.getUserId());
                successList.add(employeeSuccess);
            }
            employeesOutput.setSuccessEmployList(successList);
        }
        if (staffResult.getFailedEmployeeData() != null) {
            List<DeleteEnterpriseEmployeeBatchOutput.EmployeeFailure> failureList = CollUtil.newArrayList();
            for (FailedDeleteStaffData failedStaffData : staffResult.getFailedEmployeeData()) {
                // Failure entries carry only the two IDs and the reason; name and mobile are not
                // filled because they are not read from the failure data here.
                DeleteEnterpriseEmployeeBatchOutput.EmployeeFailure employeeFailure = new DeleteEnterpriseEmployeeBatchOutput.EmployeeFailure();
                employeeFailure.setMdtUserId(mdtUserIdMap.get(failedStaffData.getUserId()));
                employeeFailure.setEssUserId(failedStaffData.getUserId());
                employeeFailure.setFailureReason(failedStaffData.getReason());
                failureList.add(employeeFailure);
            }
            employeesOutput.setFailureEmployList(failureList);
        }
        return employeesOutput;
    }

    /**
     * Single-employee wrapper over deleteEnterpriseEmployeeBatch with the same rules as
     * createEnterpriseEmployee: a failure is thrown with its reason, the first success is copied
     * into the output, and otherwise null is returned.
     */
    @Override
    public DeleteEnterpriseEmployeeOutput deleteEnterpriseEmployee(DeleteEnterpriseEmployeeInput input) {
        DeleteEnterpriseEmployeeBatchInput employeesReq = new DeleteEnterpriseEmployeeBatchInput();
        employeesReq.setOperatorId(input.getOperatorId());
        List<DeleteEnterpriseEmployeeBatchInput.Employee> employeeList = CollUtil.newArrayList();
        DeleteEnterpriseEmployeeBatchInput.Employee employee = new DeleteEnterpriseEmployeeBatchInput.Employee();
        employee.setMdtUserId(input.getMdtUserId());
        employee.setEssUserId(input.getEssUserId());
        employeeList.add(employee);
        employeesReq.setEmployeeList(employeeList);
        DeleteEnterpriseEmployeeBatchOutput employeesResp = this.deleteEnterpriseEmployeeBatch(employeesReq);
        if (employeesResp == null) {
            return null;
        }
        if (CollUtil.isNotEmpty(employeesResp.getFailureEmployList())) {
            throw new BusinessException(employeesResp.getFailureEmployList().get(0).getFailureReason());
        } else if (CollUtil.isNotEmpty(employeesResp.getSuccessEmployList())) {
            DeleteEnterpriseEmployeeBatchOutput.EmployeeSuccess employeeSuccess = employeesResp.getSuccessEmployList().get(0);
            DeleteEnterpriseEmployeeOutput output = new DeleteEnterpriseEmployeeOutput();
            BeanUtil.copyProperties(employeeSuccess, output);
            return output;
        }
        return null;
    }

    /**
     * Binds between 1 and 5 roles to one platform user in a single CreateIntegrationUserRoles call
     * and reports which of those roles could not be bound.
     */
    @Override
    public BindingEmployeeRolesOutput bindingEmployeeRoles(BindingEmployeeRolesInput input) {
        ValidationUtils.validParams(input, false);
        if (CollUtil.isEmpty(input.getBindingRoleIdList())) {
            throw new BusinessException("电子签平台绑定的角色ID集合[bindingRoleIdList]不能为空");
        }
        if (input.getBindingRoleIdList().size() > MAX_ROLE_COUNT) {
            throw new BusinessException(StrUtil.format("电子签平台绑定的角色ID集合[bindingRoleIdList]不能超过{}个",MAX_ROLE_COUNT));
        }
        CreateIntegrationUserRolesRequest essReq = new CreateIntegrationUserRolesRequest();
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        essReq.setOperator(operator);
        // The request always names exactly one user, so the failure data can only refer to that
        // user's roles.
        essReq.setUserIds(new String[]{input.getEssUserId()});
        essReq.setRoleIds(input.getBindingRoleIdList().toArray(new String[0]));

        CreateIntegrationUserRolesResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationUserRoles", JSON.toJSONString(essReq));
            essResp = getEssClient().CreateIntegrationUserRoles(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationUserRoles", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateIntegrationUserRoles", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        // The output is returned whenever a response exists. The failure list stays unset when
        // nothing failed, and if several failure entries match this user the last one examined
        // replaces the earlier ones.
        if (essResp != null) {
            BindingEmployeeRolesOutput rolesOutput = new BindingEmployeeRolesOutput();
            rolesOutput.setMdtUserId(input.getMdtUserId());
            rolesOutput.setEssUserId(input.getEssUserId());
            FailedCreateRoleData[] failedCreateRoleData = essResp.getFailedCreateRoleData();
            if(failedCreateRoleData != null && failedCreateRoleData.length > 0){
                for(FailedCreateRoleData roleData:failedCreateRoleData){
                    if(input.getEssUserId().equals(roleData.getUserId())){
                        rolesOutput.setFailureBindingRoleIdList(CollUtil.toList(roleData.getRoleIds()));
                    }
                }
            }
            return rolesOutput;
        }
        return null;
    }

    /**
     * Unbinds between 1 and 5 roles from one user by sending one DeleteIntegrationRoleUsers
     * request per role in parallel, then collects every role whose request did not succeed.
     */
    @Override
    public UnbindEmployeeRolesOutput unbindEmployeeRoles(UnbindEmployeeRolesInput input) {
        ValidationUtils.validParams(input, false);

        List<String> roleIdList = input.getUnbindRoleIdList();
        if (CollUtil.isEmpty(roleIdList)) {
            throw new BusinessException("电子签平台解绑的角色ID集合[unbindRoleIdList]不能为空");
        }
        if (roleIdList.size() > MAX_ROLE_COUNT) {
            throw new BusinessException(StrUtil.format("电子签平台解绑的角色ID集合[unbindRoleIdList]不能超过{}个",MAX_ROLE_COUNT));
        }

        // The operator and the one-element user array are built once and shared by every task;
        // each task only places them into its own request.
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(input.getEssUserId());
        UserInfo[] users = new UserInfo[]{userInfo};

        // A CompletionService hands back results in the order tasks finish, not the order they
        // were submitted, which is fine because each result carries its role ID.
        CompletionService<Map<String, String>> completionService = ThreadUtil.newCompletionService(asyncExecutorPool.getThreadPoolExecutor());
        for (String roleId : roleIdList) {
            // Each task returns a one-entry map from role ID to "SUCCESS" or an error text. SDK
            // exceptions are caught inside the task, so they become map entries rather than failed
            // futures.
            completionService.submit(() -> {
                Map<String, String> resMap = MapUtil.newHashMap();
                try {
                    DeleteIntegrationRoleUsersRequest essReq = new DeleteIntegrationRoleUsersRequest();
                    essReq.setOperator(operator);
                    essReq.setRoleId(roleId);
                    essReq.setUsers(users);

                    log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationRoleUsers", JSON.toJSONString(essReq));
                    DeleteIntegrationRoleUsersResponse essResp = getEssClient().DeleteIntegrationRoleUsers(essReq);
                    log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationRoleUsers", JSON.toJSONString(essResp));
                    // A response without a RoleId is treated as a failure for the requested role;
                    // on success the map is keyed by the role ID the service returned.
                    if (essResp == null || StrUtil.isBlank(essResp.getRoleId())) {
                        resMap.put(roleId, StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationRoleUsers"));
                    } else {
                        resMap.put(essResp.getRoleId(), "SUCCESS");
                    }
                } catch (TencentCloudSDKException e) {
                    log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DeleteIntegrationRoleUsers", e.getErrorCode(), e.getMessage(), e);
                    resMap.put(roleId, StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
                }
                return resMap;
            });
        }
        // 汇总解绑结果
        List<UnbindEmployeeRolesOutput.UnbindRoleIdFailure> failureUnbindRoleIdList = new ArrayList<>();
        // take is called exactly once per submitted task and blocks until the next one finishes,
        // so the method returns only after every role request has completed or failed.
        for (int i = 0; i < roleIdList.size(); i++) {
            try {
                // Any entry whose value is not "SUCCESS" becomes a failure record holding that
                // role ID and the error text as the reason.
                Map<String, String> resMap = completionService.take().get();
                for (String key : resMap.keySet()) {
                    if (!"SUCCESS".equals(resMap.get(key))) {
                        UnbindEmployeeRolesOutput.UnbindRoleIdFailure unbindRoleIdFailure = new UnbindEmployeeRolesOutput.UnbindRoleIdFailure();
                        unbindRoleIdFailure.setRoleId(key);
                        unbindRoleIdFailure.setFailureReason(resMap.get(key));
                        failureUnbindRoleIdList.add(unbindRoleIdFailure);
                    }
                }
            } catch (Exception e) {
                // If a future cannot be read (an unchecked error in a task or an interrupted
                // wait), the error is logged and that role adds no entry to the failure list.
                log.error("解绑用户角色获取异步执行结果异常", e);
            }
        }
        // The output lists only failures; an empty list means no task reported an error.
        UnbindEmployeeRolesOutput rolesOutput = new UnbindEmployeeRolesOutput();
        rolesOutput.setMdtUserId(input.getMdtUserId());
        rolesOutput.setEssUserId(input.getEssUserId());
        rolesOutput.setFailureUnbindRoleIdList(failureUnbindRoleIdList);
        return rolesOutput;
    }

    /**
     * Pages through contract templates like the role query, but with no upper offset check here;
     * content type and preview flags are passed through, and the optional template ID filter comes
     * from convertContractTemplateFilters.
     */
    @Override
    public EssPage<QueryContractTemplatesOutput> selectContractTemplateByPage(QueryContractTemplatesInput input) {
        ValidationUtils.validParams(input, false);

        // Same 1-based page-to-offset conversion as the role query: page 2 with size 10 gives
        // offset 10.
        Long offSet = (input.getCurrent() - 1L) * input.getSize();
        DescribeFlowTemplatesRequest essReq = new DescribeFlowTemplatesRequest();
        essReq.setOffset(offSet);
        essReq.setLimit(input.getSize());

        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        essReq.setOperator(operator);
        essReq.setContentType(input.getContentType());
        essReq.setWithPreviewUrl(input.getWithPreviewUrl());
        essReq.setFilters(convertContractTemplateFilters(input));

        DescribeFlowTemplatesResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFlowTemplates", JSON.toJSONString(essReq));
            essResp = getEssClient().DescribeFlowTemplates(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFlowTemplates", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DescribeFlowTemplates", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        EssPage<QueryContractTemplatesOutput> essPage = new EssPage<>(input.getCurrent(), input.getSize());
        if (essResp != null) {
            essPage.setTotal(essResp.getTotalCount());
            List<QueryContractTemplatesOutput> essContractTemplateList = essPage.getRecords();
            TemplateInfo[] templateInfos = essResp.getTemplates();
            if (templateInfos != null) {
                for (TemplateInfo templateInfo : templateInfos) {
                    // Each template is mapped by convert2ContractTemplatesOutput, which embeds the
                    // raw template JSON only when the caller asked for source data.
                    essContractTemplateList.add(this.convert2ContractTemplatesOutput(templateInfo, input.getWithSourceData()));
                }
            }
        }
        return essPage;
    }

    /**
     * Creates a contract in two remote steps: CreateFlow registers the signers and UserData and
     * yields a flow ID, then CreateDocument fills the template on that flow. The flow ID is
     * returned as the contract ID used by the other contract methods.
     */
    @Override
    public CreateContractOutput createContract(CreateContractInput input) {
        ValidationUtils.validParams(input, false);
        List<CreateContractInput.Signer> signerList = input.getSignerList();
        List<CreateContractInput.FillComponent> fillComponentList = input.getFillComponentList();
        // At least one signer is required; fill components are optional.
        if (CollUtil.isEmpty(signerList)) {
            throw new BusinessException("签署人列表[signerList]不能为空");
        }
        FlowCreateApprover[] approverArray = new FlowCreateApprover[signerList.size()];

        // 组织机构名称 -> 统一社会信用代码，随合同透传，回调时解析
        JSONObject userDataJson = new JSONObject();

        for (int i = 0; i < signerList.size(); i++) {
            CreateContractInput.Signer signer = signerList.get(i);
            ValidationUtils.validParams(signer, false);
            // Signer type 0 additionally requires an organization name and a business licence
            // code; other types are validated only by validParams.
            if (signer.getSignerType().compareTo(0L) == 0) {
                if (StrUtil.isBlank(signer.getOrganizationName())) {
                    throw new BusinessException("组织机构名称[organizationName]不能为空");
                }
                if (StrUtil.isBlank(signer.getBusinessLicenseCode())) {
                    throw new BusinessException("统一社会信用代码[businessLicenseCode]不能为空");
                }
            }
            // Every signer adds an organization-name to licence-code entry, whatever its type. A
            // later signer with the same organization name overwrites the earlier code.
            userDataJson.put(signer.getOrganizationName(), signer.getBusinessLicenseCode());

            FlowCreateApprover approver = new FlowCreateApprover();
            approver.setApproverType(signer.getSignerType());
            approver.setApproverName(signer.getSignerName());
            approver.setApproverMobile(signer.getSignerMobile());
            approver.setOrganizationName(signer.getOrganizationName());
            // The notify type is set only when non-blank, so a blank value leaves the field unset
            // in the request.
            if (StrUtil.isNotBlank(signer.getNotifyType())) {
                approver.setNotifyType(signer.getNotifyType());
            }
            approverArray[i] = approver;
        }

        // Stays null when there are no fill components, and that null is passed to CreateDocument
        // as the form fields.
        FormField[] formFieldArray = null;
        if (CollUtil.isNotEmpty(fillComponentList)) {
            formFieldArray = new FormField[fillComponentList.size()];
            for (int i = 0; i < fillComponentList.size(); i++) {
                CreateContractInput.FillComponent fillComponent = fillComponentList.get(i);
                ValidationUtils.validParams(fillComponent, false);
                // A component must be identified by ID, by name, or both; a value with neither is
                // rejected because it could not be placed in the template.
                if (StrUtil.isBlank(fillComponent.getComponentId()) && StrUtil.isBlank(fillComponent.getComponentName())) {
                    throw new BusinessException("填写控件ID[componentId]、填写控件名称[componentName]两者不能同时为空");
                }
                FormField formField = new FormField();
                formField.setComponentId(fillComponent.getComponentId());
                formField.setComponentName(fillComponent.getComponentName());
                formField.setComponentValue(fillComponent.getComponentValue());
                formFieldArray[i] = formField;
            }
        }

        // 公共参数设置
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());

        // 创建合同
        CreateFlowRequest flowReq = new CreateFlowRequest();
        flowReq.setOperator(operator);
        flowReq.setFlowName(input.getContractName());
        flowReq.setFlowType(input.getContractType());
        // The flow is always created as unordered, so signers may sign in any sequence; the
        // callback parser maps this flag back to sign order 1.
        flowReq.setUnordered(true);
        flowReq.setApprovers(approverArray);
        // UserData is the JSON map Base64-encoded as UTF-8, e.g. {"OrgA":"CODE1"}.
        // analysisCallbackMsg decodes it to attach each signer's licence code when status
        // callbacks arrive.
        flowReq.setUserData(Base64.encode(userDataJson.toJSONString(), "UTF-8"));

        CreateFlowResponse flowResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateFlow", JSON.toJSONString(flowReq));
            flowResp = getEssClient().CreateFlow(flowReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateFlow", JSON.toJSONString(flowResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateFlow", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        // A flow ID is required before the document step, so a blank ID stops here before
        // CreateDocument is called.
        if (flowResp == null || StrUtil.isBlank(flowResp.getFlowId())) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回的FlowId为空", EssChannelEnum.TENCENT.getName(), "CreateFlow"));
        }

        CreateDocumentRequest documentReq = new CreateDocumentRequest();
        documentReq.setOperator(operator);
        documentReq.setFlowId(flowResp.getFlowId());
        documentReq.setTemplateId(input.getTemplateId());
        documentReq.setFormFields(formFieldArray);
        documentReq.setNeedPreview(input.getNeedPreview());
        documentReq.setPreviewType(input.getPreviewType());

        CreateDocumentResponse documentResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateDocument", JSON.toJSONString(documentReq));
            documentResp = getEssClient().CreateDocument(documentReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateDocument", JSON.toJSONString(documentResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateDocument", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (documentResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "CreateDocument"));
        }

        CreateContractOutput output = new CreateContractOutput();
        // The flow ID is the contract ID that initiateContract, getSignContractUrl, cancelContract
        // and getContractFillComponentInfo later send as FlowId.
        output.setContractId(flowResp.getFlowId());
        output.setDocumentId(documentResp.getDocumentId());
        output.setPreviewFileUrl(documentResp.getPreviewFileUrl());
        // Signer details come from the document response, linking each template role name to its
        // sign ID and recipient ID; the list stays unset if the response has none.
        if (documentResp.getApprovers() != null) {
            List<CreateContractOutput.SignerInfo> signerInfoList = CollUtil.newArrayList();
            for (ApproverItem approverItem : documentResp.getApprovers()) {
                CreateContractOutput.SignerInfo signerInfo = new CreateContractOutput.SignerInfo();
                signerInfo.setSignerId(approverItem.getSignId());
                signerInfo.setRecipientId(approverItem.getRecipientId());
                signerInfo.setSignerRoleName(approverItem.getApproverRoleName());
                signerInfoList.add(signerInfo);
            }
            output.setSignerInfoList(signerInfoList);
        }
        return output;
    }

    /**
     * Starts signing on a contract already created by createContract, identified by its flow ID,
     * and returns the status text the service reports.
     */
    @Override
    public InitiateContractOutput initiateContract(InitiateContractInput input) {
        ValidationUtils.validParams(input, false);
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());

        StartFlowRequest flowReq = new StartFlowRequest();
        flowReq.setOperator(operator);
        flowReq.setFlowId(input.getContractId());

        StartFlowResponse flowResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "StartFlow", JSON.toJSONString(flowReq));
            flowResp = getEssClient().StartFlow(flowReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "StartFlow", JSON.toJSONString(flowResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "StartFlow", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (flowResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "StartFlow"));
        }
        InitiateContractOutput output = new InitiateContractOutput();
        output.setStatus(flowResp.getStatus());
        return output;
    }

    /**
     * Requests a signing link and QR code link for one signer on a contract. The hide list is
     * converted with toArray directly, so getHideList must be non-null here.
     */
    @Override
    public GetSignContractUrlOutput getSignContractUrl(GetSignContractUrlInput input) {
        ValidationUtils.validParams(input, false);
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());

        CreateSchemeUrlRequest essReq = new CreateSchemeUrlRequest();
        essReq.setOperator(operator);
        essReq.setOrganizationName(input.getOrganizationName());
        essReq.setName(input.getSignerName());
        essReq.setMobile(input.getSignerMobile());
        essReq.setEndPoint(input.getEndPoint());
        essReq.setFlowId(input.getContractId());
        essReq.setPathType(input.getPathType());
        essReq.setHides(input.getHideList().toArray(new Long[0]));

        CreateSchemeUrlResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateSchemeUrl", JSON.toJSONString(essReq));
            essResp = getEssClient().CreateSchemeUrl(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateSchemeUrl", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateSchemeUrl", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "CreateSchemeUrl"));
        }

        GetSignContractUrlOutput output = new GetSignContractUrlOutput();
        output.setSchemeUrl(essResp.getSchemeUrl());
        output.setSchemeQrcodeUrl(essResp.getSchemeQrcodeUrl());
        return output;
    }

    /**
     * Cancels a contract by flow ID with the given reason. Nothing is returned; success is
     * signalled only by the absence of an exception.
     */
    @Override
    public void cancelContract(CancelContractInput input) {
        ValidationUtils.validParams(input, false);
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        CancelFlowRequest essReq = new CancelFlowRequest();
        essReq.setOperator(operator);
        essReq.setFlowId(input.getContractId());
        essReq.setCancelMessage(input.getCancelReason());

        CancelFlowResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CancelFlow", JSON.toJSONString(essReq));
            essResp = getEssClient().CancelFlow(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CancelFlow", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CancelFlow", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "CancelFlow"));
        }
    }

    /**
     * Fetches file URLs for 1 to 20 business IDs of one business type, with the paging limited to
     * offsets up to 1000.
     */
    @Override
    public EssPage<DownloadFileBatchOutput> downloadFile(DownloadFileBatchInput input) {
        ValidationUtils.validParams(input, false);
        if (CollUtil.isEmpty(input.getBusinessIdList())) {
            throw new BusinessException("业务ID列表[businessIdList]不能为空");
        }
        if (input.getBusinessIdList().size() > MAX_DOWNLOAD_FILE_COUNT) {
            throw new BusinessException(StrUtil.format("业务ID列表[businessIdList]不能超过{}个",MAX_DOWNLOAD_FILE_COUNT));
        }
        // With size 50, page 21 gives offset 1000 and is allowed, while page 22 gives 1050 and is
        // rejected before any request.
        long offSet = (input.getCurrent() - 1L) * input.getSize();
        if (offSet > MAX_DOWNLOAD_FILE_OFFSET) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]最大支持查询到{}条的数据",
                    EssChannelEnum.TENCENT.getName(), "DescribeFileUrls", MAX_DOWNLOAD_FILE_OFFSET));
        }
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());

        DescribeFileUrlsRequest essReq = new DescribeFileUrlsRequest();
        essReq.setOperator(operator);
        essReq.setBusinessType(input.getBusinessType());
        essReq.setBusinessIds(input.getBusinessIdList().toArray(new String[0]));
        essReq.setFileName(input.getFileName());
        essReq.setFileType(input.getFileType());
        essReq.setOffset(offSet);
        essReq.setLimit(input.getSize());
        essReq.setUrlTtl(input.getUrlTtl());

        DescribeFileUrlsResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFileUrls", JSON.toJSONString(essReq));
            essResp = getEssClient().DescribeFileUrls(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFileUrls", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DescribeFileUrls", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "DescribeFileUrls"));
        }

        // Unlike the role query, a null response has already thrown, so the page here always
        // carries the service's total and any returned URLs.
        EssPage<DownloadFileBatchOutput> essPage = new EssPage<>(input.getCurrent(), input.getSize());
        essPage.setTotal(essResp.getTotalCount());
        List<DownloadFileBatchOutput> downloadFileList = essPage.getRecords();
        FileUrl[] fileUrls = essResp.getFileUrls();
        if (fileUrls != null) {
            for (FileUrl fileUrl : fileUrls) {
                DownloadFileBatchOutput output = new DownloadFileBatchOutput();
                output.setUrl(fileUrl.getUrl());
                output.setOption(fileUrl.getOption());
                downloadFileList.add(output);
            }
        }
        return essPage;
    }

    /**
     * Handles a raw callback body in three steps: decrypt the "encrypt" field, compute the
     * expected signature, and compare it with the one supplied. Only a matching callback is
     * parsed; every rejected or unreadable callback yields null.
     */
    @Override
    public CallbackMsgOutput handleCallbackMsg(CallbackMsgInput input) {
        String payload;
        String handleSignature;
        try {
            log.info("【{}】回调信息处理入参：{}", EssChannelEnum.TENCENT.getName(), JSON.toJSONString(input));

            // The raw body is JSON whose "encrypt" field holds the ciphertext; a blank field means
            // there is nothing to process.
            String encrypt = JSON.parseObject(input.getJsonParam()).getString("encrypt");
            if (StrUtil.isBlank(encrypt)) {
                log.warn("【{}】回调信息处理密文encrypt为空，略此次回调信息", EssChannelEnum.TENCENT.getName());
                return null;
            }

            // The ciphertext is read as UTF-8 bytes, while the key uses String.getBytes() with no
            // argument and so the platform default charset.
            byte[] origData = CallbackAes.aesDecrypt(encrypt.getBytes(StandardCharsets.UTF_8), callbackUrlKey.getBytes());
            payload = new String(origData, StandardCharsets.UTF_8);
            log.info("【{}】回调信息处理解密后数据：{}", EssChannelEnum.TENCENT.getName(), payload);

            // The signature is computed over the whole raw JSON body, not the decrypted payload,
            // using the configured token, and the "sha256=" prefix is added so it can be compared
            // with the supplied signature text as is.
            handleSignature = "sha256=" + CallbackVerify.HMACSHA256(input.getJsonParam(), secretToken);
        } catch (Exception e) {
            log.error("【{}】回调信息处理解密及生成签名异常{}", EssChannelEnum.TENCENT.getName(), e.getMessage(), e);
            return null;
        }
        log.info("【{}】回调信息处理原始签名：{}，处理后签名：{}", EssChannelEnum.TENCENT.getName(), input.getSignature(), handleSignature);
        // Called on the supplied signature, so the input must carry a non-null signature; any
        // mismatch drops the callback.
        if (!input.getSignature().equals(handleSignature)) {
            log.warn("【{}】回调信息处理验签失败，略此次回调信息", EssChannelEnum.TENCENT.getName());
            return null;
        }
        // The decrypted payload is parsed only after the signature matched, so unverified content
        // never reaches analysisCallbackMsg.
        return this.analysisCallbackMsg(JSON.parseObject(payload));
    }

    /**
     * Requests an embeddable web page URL for the given embed type and business ID and returns
     * only that URL.
     */
    @Override
    public EmbedEssWebOutput getEmbedWebUrl(EmbedEssWebInput input) {
        ValidationUtils.validParams(input, false);
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        CreateEmbedWebUrlRequest essReq = new CreateEmbedWebUrlRequest();
        essReq.setOperator(operator);
        essReq.setEmbedType(input.getEmbedType());
        essReq.setBusinessId(input.getBusinessId());

        CreateEmbedWebUrlResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "CreateEmbedWebUrl", JSON.toJSONString(essReq));
            essResp = getEssClient().CreateEmbedWebUrl(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "CreateEmbedWebUrl", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "CreateEmbedWebUrl", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "CreateEmbedWebUrl"));
        }
        EmbedEssWebOutput output = new EmbedEssWebOutput();
        output.setWebUrl(essResp.getWebUrl());
        return output;
    }

    /**
     * Reads the fill components of a contract by flow ID and flattens them across all recipients
     * into one list, in recipient order and then component order.
     */
    @Override
    public GetContractComponentOutput getContractFillComponentInfo(GetContractComponentInput input) {
        ValidationUtils.validParams(input, false);
        UserInfo operator = new UserInfo();
        operator.setUserId(input.getOperatorId());
        DescribeFlowComponentsRequest essReq = new DescribeFlowComponentsRequest();
        essReq.setOperator(operator);
        essReq.setFlowId(input.getContractId());

        DescribeFlowComponentsResponse essResp;
        try {
            log.info("【{}】接口[{}]入参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFlowComponents", JSON.toJSONString(essReq));
            essResp = getEssClient().DescribeFlowComponents(essReq);
            log.info("【{}】接口[{}]出参：{}", EssChannelEnum.TENCENT.getName(), "DescribeFlowComponents", JSON.toJSONString(essResp));
        } catch (TencentCloudSDKException e) {
            log.info("【{}】接口[{}]异常：{} -> {}", EssChannelEnum.TENCENT.getName(), "DescribeFlowComponents", e.getErrorCode(), e.getMessage(), e);
            throw new BusinessException(StrUtil.format("【{}】{} -> {}", EssChannelEnum.TENCENT.getName(), e.getErrorCode(), e.getMessage()));
        }
        if (essResp == null) {
            throw new BusinessException(StrUtil.format("【{}】接口[{}]返回结果为空", EssChannelEnum.TENCENT.getName(), "DescribeFlowComponents"));
        }

        GetContractComponentOutput output = new GetContractComponentOutput();
        List<GetContractComponentOutput.FillComponent> fillComponentList = new ArrayList<>();
        // Recipients or component arrays that are missing are skipped, so the list may be empty
        // but is never null.
        if (essResp.getRecipientComponentInfos() != null) {
            for (RecipientComponentInfo recipientComponentInfo : essResp.getRecipientComponentInfos()) {
                FilledComponent[] components = recipientComponentInfo.getComponents();
                if (components != null) {
                    for (FilledComponent component : components) {
                        GetContractComponentOutput.FillComponent fillComponent = new GetContractComponentOutput.FillComponent();
                        fillComponent.setComponentId(component.getComponentId());
                        fillComponent.setComponentName(component.getComponentName());
                        fillComponent.setComponentValue(component.getComponentValue());
                        fillComponent.setImageUrl(component.getImageUrl());
                        fillComponentList.add(fillComponent);
                    }
                }
            }
        }
        output.setFillComponentList(fillComponentList);
        return output;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        essClient = createEssClient(secretId, secretKey, region, endPoint);
    }

    /**
     * Wraps the endpoint host in an HttpProfile and delegates to the profile-based overload.
     */
    private EssClient createEssClient(String secretId, String secretKey, String region, String endPoint) {
        HttpProfile httpProfile = new HttpProfile();
        httpProfile.setEndpoint(endPoint);
        return createEssClient(secretId, secretKey, region, httpProfile);
    }

    /**
     * Combines the key pair credential and the HTTP profile into a client for the given region; an
     * empty region from the default property is passed as is.
     */
    private EssClient createEssClient(String secretId, String secretKey, String region, HttpProfile httpProfile) {
        Credential cred = new Credential(secretId, secretKey);
        ClientProfile clientProfile = new ClientProfile();
        clientProfile.setHttpProfile(httpProfile);
        return new EssClient(cred, region, clientProfile);
    }

    /**
     * Every SDK call, including those on pool threads during role unbinding, goes through here;
     * the client is built again only if afterPropertiesSet has not set it.
     */
    private EssClient getEssClient() {
        if (essClient == null) {
            essClient = createEssClient(secretId, secretKey, region, endPoint);
        }
        return essClient;
    }

    /**
     * Adds one filter for each non-blank field, under the keys RoleType, RoleStatus, IsGroupRole
     * and IsReturnPermissionGroup, each with a single value. With none set it returns null, so the
     * request has no filters.
     */
    private Filter[] convertEnterpriseRoleFilters(QueryEnterpriseRolesInput input) {
        List<Filter> filterList = CollUtil.newArrayList();

        if (StrUtil.isNotBlank(input.getRoleType())) {
            Filter filter = new Filter();
            filter.setKey("RoleType");
            filter.setValues(new String[]{input.getRoleType()});
            filterList.add(filter);
        }

        if (StrUtil.isNotBlank(input.getRoleStatus())) {
            Filter filter = new Filter();
            filter.setKey("RoleStatus");
            filter.setValues(new String[]{input.getRoleStatus()});
            filterList.add(filter);
        }

        if (StrUtil.isNotBlank(input.getGroupRoleFlag())) {
            Filter filter = new Filter();
            filter.setKey("IsGroupRole");
            filter.setValues(new String[]{input.getGroupRoleFlag()});
            filterList.add(filter);
        }

        if (StrUtil.isNotBlank(input.getReturnPermissionTreeFlag())) {
            Filter filter = new Filter();
            filter.setKey("IsReturnPermissionGroup");
            filter.setValues(new String[]{input.getReturnPermissionTreeFlag()});
            filterList.add(filter);
        }

        if (CollUtil.isNotEmpty(filterList)) {
            return filterList.toArray(new Filter[0]);
        }
        return null;
    }

    /**
     * Joins mobile and name with a vertical bar, e.g. mobile m1 and name Ann give "m1|Ann"; used
     * both when sending employees and when matching results.
     */
    private String toMdtUserIdMapKey(String mobile, String userName) {
        return StrUtil.format("{}|{}", mobile, userName);
    }

    /**
     * Adds a template-id filter holding all requested template IDs; returns null when there are
     * none, so the request has no filters.
     */
    private Filter[] convertContractTemplateFilters(QueryContractTemplatesInput req) {
        List<Filter> filterList = CollUtil.newArrayList();

        if (CollUtil.isNotEmpty(req.getTemplateIdList())) {
            Filter filter = new Filter();
            filter.setKey("template-id");
            filter.setValues(req.getTemplateIdList().toArray(new String[0]));
            filterList.add(filter);
        }

        if (CollUtil.isNotEmpty(filterList)) {
            return filterList.toArray(new Filter[0]);
        }
        return null;
    }

    /**
     * Copies template fields into the output model. The sign order array is joined with commas,
     * e.g. [1, 2] becomes "1,2", and recipients and components are mapped only when present.
     */
    private QueryContractTemplatesOutput convert2ContractTemplatesOutput(TemplateInfo templateInfo, Boolean withSourceData) {
        QueryContractTemplatesOutput essContractTemplate = new QueryContractTemplatesOutput();
        essContractTemplate.setTemplateId(templateInfo.getTemplateId());
        essContractTemplate.setTemplateName(templateInfo.getTemplateName());
        essContractTemplate.setDescription(templateInfo.getDescription());
        essContractTemplate.setSignOrder(ArrayUtil.join(templateInfo.getSignOrder(), ","));
        essContractTemplate.setStatus(templateInfo.getStatus());
        essContractTemplate.setAvailable(templateInfo.getAvailable());
        essContractTemplate.setTemplateType(templateInfo.getTemplateType());
        essContractTemplate.setTemplatePreviewUrl(templateInfo.getPreviewUrl());
        // A null flag is treated as false, so the raw template JSON is included only when the
        // caller explicitly asked for it.
        if (withSourceData != null && withSourceData) {
            essContractTemplate.setTemplateSourceJson(JSON.toJSONString(templateInfo));
        }
        if (templateInfo.getRecipients() != null) {
            List<QueryContractTemplatesOutput.Signer> signerList = new ArrayList<>();
            for (Recipient recipient : templateInfo.getRecipients()) {
                QueryContractTemplatesOutput.Signer signer = new QueryContractTemplatesOutput.Signer();
                // Recipient type INDIVIDUAL maps to signer type 1, PROMOTER to -1, and every other
                // type to 0.
                switch (recipient.getRecipientType()) {
                    case "INDIVIDUAL":
                        signer.setSignerType(1L);
                        break;
                    case "PROMOTER":
                        signer.setSignerType(-1L);
                        break;
                    default:
                        signer.setSignerType(0L);
                        break;
                }
                signer.setSignerDescription(recipient.getDescription());
                signer.setRequireSign(recipient.getRequireSign());
                signer.setSignOrder(recipient.getRoutingOrder());
                signer.setRoleName(recipient.getRoleName());
                signerList.add(signer);
            }
            essContractTemplate.setSignerList(signerList);
        }
        if (templateInfo.getComponents() != null) {
            List<QueryContractTemplatesOutput.FillComponent> fillComponentList = new ArrayList<>();
            // The SDK Component type is fully qualified because the name Component already refers
            // to Spring's imported annotation.
            for (com.tencentcloudapi.ess.v20201111.models.Component component : templateInfo.getComponents()) {
                QueryContractTemplatesOutput.FillComponent fillComponent = new QueryContractTemplatesOutput.FillComponent();
                fillComponent.setComponentId(component.getComponentId());
                fillComponent.setComponentName(component.getComponentName());
                fillComponent.setComponentType(component.getComponentType());
                fillComponentList.add(fillComponent);
            }
            essContractTemplate.setFillComponentList(fillComponentList);
        }
        return essContractTemplate;
    }

    /**
     * Converts a decrypted callback into the application's message model by switching on MsgType:
     * flow status changes and four template events are mapped, and any other type returns null.
     */
    private CallbackMsgOutput analysisCallbackMsg(JSONObject msgObject) {
        CallbackMsgOutput output = new CallbackMsgOutput();
        output.setMsgId(msgObject.getString("MsgId"));
        output.setMsgSource(EssChannelEnum.TENCENT.getCode());
        String msgType = msgObject.getString("MsgType");
        JSONObject msgDataJson = msgObject.getJSONObject("MsgData");
        switch (msgType) {
            case "FlowStatusChange":
                output.setMsgTypeEnum(CallbackMsgTypeEnum.CONTRACT_STATUS_CHANGE);
                ContractStatusChangeMsgData msgData = new ContractStatusChangeMsgData();
                msgData.setContractId(msgDataJson.getString("FlowId"));
                msgData.setContractName(msgDataJson.getString("FlowName"));
                msgData.setContractType(msgDataJson.getString("FlowType"));
                // Numeric status codes from the callback are turned into enums through getByCode;
                // the callback type is looked up from its text code the same way.
                msgData.setContractStatusEnum(ContractStatusEnum.getByCode(msgDataJson.getInteger("FlowCallbackStatus")));
                msgData.setContractCreateTime(this.convertSecond2Date(msgDataJson.getLong("CreateOn")));
                msgData.setContractUpdateTime(this.convertSecond2Date(msgDataJson.getLong("UpdatedOn")));
                msgData.setContractDeadline(this.convertSecond2Date(msgDataJson.getLong("DeadLine")));
                msgData.setOperate(msgDataJson.getString("Operate"));
                msgData.setCallbackTypeEnum(ContractCallbackTypeEnum.getByCode(msgDataJson.getString("CallbackType")));
                // Unordered true maps to sign order 1 and false to 2, matching the unordered flag
                // that createContract always sets.
                msgData.setSignOrder(msgDataJson.getBoolean("Unordered") ? 1 : 2);
                // 解析签署人信息
                JSONArray approvers = msgDataJson.getJSONArray("Approvers");
                List<ContractStatusChangeMsgData.SignerInfo> signerInfoList = new ArrayList<>();
                // UserData is the Base64 JSON written by createContract. If decoding or parsing
                // fails, the error is logged and every signer falls back to the NOT_API_CONTRACT
                // marker.
                String userData = msgDataJson.getString("UserData");
                JSONObject userDataJson = null;
                try {
                    userDataJson = JSON.parseObject(Base64.decodeStr(userData, "UTF-8"));
                } catch (Exception e) {
                    log.error("解析userData数据发生异常，错误信息：{}，解析数据为：{}", e.getMessage(), userData);
                }
                if (approvers != null) {
                    for (int i = 0; i < approvers.size(); i++) {
                        JSONObject approver = approvers.getJSONObject(i);
                        ContractStatusChangeMsgData.SignerInfo signerInfo = new ContractStatusChangeMsgData.SignerInfo();
                        String organizationName = approver.getString("OrganizationName");
                        signerInfo.setEssUserId(approver.getString("UserId"));
                        signerInfo.setSignerType(approver.getLong("ApproverType"));
                        signerInfo.setSignerName(approver.getString("ApproverName"));
                        signerInfo.setSignerMobile(approver.getString("ApproverMobile"));
                        signerInfo.setOrganizationName(organizationName);
                        signerInfo.setSignTime(this.convertSecond2Date(approver.getLong("ApproveTime")));
                        signerInfo.setSignerStatusEnum(SignerStatusEnum.getByCode(approver.getInteger("ApproveCallbackStatus")));
                        signerInfo.setSignerMessage(approver.getString("ApproveMessage"));
                        signerInfo.setVerifyChannel(approver.getString("VerifyChannel"));
                        if (userDataJson != null) {
                            // The licence code is looked up by the signer's organization name;
                            // when no entry exists the NOT_API_CONTRACT marker is stored instead
                            // of null.
                            signerInfo.setBusinessLicenseCode(StrUtil.nullToDefault(userDataJson.getString(organizationName), "NOT_API_CONTRACT"));
                        } else {
                            signerInfo.setBusinessLicenseCode("NOT_API_CONTRACT");
                        }
                        signerInfoList.add(signerInfo);
                    }
                }
                msgData.setSignerInfoList(signerInfoList);
                output.setMsgData(msgData);
                break;
            case "TemplateAdd":
                output.setMsgTypeEnum(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_ADD);
                ContractTemplateMsgData templateAddMsgData = new ContractTemplateMsgData();
                templateAddMsgData.setTemplateId(msgDataJson.getString("TemplateId"));
                templateAddMsgData.setTemplateName(msgDataJson.getString("TemplateName"));
                templateAddMsgData.setOperatorUserId(msgDataJson.getString("OperatorUserId"));
                templateAddMsgData.setOperateTime(this.convertSecond2Date(msgDataJson.getLong("CreateTime")));
                output.setMsgData(templateAddMsgData);
                break;
            case "TemplateUpdate":
            case "TemplateDelete":
                // Update and delete events share one mapping and differ only in the enum chosen;
                // both read their time from UpdateTime.
                output.setMsgTypeEnum(StrUtil.equals(msgType, "TemplateUpdate") ? CallbackMsgTypeEnum.CONTRACT_TEMPLATE_UPDATE : CallbackMsgTypeEnum.CONTRACT_TEMPLATE_DELETE);
                ContractTemplateMsgData templateChangeMsgData = new ContractTemplateMsgData();
                templateChangeMsgData.setTemplateId(msgDataJson.getString("TemplateId"));
                templateChangeMsgData.setTemplateName(msgDataJson.getString("TemplateName"));
                templateChangeMsgData.setOperatorUserId(msgDataJson.getString("OperatorUserId"));
                templateChangeMsgData.setOperateTime(this.convertSecond2Date(msgDataJson.getLong("UpdateTime")));
                output.setMsgData(templateChangeMsgData);
                break;
            case "TemplateAvailable":
                output.setMsgTypeEnum(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_AVAILABLE);
                ContractTemplateMsgData templateAvailableMsgData = new ContractTemplateMsgData();
                templateAvailableMsgData.setTemplateId(msgDataJson.getString("TemplateId"));
                templateAvailableMsgData.setTemplateName(msgDataJson.getString("TemplateName"));
                templateAvailableMsgData.setOperatorUserId(msgDataJson.getString("OperatorUserId"));
                templateAvailableMsgData.setOperateTime(this.convertSecond2Date(msgDataJson.getLong("OperateOn")));
                // A TemplateStatus of "DISABLE" maps to 2 and any other value, including a missing
                // one, maps to 1.
                templateAvailableMsgData.setTemplateAvailable(StrUtil.equals(msgDataJson.getString("TemplateStatus"), "DISABLE") ? 2 : 1);
                output.setMsgData(templateAvailableMsgData);
                break;
            default:
                output = null;
                break;
        }
        return output;
    }

    /**
     * Callback times are Unix seconds: 60 becomes a Date 60000 ms after the epoch. Null or 0 both
     * yield null, so an unset time never appears as the epoch.
     */
    private Date convertSecond2Date(Long second) {
        if (second == null || second.compareTo(0L) == 0) {
            return null;
        }
        return new Date(second * 1000L);
    }
}
