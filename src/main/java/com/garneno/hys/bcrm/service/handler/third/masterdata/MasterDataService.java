/*
 * Sends institution data to the master data service as JSON POSTs and turns each reply into a
 * CheckOrgVo. create and notifyReport differ only in the path they append to masterdata.baseUrl,
 * and both go through post. post never lets a RestClientException reach the caller; it reports the
 * failure in the msg field instead.
 */
package com.garneno.hys.bcrm.service.handler.third.masterdata;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.garneno.hys.bcrm.api.req.BcrmInstitutionDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.handler.third.masterdata.model.CheckOrgVo;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 机构主数据服务
 */
@Service
public class MasterDataService {

    private static final Logger log = LoggerFactory.getLogger(MasterDataService.class);

    @Resource
    private RestTemplate restTemplate;

    @Value("${masterdata.baseUrl}")
    private String baseUrl;

    /**
     * 主数据创建机构(验证)
     */
    public CheckOrgVo create(BcrmInstitutionDto dto) {
        return post("/org/create", dto);
    }

    /**
     * 机构上报主数据
     */
    public CheckOrgVo notifyReport(BcrmInstitution bi) {
        return post("/org/notifyReport", bi);
    }

    /**
     * POST JSON 请求; 请求失败或无返回时 status 为空, msg 为原因
     */
    private CheckOrgVo post(String path, Object param) {
        // baseUrl and path are joined exactly as given, so a baseUrl ending in a slash produces a
        // double slash in the URL.
        String url = baseUrl + path;
        String body = JSONUtil.toJsonStr(param);
        log.info("请求主数据 url:{} 参数:{}", url, body);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8));
        CheckOrgVo vo = new CheckOrgVo();
        try {
            // The response is read as raw bytes and decoded as UTF-8 here, so any charset the
            // response declares is ignored.
            byte[] resp = restTemplate.postForObject(url, new HttpEntity<>(body, headers), byte[].class);
            String result = resp == null ? null : new String(resp, StandardCharsets.UTF_8);
            log.info("请求主数据 url:{} 返回:{}", url, result);
            if (StrUtil.isBlank(result)) {
                vo.setMsg("主数据返回为空");
                return vo;
            }
            // A body that is not valid JSON can make toBean throw. That exception is not a
            // RestClientException, so it reaches the caller instead of being turned into a msg.
            return JSONUtil.toBean(result, CheckOrgVo.class);
        } catch (RestClientException e) {
            log.error("请求主数据 url:{} 异常:{}", url, e.getMessage(), e);
            vo.setMsg(e.getMessage());
            return vo;
        }
    }
}
