// Stand-in for the Tencent Cloud ESS SDK client (SDK not available here): does the e-sign server's work in memory for the 14 actions TencentEssComponent calls.
package com.tencentcloudapi.ess.v20201111;

import com.alibaba.fastjson.JSON;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.ess.v20201111.models.ApproverItem;
import com.tencentcloudapi.ess.v20201111.models.CancelFlowRequest;
import com.tencentcloudapi.ess.v20201111.models.CancelFlowResponse;
import com.tencentcloudapi.ess.v20201111.models.Component;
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

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 电子签客户端：一个保存在内存中的电子签账号（员工、角色、角色绑定、签署流程），所有实例共享；
 * 合同模板每次从数据文件 stubs/data/ess-templates.json（系统属性 ess.templates 可改）读取。
 * 出错时只抛出 TencentCloudSDKException，响应从不为 null。
 */
public class EssClient {

    private static final String TEMPLATES_PROPERTY = "ess.templates";
    private static final String DEFAULT_TEMPLATES_FILE = "stubs/data/ess-templates.json";
    /**
     * Every URL this class returns is built on this fixed base, unlike the SDK, whose URLs are
     * issued by the service.
     */
    private static final String URL_BASE = "https://ess.stand-in.local";
    private static final long DEFAULT_LIMIT = 20L;

    private static final String FLOW_CREATED = "CREATED";
    private static final String FLOW_STARTED = "START";
    private static final String FLOW_CANCELLED = "CANCEL";

    /** 账号数据，所有实例共享；读写都在它的锁内进行 */
    private static final Account ACCOUNT = new Account();

    private final Credential credential;

    /**
     * The region and profile arguments are ignored here. The SDK client uses them to choose the
     * endpoint and request settings and sends each action to the service over HTTPS, while this
     * class answers from memory.
     */
    public EssClient(Credential credential, String region, ClientProfile profile) {
        this.credential = credential;
    }

