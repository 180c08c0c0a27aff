/*
 * Connects the service's request and response types to EssComponent, the electronic-signing
 * client, and to a local table of contract templates. Most methods follow one path. The operator
 * id may be replaced by the main user id, then the request is copied into a component input by
 * matching property names. The component is called, and a null output becomes a null response; any
 * other output is copied into the response type. Template queries read only the local table, which
 * pullAllContractTemplate keeps in step with the remote list. Callback handling decodes the
 * message through the component and then dispatches it, inside a transaction.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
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
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;
import com.garneno.hys.bcrm.service.business.EssBusinessService;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.third.ess.EssComponent;
import com.garneno.hys.bcrm.service.handler.third.ess.callback.EssCallbackMsgHandlerFactory;
import com.garneno.hys.bcrm.service.handler.third.ess.model.BindingEmployeeRolesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.BindingEmployeeRolesOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CancelContractInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateContractInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateContractOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CreateEnterpriseEmployeeOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DeleteEnterpriseEmployeeOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DownloadFileBatchInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.DownloadFileBatchOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EmbedEssWebInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EmbedEssWebOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EssPage;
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
import com.garneno.hys.bcrm.service.service.BcrmEssContractTemplateService;
import com.garneno.hys.bcrm.service.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 电子签相关实现类
 *
 */
@Service
public class EssBusinessServiceImpl implements EssBusinessService {
    
    /**
     * Used only by initiateEssContract, which returns nothing, so the log line is the only record
     * of the initiate result.
     */
    private static final Logger log = LoggerFactory.getLogger(EssBusinessServiceImpl.class);
    
    /**
     * Every remote call in this class goes through this component, which also supplies the main
     * user id that replaces a caller's operator.
     */
    @Resource
    private EssComponent essComponent;
    /**
     * Backs both the paged template query and the full sync, which loads, inserts, updates and
     * removes template rows.
     */
    @Resource
    private BcrmEssContractTemplateService bcrmEssContractTemplateService;
    
