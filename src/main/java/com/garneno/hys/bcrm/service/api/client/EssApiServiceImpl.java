/*
 * Exposes the electronic-signature endpoints as a REST controller implementing EssApi. Each method
 * logs its own qualified name with the request serialized to JSON, then hands the request to
 * EssBusinessService and wraps what it returns in BaseResult.success. No exceptions are caught
 * here, so a failure in the business layer propagates out of the method instead of producing a
 * result. Two methods, initiating and cancelling a contract, return an empty success because their
 * business calls produce no value.
 */
package com.garneno.hys.bcrm.service.api.client;

import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.api.client.EssApi;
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
import com.garneno.hys.bcrm.service.business.EssBusinessService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子签
 */
@RestController
public class EssApiServiceImpl implements EssApi {
	/**
	 * Shared by all endpoints for the entry log written before delegation.
	 */
	private static final Logger log = LoggerFactory.getLogger(EssApiServiceImpl.class);
	@Resource
	private EssBusinessService essBusinessService;

	@Override
	public BaseResult<CreateEssEmployeeResp> createEssEmployee(CreateEssEmployeeReq req) {
		// The method name is passed as a literal rather than derived, so renaming a method means
		// editing its log string too; the whole request is serialized into the message.
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.createEssEmployee", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.createEssEmployee(req));
	}

	@Override
	public BaseResult<DeleteEssEmployeeResp> deleteEssEmployee(DeleteEssEmployeeReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.deleteEssEmployee", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.deleteEssEmployee(req));
	}

	@Override
	public BaseResult<BindingEssRolesResp> bindingEssRoles(BindingEssRolesReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.bindingEssRoles", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.bindingEssRoles(req));
	}

	@Override
	public BaseResult<UnbindEssRolesResp> unbindEssRoles(UnbindEssRolesReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.unbindEssRoles", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.unbindEssRoles(req));
	}

	@Override
	public BaseResult<BasePage<QueryEssRolesResp>> queryEssRolesByPage(QueryEssRolesReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.queryEssRolesByPage", JSONUtil.toJsonStr(req));
		// The page object built by the business layer is wrapped unchanged.
		return BaseResult.success(essBusinessService.queryEssRolesByPage(req));
	}

	@Override
	public BaseResult<BasePage<QueryEssContractTemplatesResp>> queryContractTemplateByPage(QueryEssContractTemplatesReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.queryContractTemplateByPage", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.queryContractTemplateByPage(req));
	}

	@Override
	public BaseResult<CreateEssContractResp> createEssContract(CreateEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.createEssContract", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.createEssContract(req));
	}

	@Override
	public BaseResult<PreviewEssContractResp> previewEssContract(PreviewEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.previewEssContract", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.previewEssContract(req));
	}

	@Override
	public BaseResult<?> initiateEssContract(InitiateEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.initiateEssContract", JSONUtil.toJsonStr(req));
		// Initiation returns nothing, so the caller sees success only when this call completes
		// without throwing.
		essBusinessService.initiateEssContract(req);
		return BaseResult.success();
	}

	@Override
	public BaseResult<EssCallbackMsgResp> handleEssCallback(@Validated @RequestBody EssCallbackMsgReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.handleEssCallback", JSONUtil.toJsonStr(req));
		// The business layer decides how the notified event is handled and builds the reply
		// returned here.
		return BaseResult.success(essBusinessService.handleEssCallback(req));
	}

	@Override
	public BaseResult<LinkEssContractSignResp> linkEssContractSign(LinkEssContractSignReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.linkEssContractSign", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.linkEssContractSign(req));
	}

	@Override
	public BaseResult<?> cancelEssContract(CancelEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.cancelEssContract", JSONUtil.toJsonStr(req));
		// As with initiation, cancellation yields no data, and the empty success is built only
		// after the business call returns.
		essBusinessService.cancelEssContract(req);
		return BaseResult.success();
	}

	@Override
	public BaseResult<DownloadEssContractResp> downloadEssContract(DownloadEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.downloadEssContract", JSONUtil.toJsonStr(req));
		return BaseResult.success(essBusinessService.downloadEssContract(req));
	}

	@Override
	public BaseResult<EmbedEssContractResp> embedEssContractWeb(EmbedEssContractReq req) {
		log.info("接口：{}，参数：{}", "EssApiServiceImpl.embedEssContractWeb", JSONUtil.toJsonStr(req));
		// Like the other pass-throughs, the embed response is returned exactly as the business
		// layer built it.
		return BaseResult.success(essBusinessService.embedEssContractWeb(req));
	}
}
