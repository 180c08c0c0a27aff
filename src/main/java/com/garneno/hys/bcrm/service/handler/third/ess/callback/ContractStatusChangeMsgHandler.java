/*
 * Applies a contract-status callback to the local tables. It upserts one contract row keyed by
 * contract id, plus one signer-relation row per signer keyed by contract id, institution name,
 * signer name and mobile. Only when the status code equals the fully-signed code does it first
 * fetch the contract's fill components from the provider and keep them as JSON. All lookups match
 * only rows whose del flag is DeleteType.NORMAL. The handler registers itself with
 * EssCallbackMsgHandlerFactory in afterPropertiesSet. Every write for one callback shares the
 * transaction of handle, which rolls back on any exception.
 */
package com.garneno.hys.bcrm.service.handler.third.ess.callback;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garneno.hys.bcrm.api.constants.CallbackMsgTypeEnum;
import com.garneno.hys.bcrm.api.constants.ContractStatusEnum;
import com.garneno.hys.bcrm.api.resp.msgdata.ContractStatusChangeMsgData;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.service.enums.DeleteType;
import com.garneno.hys.bcrm.service.handler.third.ess.EssComponent;
import com.garneno.hys.bcrm.service.handler.third.ess.model.CallbackMsgOutput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetContractComponentInput;
import com.garneno.hys.bcrm.service.handler.third.ess.model.GetContractComponentOutput;
import com.garneno.hys.bcrm.service.service.BcrmEssContractService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ContractStatusChangeMsgHandler implements EssCallBackMsgHandler {
    private static final Logger log = LoggerFactory.getLogger(ContractStatusChangeMsgHandler.class);

    @Resource
    private EssComponent essComponent;

    @Resource
    private BcrmEssContractService bcrmEssContractService;

    @Resource
    private BcrmInstitutionContractRelationService bcrmInstitutionContractRelationService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handle(CallbackMsgOutput callbackMsg) {
        // The cast assumes the factory routes only status-change messages here. Any other payload
        // type throws ClassCastException before anything is written.
        ContractStatusChangeMsgData contractMsgData = (ContractStatusChangeMsgData) callbackMsg.getMsgData();
        String fillComponentJsonInfo = null;
        // compareTo returning 0 means the codes are equal. For every other status
        // fillComponentJsonInfo stays null, and the update branch then leaves the stored JSON
        // alone.
        if (ContractStatusEnum.ALL_SIGN.code.compareTo(contractMsgData.getContractStatusEnum().code) == 0) {
            GetContractComponentInput componentInput = new GetContractComponentInput();
            componentInput.setContractId(contractMsgData.getContractId());
            // The query runs as the provider main user, not as anyone named in the callback.
            componentInput.setOperatorId(essComponent.getMainUserId());
            GetContractComponentOutput componentOutput = essComponent.getContractFillComponentInfo(componentInput);
            // A null response or an empty component list leaves the JSON null, so no components
            // are saved for this callback.
            if (componentOutput != null && CollUtil.isNotEmpty(componentOutput.getFillComponentList())) {
                fillComponentJsonInfo = JSON.toJSONString(componentOutput.getFillComponentList());
            }
        }
        // The contract row is written before the signers in the same transaction. A failure on any
        // signer therefore undoes the contract change as well.
        contractAddOrUpdate(callbackMsg, contractMsgData, fillComponentJsonInfo);

        // An empty list writes no signer rows. A null list makes the loop throw, which rolls back
        // the contract write.
        List<ContractStatusChangeMsgData.SignerInfo> signerInfoList = contractMsgData.getSignerInfoList();
        for (ContractStatusChangeMsgData.SignerInfo signerInfo : signerInfoList) {
            signerAddOrUpdate(contractMsgData, signerInfo);
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Binds this bean to CONTRACT_STATUS_CHANGE so the factory can hand it matching callbacks.
        EssCallbackMsgHandlerFactory.register(CallbackMsgTypeEnum.CONTRACT_STATUS_CHANGE, this);
    }

    /**
     * 合同新增或更新
     */
    private void contractAddOrUpdate(CallbackMsgOutput callbackMsg, ContractStatusChangeMsgData contractMsgData, String fillComponentJsonInfo) {
        // MyBatis-Plus getOne with a wrapper expects at most one live row for the contract id and
        // raises an error when several match.
        BcrmEssContract essContract = bcrmEssContractService.getOne(new LambdaQueryWrapper<BcrmEssContract>()
                .eq(BcrmEssContract::getContractId, contractMsgData.getContractId())
                .eq(BcrmEssContract::getDel, DeleteType.NORMAL.code));
        // There is no live row yet, so insert a full record built from the message, including
        // source, name, type, sign order and the provider's timestamps.
        if (essContract == null) {
            BcrmEssContract saveContract = new BcrmEssContract();
            saveContract.setContractId(contractMsgData.getContractId());
            saveContract.setContractSource(callbackMsg.getMsgSource());
            saveContract.setContractName(contractMsgData.getContractName());
            saveContract.setContractType(contractMsgData.getContractType());
            saveContract.setSignOrder(contractMsgData.getSignOrder());
            saveContract.setContractStatus(contractMsgData.getContractStatusEnum().code);
            saveContract.setContractCreateTime(contractMsgData.getContractCreateTime());
            saveContract.setContractUpdateTime(contractMsgData.getContractUpdateTime());
            saveContract.setContractDeadline(contractMsgData.getContractDeadline());
            saveContract.setFillComponentJsonInfo(fillComponentJsonInfo);
            saveContract.setCreateBy("回调通知");
            bcrmEssContractService.save(saveContract);
        } else {
            // A sparse entity is used for updates. MyBatis-Plus skips null fields by default, so
            // name, type, source and creation time keep their stored values.
            BcrmEssContract updateContract = new BcrmEssContract();
            updateContract.setContractStatus(contractMsgData.getContractStatusEnum().code);
            updateContract.setContractUpdateTime(contractMsgData.getContractUpdateTime());
            updateContract.setUpdateBy("回调通知");
            // Example: a fully-signed callback stores the components, and a later callback for
            // another status carries null JSON. That later callback does not erase the saved
            // components.
            if (StrUtil.isNotBlank(fillComponentJsonInfo)) {
                updateContract.setFillComponentJsonInfo(fillComponentJsonInfo);
            }
            // These are the same conditions as the lookup, so the update hits the row that was
            // found.
            bcrmEssContractService.update(updateContract, new LambdaUpdateWrapper<BcrmEssContract>()
                    .eq(BcrmEssContract::getContractId, contractMsgData.getContractId())
                    .eq(BcrmEssContract::getDel, DeleteType.NORMAL.code));
        }
    }

    /**
     * 合同签署人新增或更新
     */
    private void signerAddOrUpdate(ContractStatusChangeMsgData contractMsgData, ContractStatusChangeMsgData.SignerInfo signerInfo) {
        // A signer is identified by four fields. If a later callback gives the same signer with a
        // different mobile, no row matches, a second row is inserted and the first is left as it
        // was.
        BcrmInstitutionContractRelation contractRelation = bcrmInstitutionContractRelationService.getOne(new LambdaQueryWrapper<BcrmInstitutionContractRelation>()
                .eq(BcrmInstitutionContractRelation::getContractId, contractMsgData.getContractId())
                .eq(BcrmInstitutionContractRelation::getInstitutionName, signerInfo.getOrganizationName())
                .eq(BcrmInstitutionContractRelation::getSignerName, signerInfo.getSignerName())
                .eq(BcrmInstitutionContractRelation::getSignerMobile, signerInfo.getSignerMobile())
                .eq(BcrmInstitutionContractRelation::getDel, DeleteType.NORMAL.code));
        if (contractRelation == null) {
            BcrmInstitutionContractRelation saveContractRelation = new BcrmInstitutionContractRelation();
            saveContractRelation.setContractId(contractMsgData.getContractId());
            // The business licence code is written only on insert. The update branch never changes
            // it.
            saveContractRelation.setBusinessLicenseCode(signerInfo.getBusinessLicenseCode());
            saveContractRelation.setInstitutionName(signerInfo.getOrganizationName());
            saveContractRelation.setSignerName(signerInfo.getSignerName());
            saveContractRelation.setSignerMobile(signerInfo.getSignerMobile());
            saveContractRelation.setSignTime(signerInfo.getSignTime());
            saveContractRelation.setSignerStatus(signerInfo.getSignerStatusEnum().code);
            saveContractRelation.setSignerMessage(signerInfo.getSignerMessage());
            saveContractRelation.setVerifyChannel(signerInfo.getVerifyChannel());
            saveContractRelation.setCreateBy("回调通知");
            bcrmInstitutionContractRelationService.save(saveContractRelation);
        } else {
            // The signer status is always overwritten. Sign time, message and verify channel are
            // overwritten only when the callback supplies them.
            BcrmInstitutionContractRelation updateContractRelation = new BcrmInstitutionContractRelation();
            // A callback with no sign time keeps the time recorded by an earlier callback.
            if (signerInfo.getSignTime() != null) {
                updateContractRelation.setSignTime(signerInfo.getSignTime());
            }
            updateContractRelation.setSignerStatus(signerInfo.getSignerStatusEnum().code);
            if (StrUtil.isNotBlank(signerInfo.getSignerMessage())) {
                updateContractRelation.setSignerMessage(signerInfo.getSignerMessage());
            }
            if (StrUtil.isNotBlank(signerInfo.getVerifyChannel())) {
                updateContractRelation.setVerifyChannel(signerInfo.getVerifyChannel());
            }
            updateContractRelation.setUpdateBy("回调通知");
            bcrmInstitutionContractRelationService.update(updateContractRelation, new LambdaUpdateWrapper<BcrmInstitutionContractRelation>()
                    .eq(BcrmInstitutionContractRelation::getContractId, contractMsgData.getContractId())
                    .eq(BcrmInstitutionContractRelation::getInstitutionName, signerInfo.getOrganizationName())
                    .eq(BcrmInstitutionContractRelation::getSignerName, signerInfo.getSignerName())
                    .eq(BcrmInstitutionContractRelation::getSignerMobile, signerInfo.getSignerMobile())
                    .eq(BcrmInstitutionContractRelation::getDel, DeleteType.NORMAL.code));
        }
    }
}