    @Override
    public CreateEssEmployeeResp createEssEmployee(CreateEssEmployeeReq req) {
        // The override must come before copyProperties, because the copy is what carries
        // operatorId into the input. Moving it after the copy would send the caller's original
        // operator instead.
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // 参数转化
        CreateEnterpriseEmployeeInput input = new CreateEnterpriseEmployeeInput();
        // Hutool copies only properties whose names match; request fields with no counterpart on
        // the input are dropped without notice.
        BeanUtil.copyProperties(req, input);
        // 创建
        CreateEnterpriseEmployeeOutput output = essComponent.createEnterpriseEmployee(input);
        // A null output from the component is passed on as a null response, not an empty one, so
        // callers must check for null.
        if (null == output) {
            return null;
        }
        // 转化返回结果
        CreateEssEmployeeResp resp = new CreateEssEmployeeResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public DeleteEssEmployeeResp deleteEssEmployee(DeleteEssEmployeeReq req) {
        // Same operator override as createEssEmployee; it has to happen before the copy below.
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // 参数转化
        DeleteEnterpriseEmployeeInput input = new DeleteEnterpriseEmployeeInput();
        BeanUtil.copyProperties(req, input);
        // 删除
        DeleteEnterpriseEmployeeOutput output = essComponent.deleteEnterpriseEmployee(input);
        if (null == output) {
            return null;
        }
        DeleteEssEmployeeResp resp = new DeleteEssEmployeeResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public BindingEssRolesResp bindingEssRoles(BindingEssRolesReq req) {
        // The operator is swapped for the main user before the request is copied into the binding
        // input.
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // 参数转化
        BindingEmployeeRolesInput input = new BindingEmployeeRolesInput();
        BeanUtil.copyProperties(req, input);
        // 绑定
        BindingEmployeeRolesOutput output = essComponent.bindingEmployeeRoles(input);
        if (null == output) {
            return null;
        }
        // 参数返回
        BindingEssRolesResp resp = new BindingEssRolesResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public UnbindEssRolesResp unbindEssRoles(UnbindEssRolesReq req) {
        // The operator is swapped for the main user before the request is copied into the unbind
        // input.
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // 参数转化
        UnbindEmployeeRolesInput input = new UnbindEmployeeRolesInput();
        BeanUtil.copyProperties(req, input);
        // 解绑
        UnbindEmployeeRolesOutput output = essComponent.unbindEmployeeRoles(input);
        if (null == output) {
            return null;
        }
        // 转化
        UnbindEssRolesResp resp = new UnbindEssRolesResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public BasePage<QueryEssRolesResp> queryEssRolesByPage(QueryEssRolesReq req) {
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // 参数转化
        QueryEnterpriseRolesInput input = new QueryEnterpriseRolesInput();
        BeanUtil.copyProperties(req, input);
        // 返回分页
        EssPage<QueryEnterpriseRolesOutput> outputPage = essComponent.selectEnterpriseRolesByPage(input);
        // Current, size and total come straight from the remote page, so they stay correct even
        // when the record list is empty.
        BasePage<QueryEssRolesResp> basePage = new BasePage<>(outputPage.getCurrent(), outputPage.getSize(), outputPage.getTotal());
        // CollUtil.isNotEmpty is false for both null and empty lists, so either case returns a
        // page with metadata but no records.
        if (CollUtil.isNotEmpty(outputPage.getRecords())) {
            for (QueryEnterpriseRolesOutput output : outputPage.getRecords()) {
                QueryEssRolesResp resp = new QueryEssRolesResp();
                BeanUtil.copyProperties(output, resp);
                basePage.getRecords().add(resp);
            }
        }
        return basePage;
    }
    
    /**
     * Reads only the local table, never the remote service, so results are only as fresh as the
     * last pullAllContractTemplate run.
     */
    @Override
    public BasePage<QueryEssContractTemplatesResp> queryContractTemplateByPage(QueryEssContractTemplatesReq req) {
        // 构建分页参数
        IPage<BcrmEssContractTemplate> page = new Page<>(req.getCurrent(), req.getSize());
        // 查询条件
        LambdaQueryWrapper<BcrmEssContractTemplate> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The select list leaves out templateSourceJsonInfo, so the raw source saved by the sync
        // is not loaded here. Each optional filter applies only when its request value is non-null
        // or non-empty. The del = NORMAL condition always applies, so deleted rows never show.
        lambdaQueryWrapper
                .select(BcrmEssContractTemplate::getId,
                        BcrmEssContractTemplate::getTemplateId,
                        BcrmEssContractTemplate::getTemplateName,
                        BcrmEssContractTemplate::getDescription,
                        BcrmEssContractTemplate::getSignerJsonInfo,
                        BcrmEssContractTemplate::getFillComponentJsonInfo,
                        BcrmEssContractTemplate::getSignOrder,
                        BcrmEssContractTemplate::getTemplateType,
                        BcrmEssContractTemplate::getStatus,
                        BcrmEssContractTemplate::getAvailable)
                .in(CollUtil.isNotEmpty(req.getTemplateIdList()), BcrmEssContractTemplate::getTemplateId, req.getTemplateIdList())
                .eq(null != req.getTemplateType(), BcrmEssContractTemplate::getTemplateType, req.getTemplateType())
                .eq(null != req.getAvailable(), BcrmEssContractTemplate::getAvailable, req.getAvailable())
                .eq(null != req.getStatus(), BcrmEssContractTemplate::getStatus, req.getStatus())
                .eq(BcrmEssContractTemplate::getDel, DeleteType.NORMAL.code);
        // 构建数据返回
        page =  bcrmEssContractTemplateService.page(page, lambdaQueryWrapper);
        // Each entity on the page is converted by this lambda into a response, with the page
        // numbers carried over.
        return CommonUtil.convertBasePage(page, record -> {
            QueryEssContractTemplatesResp resp = new QueryEssContractTemplatesResp();
            BeanUtil.copyProperties(record, resp);
            // 数组化返回数据
            if (StrUtil.isNotBlank(record.getSignerJsonInfo())) {
                // The signer and fill-component columns hold JSON arrays written by
                // setDbTemplateData. They are parsed back into typed lists here, and a blank
                // column leaves the list unset.
                resp.setSignerList(JSONArray.parseArray(record.getSignerJsonInfo()).toJavaList(QueryEssContractTemplatesResp.Signer.class));
            }
            if (StrUtil.isNotBlank(record.getFillComponentJsonInfo())) {
                resp.setFillComponentList(JSONArray.parseArray(record.getFillComponentJsonInfo()).toJavaList(QueryEssContractTemplatesResp.FillComponent.class));
            }
            return resp;
        });
    }
    
    @Override
    public void pullAllContractTemplate() {
        // 所有模版
        List<QueryContractTemplatesOutput> allEssTemplates = new ArrayList<>();
        // 接口提供的查询全部返回数据
        QueryContractTemplatesInput input = new QueryContractTemplatesInput();
        // The sync always runs as the main user, and it asks for source data, which
        // setDbTemplateData stores in templateSourceJsonInfo.
        input.setOperatorId(essComponent.getMainUserId());
        input.setWithSourceData(true);
        // Zero is the stop value. Paging starts at 1 and advances until a page comes back with no
        // records. Example: if pages 1 and 2 have records and page 3 is empty, there are three
        // calls and current ends at 0. Page size is left at whatever the input holds by default.
        long current = 1L;
        while (current != 0L) {
            input.setCurrent(current);
            EssPage<QueryContractTemplatesOutput> essPage = essComponent.selectContractTemplateByPage(input);
            if (CollUtil.isNotEmpty(essPage.getRecords())) {
                // Records from every page are gathered first. In the map built next, a templateId
                // seen twice keeps the later record, because the merge function returns v2.
                allEssTemplates.addAll(essPage.getRecords());
                // 下页
                current++;
            } else {
                current = 0L;
            }
        }
        // 来源map
        Map<String, QueryContractTemplatesOutput> sourceMap = allEssTemplates.stream().collect(Collectors.toMap(QueryContractTemplatesOutput::getTemplateId, source -> source, (v1, v2) -> v2));
        // 数据库所有
        List<BcrmEssContractTemplate> allDbTemplates = bcrmEssContractTemplateService.list();
        // The reconciliation below sorts rows into three lists. The DB listing above has no
        // filter, so rows marked deleted also take part and can be updated back or removed.
        List<BcrmEssContractTemplate> addList = new ArrayList<>();
        List<BcrmEssContractTemplate> updateList = new ArrayList<>();
        List<Long> deleteList = new ArrayList<>();
        for (BcrmEssContractTemplate dbTemplate : allDbTemplates) {
            // Rows are matched to remote templates by templateId. A matched row is overwritten
            // with the remote data, and a row with no remote match is queued for removal by its
            // primary key.
            if (sourceMap.containsKey(dbTemplate.getTemplateId())) {
                // 存在更新
                updateList.add(dbTemplate);
                setDbTemplateData(sourceMap.get(dbTemplate.getTemplateId()), dbTemplate);
                dbTemplate.setUpdateBy("电子签合同模版拉取定时任务");
                // Removing the matched entry leaves only new templates in the map. Without it,
                // each existing template would also be inserted again. It also means that when two
                // rows share a templateId, the first is updated and the second is queued for
                // removal.
                sourceMap.remove(dbTemplate.getTemplateId());
            } else {
                // 不存在删除
                deleteList.add(dbTemplate.getId());
            }
        }
        // 构建新增
        for (String key : sourceMap.keySet()) {
            // Each remote template left after matching becomes a new entity filled from the same
            // mapping as updates.
            BcrmEssContractTemplate dbData = new BcrmEssContractTemplate();
            setDbTemplateData(sourceMap.get(key), dbData);
            dbData.setCreateBy("电子签合同模版拉取定时任务");
            addList.add(dbData);
        }
        if (CollUtil.isNotEmpty(addList)) {
            // The writes run in batches of 200, in the order insert, update, remove. Each step
            // runs only when its list is non-empty, so an unchanged remote list still produces an
            // update of every matched row.
            bcrmEssContractTemplateService.saveBatch(addList, 200);
        }
        if (CollUtil.isNotEmpty(updateList)) {
            bcrmEssContractTemplateService.updateBatchById(updateList, 200);
        }
        if (CollUtil.isNotEmpty(deleteList)) {
            bcrmEssContractTemplateService.removeByIds(deleteList);
        }
    }
    
    /**
     * Unlike the employee and role methods, this does not apply the main-user override; the
     * operator is whatever the request carries.
     */
    @Override
    public CreateEssContractResp createEssContract(CreateEssContractReq req) {
        // 参数转化
        CreateContractInput input = new CreateContractInput();
        BeanUtil.copyProperties(req, input);
        // 创建
        CreateContractOutput output = essComponent.createContract(input);
        if (null == output) {
            return null;
        }
        // 转化
        CreateEssContractResp resp = new CreateEssContractResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public PreviewEssContractResp previewEssContract(PreviewEssContractReq req) {
        // 参数
        CreateContractInput input = new CreateContractInput();
        BeanUtil.copyProperties(req, input);
        // Both settings are applied after the copy, so they override anything in the request. The
        // contract is created in preview mode, and each signer's notify type is forced to "none"
        // so the preview is not sent to them.
        input.setNeedPreview(true);
        if (CollUtil.isNotEmpty(input.getSignerList())) {
            input.getSignerList().forEach(signer -> signer.setNotifyType("none"));
        }
        // 创建
        CreateContractOutput output = essComponent.createContract(input);
        if (null == output) {
            return null;
        }
        // 转化
        PreviewEssContractResp resp = new PreviewEssContractResp();
        BeanUtil.copyProperties(output, resp);
        return resp;
    }
    
    @Override
    public void initiateEssContract(InitiateEssContractReq req) {
        // 发起合同
        InitiateContractInput input = new InitiateContractInput();
        BeanUtil.copyProperties(req, input);
        // The output is only written to the log and nothing is returned, so callers learn of a
        // failure only if the component throws.
        InitiateContractOutput output = essComponent.initiateContract(input);
        log.info("发起合同[{}]结果：{}", input.getContractId(), JSON.toJSONString(output));
    }
    
    /**
     * Any exception rolls back database work done in this transaction, including writes that
     * handlers make while dispatching the event.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EssCallbackMsgResp handleEssCallback(EssCallbackMsgReq req) {
        CallbackMsgInput input = new CallbackMsgInput();
        BeanUtil.copyProperties(req, input);
        // The component turns the raw callback into a typed message. A null result stops here, and
        // no handler is called.
        CallbackMsgOutput output = essComponent.handleCallbackMsg(input);
        if (null == output) {
            return null;
        }
        // 处理事件
        EssCallbackMsgHandlerFactory.handle(output);
        EssCallbackMsgResp resp = new EssCallbackMsgResp();
        resp.setMsgId(output.getMsgId());
        resp.setMsgTypeEnum(output.getMsgTypeEnum());
        // The message data is serialized to a JSON string so the response holds text, whatever the
        // type of the payload.
        resp.setMsgData(JSON.toJSONString(output.getMsgData()));
        return resp;
    }
    
    @Override
    public LinkEssContractSignResp linkEssContractSign(LinkEssContractSignReq req) {
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // Fields are set one by one rather than copied, so request fields not listed here never
        // reach the input. The path type is fixed at 1.
        GetSignContractUrlInput input = new GetSignContractUrlInput();
        input.setOperatorId(req.getOperatorId());
        input.setContractId(req.getContractId());
        input.setEndPoint(req.getEndPoint());
        input.setPathType(1L);
        input.setSignerName(req.getSignerName());
        input.setSignerMobile(req.getSignerMobile());
        input.setOrganizationName(req.getOrganizationName());
        input.setHideList(req.getHideList());
        // 获取签署链接
        GetSignContractUrlOutput output = essComponent.getSignContractUrl(input);
        if (null == output) {
            return null;
        }
        LinkEssContractSignResp resp = new LinkEssContractSignResp();
        resp.setSchemeUrl(output.getSchemeUrl());
        return resp;
    }
    
    @Override
    public void cancelEssContract(CancelEssContractReq req) {
        // 参数
        CancelContractInput input = new CancelContractInput();
        BeanUtil.copyProperties(req, input);
        essComponent.cancelContract(input);
    }
    
    @Override
    public DownloadEssContractResp downloadEssContract(DownloadEssContractReq req) {
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // The business type is fixed at "FLOW", with a one-element list holding the single
        // contract id.
        DownloadFileBatchInput input = new DownloadFileBatchInput();
        input.setOperatorId(req.getOperatorId());
        input.setBusinessType("FLOW");
        input.setBusinessIdList(CollUtil.toList(req.getContractId()));
        input.setFileType(req.getFileType());
        EssPage<DownloadFileBatchOutput> essPage = essComponent.downloadFile(input);
        // An empty or null record list yields a null response. Otherwise only the first record is
        // copied into the response.
        if (CollUtil.isEmpty(essPage.getRecords())) {
            return null;
        }
        DownloadEssContractResp resp = new DownloadEssContractResp();
        BeanUtil.copyProperties(essPage.getRecords().get(0), resp);
        return resp;
    }
    
    @Override
    public EmbedEssContractResp embedEssContractWeb(EmbedEssContractReq req) {
        if (req.getUseMainUser()) {
            // 使用主体
            req.setOperatorId(essComponent.getMainUserId());
        }
        // The contract id is sent as the business id, and the embed type is fixed at
        // "PREVIEW_FLOW", so the link is a preview of that contract.
        EmbedEssWebInput input = new EmbedEssWebInput();
        input.setOperatorId(req.getOperatorId());
        input.setBusinessId(req.getContractId());
        input.setEmbedType("PREVIEW_FLOW");
        EmbedEssWebOutput output = essComponent.getEmbedWebUrl(input);
        if (null == output) {
            return null;
        }
        EmbedEssContractResp resp = new EmbedEssContractResp();
        resp.setWebUrl(output.getWebUrl());
        return resp;
    }
    
    /**
     * 设置模版原始数据
     *
     * @param output 原始数据
     * @param dbData 数据库数据
     */
    private void setDbTemplateData(QueryContractTemplatesOutput output, BcrmEssContractTemplate dbData) {
        // Shared by updates and inserts, this overwrites every synced column from the remote
        // template. The signer and fill-component lists are stored as JSON strings, which
        // queryContractTemplateByPage parses back.
        dbData.setTemplateId(output.getTemplateId());
        dbData.setTemplateName(output.getTemplateName());
        dbData.setDescription(output.getDescription());
        dbData.setSignOrder(output.getSignOrder());
        dbData.setStatus(output.getStatus());
        dbData.setAvailable(output.getAvailable());
        dbData.setTemplateType(output.getTemplateType());
        dbData.setSignerJsonInfo(JSON.toJSONString(output.getSignerList()));
        dbData.setFillComponentJsonInfo(JSON.toJSONString(output.getFillComponentList()));
        dbData.setTemplateSourceJsonInfo(output.getTemplateSourceJson());
    }
}
