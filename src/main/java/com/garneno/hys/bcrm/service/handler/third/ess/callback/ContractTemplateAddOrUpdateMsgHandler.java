/*
 * Refreshes the local copy of a contract template when the provider reports it added, updated or
 * made available. handle does not rely on the callback payload beyond the template id. It
 * re-queries that one template from the provider, including source data, as the main user. It then
 * saves or updates the single row matched by template id among rows whose del flag is
 * DeleteType.NORMAL. Registration for the three message types happens in afterPropertiesSet.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.api.resp.msgdata.ContractTemplateMsgData;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.third.ess.EssComponent;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.EssPage;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryContractTemplatesInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.QueryContractTemplatesOutput;
import com.garneno.hys.bcrm.service.service.BcrmEssContractTemplateService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ContractTemplateAddOrUpdateMsgHandler implements EssCallBackMsgHandler {
    private static final Logger log = LoggerFactory.getLogger(ContractTemplateAddOrUpdateMsgHandler.class);

    @Resource
    private EssComponent essComponent;

    @Resource
    private BcrmEssContractTemplateService bcrmEssContractTemplateService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handle(CallbackMsgOutput callbackMsg) {
        ContractTemplateMsgData templateMsgData = (ContractTemplateMsgData) callbackMsg.getMsgData();
        QueryContractTemplatesInput queryInput = new QueryContractTemplatesInput();
        queryInput.setOperatorId(essComponent.getMainUserId());
        queryInput.setWithSourceData(true);
        // A one-element id list, so a successful query should return exactly one template.
        queryInput.setTemplateIdList(CollUtil.toList(templateMsgData.getTemplateId()));
        EssPage<QueryContractTemplatesOutput> essPage = essComponent.selectContractTemplateByPage(queryInput);
        // A null page, zero records or several records all end the callback without touching the
        // table.
        if (essPage == null || essPage.getRecords().size() != 1) {
            // 无法获取最新的合同模板数据，则终止该回调消息的处理
            return;
        } else {
            // 拉取到最新的合同模板数据，进行save or update
            BcrmEssContractTemplate dbData = new BcrmEssContractTemplate();
            setDbTemplateData(essPage.getRecords().get(0), dbData);
            // Only an ADD message stamps the creator. UPDATE and AVAILABLE messages stamp the
            // updater.
            if (CallbackMsgTypeEnum.CONTRACT_TEMPLATE_ADD.equals(callbackMsg.getMsgTypeEnum())) {
                dbData.setCreateBy("回调通知");
            } else {
                dbData.setUpdateBy("回调通知");
            }
            // MyBatis-Plus first tries an update by the wrapper and saves the entity when no row
            // was updated. So an ADD message for a template already stored updates that row, and
            // an UPDATE message for an unknown template inserts it.
            bcrmEssContractTemplateService.saveOrUpdate(dbData, new LambdaUpdateWrapper<BcrmEssContractTemplate>()
                    .eq(BcrmEssContractTemplate::getTemplateId, templateMsgData.getTemplateId())
                    .eq(BcrmEssContractTemplate::getDel, DeleteType.NORMAL.code));
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        EssCallbackMsgHandlerFactory.register(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_ADD, this);
        EssCallbackMsgHandlerFactory.register(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_UPDATE, this);
        EssCallbackMsgHandlerFactory.register(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_AVAILABLE, this);
    }

    /**
     * Copies every field from the provider record onto the entity. The signer and fill component
     * lists are serialised to JSON strings with fastjson.
     */
    private void setDbTemplateData(QueryContractTemplatesOutput output, BcrmEssContractTemplate dbData) {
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