    public DescribeIntegrationRolesResponse DescribeIntegrationRoles(DescribeIntegrationRolesRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        List<IntegrateRole> matches = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (IntegrateRole role : ACCOUNT.roles.values()) {
                if (filterAccepts(req.getFilters(), "RoleType", role.getRoleType())
                        && filterAccepts(req.getFilters(), "RoleStatus", String.valueOf(role.getRoleStatus()))
                        && filterAccepts(req.getFilters(), "IsGroupRole", String.valueOf(role.getIsGroupRole()))) {
                    matches.add(copyRole(role));
                }
            }
        }
        DescribeIntegrationRolesResponse resp = new DescribeIntegrationRolesResponse();
        resp.setTotalCount((long) matches.size());
        resp.setIntegrateRoles(page(matches, req.getOffset(), req.getLimit()).toArray(new IntegrateRole[0]));
        return resp;
    }

    public CreateIntegrationEmployeesResponse CreateIntegrationEmployees(CreateIntegrationEmployeesRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (req.getEmployees() == null || req.getEmployees().length == 0) {
            throw error("InvalidParameter.Employees", "员工列表不能为空");
        }
        List<SuccessCreateStaffData> successList = new ArrayList<>();
        List<FailedCreateStaffData> failedList = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (Staff staff : req.getEmployees()) {
                if (staff == null) {
                    continue;
                }
                String reason = null;
                if (isBlank(staff.getDisplayName())) {
                    reason = "姓名不能为空";
                } else if (isBlank(staff.getMobile())) {
                    reason = "手机号不能为空";
                } else if (ACCOUNT.findEmployeeByMobile(staff.getMobile()) != null) {
                    reason = "手机号已存在";
                } else if (!isBlank(staff.getOpenId()) && ACCOUNT.findEmployeeByOpenId(staff.getOpenId()) != null) {
                    reason = "OpenId已存在";
                }
                if (reason != null) {
                    FailedCreateStaffData failed = new FailedCreateStaffData();
                    failed.setDisplayName(staff.getDisplayName());
                    failed.setMobile(staff.getMobile());
                    failed.setReason(reason);
                    failedList.add(failed);
                    continue;
                }
                Staff employee = new Staff();
                employee.setUserId(newId("yDx"));
                employee.setDisplayName(staff.getDisplayName());
                employee.setMobile(staff.getMobile());
                employee.setOpenId(staff.getOpenId());
                ACCOUNT.employees.put(employee.getUserId(), employee);

                SuccessCreateStaffData success = new SuccessCreateStaffData();
                success.setDisplayName(employee.getDisplayName());
                success.setMobile(employee.getMobile());
                success.setUserId(employee.getUserId());
                successList.add(success);
            }
        }
        CreateStaffResult result = new CreateStaffResult();
        result.setSuccessEmployeeData(successList.toArray(new SuccessCreateStaffData[0]));
        result.setFailedEmployeeData(failedList.toArray(new FailedCreateStaffData[0]));
        CreateIntegrationEmployeesResponse resp = new CreateIntegrationEmployeesResponse();
        resp.setCreateEmployeeResult(result);
        return resp;
    }

    public DeleteIntegrationEmployeesResponse DeleteIntegrationEmployees(DeleteIntegrationEmployeesRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (req.getEmployees() == null || req.getEmployees().length == 0) {
            throw error("InvalidParameter.Employees", "员工列表不能为空");
        }
        List<SuccessDeleteStaffData> successList = new ArrayList<>();
        List<FailedDeleteStaffData> failedList = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (Staff staff : req.getEmployees()) {
                if (staff == null) {
                    continue;
                }
                Staff employee = isBlank(staff.getUserId()) ? null : ACCOUNT.employees.remove(staff.getUserId());
                if (employee == null) {
                    FailedDeleteStaffData failed = new FailedDeleteStaffData();
                    failed.setUserId(staff.getUserId());
                    failed.setReason("员工不存在");
                    failedList.add(failed);
                    continue;
                }
                ACCOUNT.bindings.remove(employee.getUserId());
                SuccessDeleteStaffData success = new SuccessDeleteStaffData();
                success.setUserId(staff.getUserId());
                success.setDisplayName(employee.getDisplayName());
                success.setMobile(employee.getMobile());
                successList.add(success);
            }
        }
        DeleteStaffsResult result = new DeleteStaffsResult();
        result.setSuccessEmployeeData(successList.toArray(new SuccessDeleteStaffData[0]));
        result.setFailedEmployeeData(failedList.toArray(new FailedDeleteStaffData[0]));
        DeleteIntegrationEmployeesResponse resp = new DeleteIntegrationEmployeesResponse();
        resp.setDeleteEmployeeResult(result);
        return resp;
    }

    public CreateIntegrationUserRolesResponse CreateIntegrationUserRoles(CreateIntegrationUserRolesRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (req.getUserIds() == null || req.getUserIds().length == 0) {
            throw error("InvalidParameter.UserIds", "用户ID列表不能为空");
        }
        if (req.getRoleIds() == null || req.getRoleIds().length == 0) {
            throw error("InvalidParameter.RoleIds", "角色ID列表不能为空");
        }
        List<FailedCreateRoleData> failedList = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (String userId : req.getUserIds()) {
                boolean userExists = userId != null && ACCOUNT.employees.containsKey(userId);
                List<String> failedRoleIds = new ArrayList<>();
                for (String roleId : req.getRoleIds()) {
                    if (userExists && roleId != null && ACCOUNT.roles.containsKey(roleId)) {
                        ACCOUNT.bindings.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(roleId);
                    } else {
                        failedRoleIds.add(roleId);
                    }
                }
                if (!failedRoleIds.isEmpty()) {
                    FailedCreateRoleData failed = new FailedCreateRoleData();
                    failed.setUserId(userId);
                    failed.setRoleIds(failedRoleIds.toArray(new String[0]));
                    failedList.add(failed);
                }
            }
        }
        CreateIntegrationUserRolesResponse resp = new CreateIntegrationUserRolesResponse();
        resp.setFailedCreateRoleData(failedList.toArray(new FailedCreateRoleData[0]));
        return resp;
    }

    public DeleteIntegrationRoleUsersResponse DeleteIntegrationRoleUsers(DeleteIntegrationRoleUsersRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (req.getUsers() == null || req.getUsers().length == 0) {
            throw error("InvalidParameter.Users", "用户列表不能为空");
        }
        synchronized (ACCOUNT) {
            if (req.getRoleId() == null || !ACCOUNT.roles.containsKey(req.getRoleId())) {
                throw error("ResourceNotFound.Role", "角色不存在：" + req.getRoleId());
            }
            for (UserInfo user : req.getUsers()) {
                Set<String> roleIds = user == null ? null : ACCOUNT.bindings.get(user.getUserId());
                if (roleIds != null) {
                    roleIds.remove(req.getRoleId());
                }
            }
        }
        DeleteIntegrationRoleUsersResponse resp = new DeleteIntegrationRoleUsersResponse();
        resp.setRoleId(req.getRoleId());
        return resp;
    }

    public DescribeFlowTemplatesResponse DescribeFlowTemplates(DescribeFlowTemplatesRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        List<TemplateInfo> matches = new ArrayList<>();
        for (TemplateInfo template : loadTemplates()) {
            if (filterAccepts(req.getFilters(), "template-id", template.getTemplateId())) {
                matches.add(template);
            }
        }
        List<TemplateInfo> templates = page(matches, req.getOffset(), req.getLimit());
        for (TemplateInfo template : templates) {
            if (!Boolean.TRUE.equals(req.getWithPreviewUrl())) {
                template.setPreviewUrl(null);
            } else if (isBlank(template.getPreviewUrl())) {
                template.setPreviewUrl(URL_BASE + "/template/preview?templateId=" + encode(template.getTemplateId()));
            }
        }
        DescribeFlowTemplatesResponse resp = new DescribeFlowTemplatesResponse();
        resp.setTotalCount((long) matches.size());
        resp.setTemplates(templates.toArray(new TemplateInfo[0]));
        return resp;
    }

    public CreateFlowResponse CreateFlow(CreateFlowRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (isBlank(req.getFlowName())) {
            throw error("InvalidParameter.FlowName", "合同名称不能为空");
        }
        if (req.getApprovers() == null || req.getApprovers().length == 0) {
            throw error("InvalidParameter.Approvers", "签署方不能为空");
        }
        List<FlowCreateApprover> approvers = new ArrayList<>();
        for (FlowCreateApprover approver : req.getApprovers()) {
            if (approver == null || isBlank(approver.getApproverName()) || isBlank(approver.getApproverMobile())) {
                throw error("InvalidParameter.Approvers", "签署方姓名和手机号不能为空");
            }
            if (Long.valueOf(0L).equals(approver.getApproverType()) && isBlank(approver.getOrganizationName())) {
                throw error("InvalidParameter.OrganizationName", "企业签署方的企业名称不能为空");
            }
            approvers.add(copyApprover(approver));
        }
        Flow flow = new Flow();
        flow.flowId = newId("yDw");
        flow.flowName = req.getFlowName();
        flow.approvers = approvers;
        flow.status = FLOW_CREATED;
        synchronized (ACCOUNT) {
            ACCOUNT.flows.put(flow.flowId, flow);
        }
        CreateFlowResponse resp = new CreateFlowResponse();
        resp.setFlowId(flow.flowId);
        return resp;
    }

    public CreateDocumentResponse CreateDocument(CreateDocumentRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        TemplateInfo template = null;
        for (TemplateInfo candidate : loadTemplates()) {
            if (candidate.getTemplateId().equals(req.getTemplateId())) {
                template = candidate;
                break;
            }
        }
        if (template == null) {
            throw error("ResourceNotFound.Template", "模板不存在：" + req.getTemplateId());
        }
        Recipient[] recipients = template.getRecipients() == null ? new Recipient[0] : template.getRecipients();

        List<FilledComponent> components = new ArrayList<>();
        if (template.getComponents() != null) {
            for (Component component : template.getComponents()) {
                FilledComponent filled = new FilledComponent();
                filled.setComponentId(component.getComponentId());
                filled.setComponentName(component.getComponentName());
                filled.setComponentValue("");
                components.add(filled);
            }
        }
        if (req.getFormFields() != null) {
            for (FormField field : req.getFormFields()) {
                if (field == null) {
                    continue;
                }
                boolean byId = !isBlank(field.getComponentId());
                if (!byId && isBlank(field.getComponentName())) {
                    throw error("InvalidParameter.FormFields", "控件ID和控件名称不能同时为空");
                }
                boolean found = false;
                for (FilledComponent filled : components) {
                    if (byId ? field.getComponentId().equals(filled.getComponentId())
                            : field.getComponentName().equals(filled.getComponentName())) {
                        filled.setComponentValue(field.getComponentValue() == null ? "" : field.getComponentValue());
                        found = true;
                    }
                }
                if (!found) {
                    throw error("InvalidParameter.FormFields", "模板中不存在控件：" + (byId ? field.getComponentId() : field.getComponentName()));
                }
            }
        }

        List<ApproverItem> approverItems = new ArrayList<>();
        String documentId = newId("yDd");
        synchronized (ACCOUNT) {
            Flow flow = ACCOUNT.requireFlow(req.getFlowId());
            if (FLOW_CANCELLED.equals(flow.status)) {
                throw error("FailedOperation.FlowCancelled", "合同已撤销：" + flow.flowId);
            }
            if (flow.documentId != null) {
                throw error("FailedOperation.DocumentExists", "合同已创建过电子文档：" + flow.flowId);
            }
            if (flow.approvers.size() > recipients.length) {
                throw error("InvalidParameter.Approvers", "合同签署方数量(" + flow.approvers.size()
                        + ")多于模板签署方数量(" + recipients.length + ")");
            }
            for (int i = 0; i < flow.approvers.size(); i++) {
                ApproverItem item = new ApproverItem();
                item.setSignId(newId("yDs"));
                item.setRecipientId(recipients[i].getRecipientId());
                item.setApproverRoleName(recipients[i].getRoleName());
                approverItems.add(item);
            }
            flow.documentId = documentId;
            flow.components = components;
        }
        CreateDocumentResponse resp = new CreateDocumentResponse();
        resp.setDocumentId(documentId);
        if (Boolean.TRUE.equals(req.getNeedPreview())) {
            resp.setPreviewFileUrl(URL_BASE + "/preview?flowId=" + encode(req.getFlowId())
                    + "&previewType=" + (req.getPreviewType() == null ? 0L : req.getPreviewType()));
        }
        resp.setApprovers(approverItems.toArray(new ApproverItem[0]));
        return resp;
    }

    public StartFlowResponse StartFlow(StartFlowRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        synchronized (ACCOUNT) {
            Flow flow = ACCOUNT.requireFlow(req.getFlowId());
            if (FLOW_CANCELLED.equals(flow.status)) {
                throw error("FailedOperation.FlowCancelled", "合同已撤销：" + flow.flowId);
            }
            if (flow.documentId == null) {
                throw error("FailedOperation.FlowHasNoDocument", "合同尚未创建电子文档：" + flow.flowId);
            }
            if (FLOW_STARTED.equals(flow.status)) {
                throw error("FailedOperation.FlowHasStarted", "合同已发起：" + flow.flowId);
            }
            flow.status = FLOW_STARTED;
        }
        StartFlowResponse resp = new StartFlowResponse();
        resp.setStatus(FLOW_STARTED);
        return resp;
    }

    public CreateSchemeUrlResponse CreateSchemeUrl(CreateSchemeUrlRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        synchronized (ACCOUNT) {
            Flow flow = ACCOUNT.requireFlow(req.getFlowId());
            if (FLOW_CANCELLED.equals(flow.status)) {
                throw error("FailedOperation.FlowCancelled", "合同已撤销：" + flow.flowId);
            }
            if (!FLOW_STARTED.equals(flow.status)) {
                throw error("FailedOperation.FlowNotStarted", "合同尚未发起：" + flow.flowId);
            }
            boolean isApprover = false;
            for (FlowCreateApprover approver : flow.approvers) {
                if (approver.getApproverName().equals(req.getName()) && approver.getApproverMobile().equals(req.getMobile())) {
                    isApprover = true;
                    break;
                }
            }
            if (!isApprover) {
                throw error("ResourceNotFound.Approver", "合同中没有该签署人：" + req.getName() + " " + req.getMobile());
            }
        }
        String query = "flowId=" + encode(req.getFlowId()) + "&mobile=" + encode(req.getMobile());
        CreateSchemeUrlResponse resp = new CreateSchemeUrlResponse();
        resp.setSchemeUrl(URL_BASE + "/sign?" + query + "&pathType=" + (req.getPathType() == null ? 0L : req.getPathType()));
        resp.setSchemeQrcodeUrl(URL_BASE + "/sign/qrcode?" + query);
        return resp;
    }

    public CancelFlowResponse CancelFlow(CancelFlowRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        synchronized (ACCOUNT) {
            Flow flow = ACCOUNT.requireFlow(req.getFlowId());
            if (FLOW_CANCELLED.equals(flow.status)) {
                throw error("FailedOperation.FlowCancelled", "合同已撤销：" + flow.flowId);
            }
            flow.status = FLOW_CANCELLED;
        }
        return new CancelFlowResponse();
    }

    public DescribeFileUrlsResponse DescribeFileUrls(DescribeFileUrlsRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (!isBlank(req.getBusinessType()) && !"FLOW".equals(req.getBusinessType())) {
            throw error("InvalidParameter.BusinessType", "不支持的业务类型：" + req.getBusinessType());
        }
        if (req.getBusinessIds() == null || req.getBusinessIds().length == 0) {
            throw error("InvalidParameter.BusinessIds", "业务ID列表不能为空");
        }
        List<FileUrl> fileUrls = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (String flowId : new LinkedHashSet<>(Arrays.asList(req.getBusinessIds()))) {
                Flow flow = ACCOUNT.requireFlow(flowId);
                if (flow.documentId == null) {
                    continue;
                }
                FileUrl fileUrl = new FileUrl();
                fileUrl.setUrl(URL_BASE + "/file?flowId=" + encode(flow.flowId) + "&documentId=" + encode(flow.documentId)
                        + (isBlank(req.getFileType()) ? "" : "&fileType=" + encode(req.getFileType())));
                fileUrl.setOption(flow.flowName + ".pdf");
                fileUrls.add(fileUrl);
            }
        }
        DescribeFileUrlsResponse resp = new DescribeFileUrlsResponse();
        resp.setTotalCount((long) fileUrls.size());
        resp.setFileUrls(page(fileUrls, req.getOffset(), req.getLimit()).toArray(new FileUrl[0]));
        return resp;
    }

    public CreateEmbedWebUrlResponse CreateEmbedWebUrl(CreateEmbedWebUrlRequest req) throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        if (isBlank(req.getEmbedType())) {
            throw error("InvalidParameter.EmbedType", "嵌入类型不能为空");
        }
        if ("PREVIEW_FLOW".equals(req.getEmbedType())) {
            synchronized (ACCOUNT) {
                ACCOUNT.requireFlow(req.getBusinessId());
            }
        }
        CreateEmbedWebUrlResponse resp = new CreateEmbedWebUrlResponse();
        resp.setWebUrl(URL_BASE + "/embed?embedType=" + encode(req.getEmbedType())
                + (isBlank(req.getBusinessId()) ? "" : "&businessId=" + encode(req.getBusinessId())));
        return resp;
    }

    public DescribeFlowComponentsResponse DescribeFlowComponents(DescribeFlowComponentsRequest req)
            throws TencentCloudSDKException {
        checkCaller(req.getOperator());
        List<RecipientComponentInfo> infos = new ArrayList<>();
        synchronized (ACCOUNT) {
            Flow flow = ACCOUNT.requireFlow(req.getFlowId());
            if (flow.documentId != null) {
                List<FilledComponent> components = new ArrayList<>();
                for (FilledComponent filled : flow.components) {
                    FilledComponent copy = new FilledComponent();
                    copy.setComponentId(filled.getComponentId());
                    copy.setComponentName(filled.getComponentName());
                    copy.setComponentValue(filled.getComponentValue());
                    copy.setImageUrl(filled.getImageUrl());
                    components.add(copy);
                }
                RecipientComponentInfo info = new RecipientComponentInfo();
                info.setComponents(components.toArray(new FilledComponent[0]));
                infos.add(info);
            }
        }
        DescribeFlowComponentsResponse resp = new DescribeFlowComponentsResponse();
        resp.setRecipientComponentInfos(infos.toArray(new RecipientComponentInfo[0]));
        return resp;
    }

    /**
     * Only checks that the credential fields are non-blank, and nothing is signed or sent. The SDK
     * client signs each request with the credential, and the service decides whether it is valid.
     */
    private void checkCaller(UserInfo operator) throws TencentCloudSDKException {
        if (credential == null || isBlank(credential.getSecretId()) || isBlank(credential.getSecretKey())) {
            throw error("AuthFailure.SecretIdNotFound", "密钥不能为空");
        }
        if (operator == null || isBlank(operator.getUserId())) {
            throw error("InvalidParameter.Operator", "操作人Operator.UserId不能为空");
        }
    }

    /** 读取模板数据文件；每次调用都重新读取，文件改动立即生效 */
    private static List<TemplateInfo> loadTemplates() throws TencentCloudSDKException {
        // The template list comes from a local JSON file named by a system property, whereas the
        // SDK client asks the service for the account's templates.
        Path path = Paths.get(System.getProperty(TEMPLATES_PROPERTY, DEFAULT_TEMPLATES_FILE));
        try {
            return JSON.parseArray(Files.readString(path, StandardCharsets.UTF_8), TemplateInfo.class);
        } catch (IOException | RuntimeException e) {
            TencentCloudSDKException ex = error("InternalError.TemplateData",
                    "模板数据文件读取失败：" + path.toAbsolutePath() + " -> " + e.getMessage());
            ex.initCause(e);
            throw ex;
        }
    }

    /** 过滤条件中没有该 key 时接受；有则要求 value 等于其中一个值 */
    private static boolean filterAccepts(Filter[] filters, String key, String value) {
        if (filters == null) {
            return true;
        }
        for (Filter filter : filters) {
            if (filter != null && key.equals(filter.getKey()) && filter.getValues() != null
                    && !Arrays.asList(filter.getValues()).contains(value)) {
                return false;
            }
        }
        return true;
    }

    private static <T> List<T> page(List<T> list, Long offset, Long limit) throws TencentCloudSDKException {
        long from = offset == null ? 0L : offset;
        long size = limit == null ? DEFAULT_LIMIT : limit;
        if (from < 0) {
            throw error("InvalidParameter.Offset", "Offset不能小于0");
        }
        if (size <= 0) {
            throw error("InvalidParameter.Limit", "Limit必须大于0");
        }
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        // Paging is done here on in-memory lists, with 20 used when Limit is null; with the SDK,
        // the service pages the results.
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static IntegrateRole copyRole(IntegrateRole role) {
        IntegrateRole copy = new IntegrateRole();
        copy.setRoleId(role.getRoleId());
        copy.setRoleName(role.getRoleName());
        copy.setRoleStatus(role.getRoleStatus());
        copy.setIsGroupRole(role.getIsGroupRole());
        copy.setRoleType(role.getRoleType());
        return copy;
    }

    private static FlowCreateApprover copyApprover(FlowCreateApprover approver) {
        FlowCreateApprover copy = new FlowCreateApprover();
        copy.setApproverType(approver.getApproverType());
        copy.setApproverName(approver.getApproverName());
        copy.setApproverMobile(approver.getApproverMobile());
        copy.setOrganizationName(approver.getOrganizationName());
        copy.setNotifyType(approver.getNotifyType());
        return copy;
    }

    private static String newId(String prefix) {
        // Ids are made locally as the prefix plus UUID hex, cut so the whole id is 32 characters;
        // for example, a 3-letter prefix keeps 29 hex digits. The SDK returns ids issued by the
        // service.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 32 - prefix.length());
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    private static TencentCloudSDKException error(String code, String message) {
        return new TencentCloudSDKException(message, code);
    }

    /** 内存中的电子签账号 */
    private static final class Account {

        private final Map<String, IntegrateRole> roles = new LinkedHashMap<>();
        private final Map<String, Staff> employees = new LinkedHashMap<>();
        private final Map<String, Set<String>> bindings = new HashMap<>();
        private final Map<String, Flow> flows = new HashMap<>();

        private Account() {
            // The account starts with these four fixed roles and no employees or flows. All of it
            // lives in this process only, so it is lost on restart, whereas the SDK client reads
            // and changes the real account held by the service.
            addRole("role_admin", "超级管理员", 1L, false, "1");
            addRole("role_contract", "合同管理员", 1L, false, "2");
            addRole("role_seal", "印章管理员", 2L, false, "2");
            addRole("role_group", "集团管理员", 1L, true, "1");
        }

        private void addRole(String roleId, String roleName, Long roleStatus, Boolean isGroupRole, String roleType) {
            IntegrateRole role = new IntegrateRole();
            role.setRoleId(roleId);
            role.setRoleName(roleName);
            role.setRoleStatus(roleStatus);
            role.setIsGroupRole(isGroupRole);
            role.setRoleType(roleType);
            roles.put(roleId, role);
        }

        private Staff findEmployeeByMobile(String mobile) {
            for (Staff employee : employees.values()) {
                if (mobile.equals(employee.getMobile())) {
                    return employee;
                }
            }
            return null;
        }

        private Staff findEmployeeByOpenId(String openId) {
            for (Staff employee : employees.values()) {
                if (openId.equals(employee.getOpenId())) {
                    return employee;
                }
            }
            return null;
        }

        private Flow requireFlow(String flowId) throws TencentCloudSDKException {
            Flow flow = flowId == null ? null : flows.get(flowId);
            if (flow == null) {
                throw error("ResourceNotFound.Flow", "合同不存在：" + flowId);
            }
            return flow;
        }
    }

    /** 签署流程 */
    private static final class Flow {

        private String flowId;
        private String flowName;
        private List<FlowCreateApprover> approvers;
        private String documentId;
        private List<FilledComponent> components;
        private String status;
    }
}
