/*
 * Drives contracts through the /ess endpoints and feeds the callback endpoint messages built the
 * way the signature service sends them. callback AES-encrypts a JSON message with the configured
 * key, wraps it as an encrypt field, and signs that exact string with HMAC-SHA256 using the secret
 * token. flowChange builds flow-status messages whose UserData maps organization names to licence
 * codes. The tests then check bcrm_ess_contract, the signer relation rows and the institution
 * contract query, and random licence codes keep each run's rows apart.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/** 电子签合同与回调 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class EssContractApiTest {

    /**
     * Same template id as JOIN in EssApiTest.
     */
    private static final String TPL = "yDwTplStoreJoin0000000000000001";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * op is the main user id, sent as operatorId wherever an endpoint needs an operator.
     */
    @Value("${third.ess.tencent.mainUserId}")
    private String op;
    @Value("${third.ess.tencent.callbackUrlKey}")
    private String aesKey;
    @Value("${third.ess.tencent.secretToken}")
    private String token;

    private JSONObject post(String path, String body) {
        return EssApiTest.post(rest, path, body);
    }

    /** 两个签署方：好药师与门店 */
    private JSONObject contract(String action, String licence) {
        // The second signer's organization and licence code carry the licence argument, which ties
        // the contract to that institution. The two fill components are the start and end values
        // the institution contract reports later.
        return post(action, "{operatorId:'" + op + "',templateId:'" + TPL + "',contractType:'入驻',contractName:'入驻协议',"
                + "signerList:[{signerType:0,signerName:'好药师经办',signerMobile:'13900000001',organizationName:'好药师大药房',businessLicenseCode:'91420100MA4HYS0001'},"
                + "{signerType:0,signerName:'店主',signerMobile:'13900000002',organizationName:'门店" + licence + "',businessLicenseCode:'" + licence + "'}],"
                + "fillComponentList:[{componentName:'开始日期',componentValue:'2025-01-01'},{componentName:'到期日期',componentValue:'2025-07-01'}]}").getJSONObject("data");
    }

    /** 按电子签服务端的方式加密并签名回调 */
    private JSONObject callback(String payload, boolean badSign) {
        // The IV is the first 16 bytes of the key; Arrays.copyOf pads with zero bytes if the key
        // is shorter.
        byte[] key = aesKey.getBytes();
        String encrypt = new AES(Mode.CBC, Padding.PKCS5Padding, key, Arrays.copyOf(key, 16)).encryptBase64(JSON.parseObject(payload).toJSONString(), StandardCharsets.UTF_8);
        // jsonParam is sent as a string rather than a nested object, because the signature covers
        // its exact text.
        String jsonParam = JSON.toJSONString(Map.of("encrypt", encrypt));
        // The header form is sha256= followed by the hex digest; with badSign the digest is just
        // 00, which cannot match.
        String sign = "sha256=" + (badSign ? "00" : SecureUtil.hmacSha256(token).digestHex(jsonParam));
        return post("handleEssCallback", JSON.toJSONString(Map.of("signature", sign, "jsonParam", jsonParam)));
    }

    private JSONObject flowChange(String flowId, String licence, int status, int s1, int s2, boolean badSign) {
        // UserData is Base64 of a JSON map from organization name to licence code, holding the
        // same two pairs the contract was created with.
        String userData = Base64.getEncoder().encodeToString(JSON.toJSONString(Map.of("好药师大药房", "91420100MA4HYS0001", "门店" + licence, licence)).getBytes(StandardCharsets.UTF_8));
        return callback("{MsgId:'m',MsgType:'FlowStatusChange',MsgData:{FlowId:'" + flowId + "',FlowName:'入驻协议',FlowType:'入驻',FlowCallbackStatus:" + status
                + ",CreateOn:1735689600,UpdatedOn:1735700000,CallbackType:'sign',Unordered:true,UserData:'" + userData + "',Approvers:["
                + "{ApproverType:0,ApproverName:'好药师经办',ApproverMobile:'13900000001',OrganizationName:'好药师大药房',ApproveTime:1735690000,ApproveCallbackStatus:" + s1 + "},"
                + "{ApproverType:0,ApproverName:'店主',ApproverMobile:'13900000002',OrganizationName:'门店" + licence + "',ApproveCallbackStatus:" + s2 + "}]}}", badSign);
    }

    private JSONArray contracts(String licence) {
        return JSON.parseObject(rest.getForObject("/institution/query/getInstitutionContract?institutionCode=" + licence, String.class)).getJSONArray("data");
    }

    private static String licence() {
        // A fresh code per call keeps contracts from different runs apart, since rows persist
        // between runs.
        return "91T" + UUID.randomUUID().toString().substring(0, 12);
    }

    @Test
    void contractPreviewedStartedLinkedDownloadedEmbeddedCancelled() {
        JSONObject preview = contract("previewEssContract", licence());
        // The preview URL embeds the contract id.
        assertTrue(preview.getString("previewFileUrl").contains(preview.getString("contractId")));
        JSONObject created = contract("createEssContract", licence());
        String id = created.getString("contractId");
        assertEquals("乙方", created.getJSONArray("signerInfoList").getJSONObject(1).getString("signerRoleName"));
        String link = "{useMainUser:true,contractId:'" + id + "',signerName:'店主',signerMobile:'13900000002',organizationName:'门店'}";
        // Success is checked only through response code 200.
        assertEquals(200, post("initiateEssContract", "{operatorId:'" + op + "',contractId:'" + id + "'}").getIntValue("code"));
        assertTrue(post("linkEssContractSign", link).getJSONObject("data").getString("schemeUrl").contains(id));
        assertTrue(post("downloadEssContract", "{useMainUser:true,contractId:'" + id + "'}").getJSONObject("data").getString("url").contains(id));
        assertTrue(post("embedEssContractWeb", "{useMainUser:true,contractId:'" + id + "'}").getJSONObject("data").getString("webUrl").contains(id));
        String cancel = "{operatorId:'" + op + "',contractId:'" + id + "',cancelReason:'测试'}";
        assertEquals(200, post("cancelEssContract", cancel).getIntValue("code"));
        // 电子签拒绝的调用：错误信息返回调用方
        assertTrue(post("downloadEssContract", "{useMainUser:true,contractId:'nope'}").getString("message").contains("合同不存在：nope"));
    }

    @Test
    void flowStatusCallbacksMoveContractRowsAndInstitutionContract() {
        String lic = licence();
        String id = contract("createEssContract", lic).getString("contractId");
        String status = "select contract_status from bcrm_ess_contract where contract_id = ?";
        String signers = "select group_concat(signer_status order by signer_mobile) from bcrm_institution_contract_relation where contract_id = ?";
        // 签名错误：忽略
        assertNull(flowChange(id, lic, 2, 3, 2, true).get("data"));
        // Creating the contract writes no bcrm_ess_contract row, and the rejected callback adds
        // none; the row first appears after a correctly signed callback.
        assertEquals(0, jdbc.queryForObject("select count(*) from bcrm_ess_contract where contract_id = ?", Integer.class, id));
        flowChange(id, lic, 2, 3, 2, false);
        assertEquals(2, jdbc.queryForObject(status, Integer.class, id));
        // group_concat orders by mobile, so 3 belongs to the signer ending 01 and 2 to the signer
        // ending 02.
        assertEquals("3,2", jdbc.queryForObject(signers, String.class, id));
        // While the flow status is 2 the institution has no contract to show.
        assertEquals(0, contracts(lic).size());
        // Status 4 with both signers at 3 makes the contract visible on the institution.
        flowChange(id, lic, 4, 3, 3, false);
        assertEquals(4, jdbc.queryForObject(status, Integer.class, id));
        assertEquals("3,3", jdbc.queryForObject(signers, String.class, id));
        JSONObject vo = contracts(lic).getJSONObject(0);
        assertEquals(id, vo.getString("contractId"));
        assertEquals("2025-01-01", vo.getString("beginTime"));
        assertEquals("2025-07-01", vo.getString("endTime"));
        // Six months lie between the start and end fill values.
        assertEquals(6L, vo.getLong("months"));
        assertEquals("好药师大药房", vo.getString("hysInstitutionName"));
    }

    @Test
    void templateCallbacksAddRefreshDelete() {
        String count = "select count(*) from bcrm_ess_contract_template where template_id = '" + TPL + "'";
        String msg = "{MsgId:'t',MsgType:'%s',MsgData:{TemplateId:'" + TPL + "',TemplateName:'x',UpdateTime:1735700000}}";
        // Deleting first makes the add start from zero, whatever earlier tests left behind.
        callback(String.format(msg, "TemplateDelete"), false);
        assertEquals(0, jdbc.queryForObject(count, Integer.class));
        callback(String.format(msg, "TemplateAdd"), false);
        assertEquals(1, jdbc.queryForObject(count, Integer.class));
        jdbc.update("update bcrm_ess_contract_template set template_name = 'old' where template_id = ?", TPL);
        // The message carries the name x, yet the row afterwards reads 门店入驻协议, so an update takes
        // the name from the template source rather than from MsgData.
        callback(String.format(msg, "TemplateUpdate"), false);
        assertEquals("门店入驻协议", jdbc.queryForObject("select template_name from bcrm_ess_contract_template where template_id = ?", String.class, TPL));
    }
}
