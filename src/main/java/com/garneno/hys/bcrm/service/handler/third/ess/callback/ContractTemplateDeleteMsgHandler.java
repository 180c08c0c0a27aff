/*
 * Deletes the local contract template when the provider reports a template deletion. It registers
 * for CONTRACT_TEMPLATE_DELETE in afterPropertiesSet, and the factory routes those callbacks to
 * handle.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.api.resp.msgdata.ContractTemplateMsgData;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;
import com.garneno.hys.bcrm.service.service.BcrmEssContractTemplateService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ContractTemplateDeleteMsgHandler implements EssCallBackMsgHandler {
    private static final Logger log = LoggerFactory.getLogger(ContractTemplateDeleteMsgHandler.class);

    @Resource
    private BcrmEssContractTemplateService bcrmEssContractTemplateService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handle(CallbackMsgOutput callbackMsg) {
        ContractTemplateMsgData templateMsgData = (ContractTemplateMsgData) callbackMsg.getMsgData();
        // No provider call is made; the template id in the callback alone selects the rows. Only
        // rows with the DeleteType.NORMAL del flag match. When none match, remove changes nothing
        // and the callback ends without error.
        bcrmEssContractTemplateService.remove(new LambdaQueryWrapper<BcrmEssContractTemplate>()
                .eq(BcrmEssContractTemplate::getTemplateId, templateMsgData.getTemplateId())
                .eq(BcrmEssContractTemplate::getDel, DeleteType.NORMAL.code));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        EssCallbackMsgHandlerFactory.register(CallbackMsgTypeEnum.CONTRACT_TEMPLATE_DELETE, this);
    }
}
