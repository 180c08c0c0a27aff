/*
 * Exercises the /ess endpoints for electronic-signature employees and roles, and the
 * contract-template pull job, against test data for the signature service. Employees are created,
 * rejected on bad input and deleted again, so the same mobile numbers work on the next run. The
 * template test pulls once, then pulls from an edited copy of the data file named through the
 * ess.templates system property. It finishes with a pull from the default file, which puts the
 * table back the way other tests expect it.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garneno.hys.bcrm.service.job.EssContractTemplatePullJob;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/** 电子签员工、角色、合同模版 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class EssApiTest {

    /**
     * JOIN and DEPOSIT are template ids from the data file; EssContractApiTest builds its
     * contracts on the JOIN template.
     */
    private static final String JOIN = "yDwTplStoreJoin0000000000000001";
    private static final String DEPOSIT = "yDwTplDeposit00000000000000003";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private EssContractTemplatePullJob pullJob;

    /**
     * Static so that EssContractApiTest can reuse it with its own TestRestTemplate.
     */
    static JSONObject post(TestRestTemplate rest, String path, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Parsing and re-serialising turns the lenient test bodies, with bare keys and single
        // quotes, into standard JSON sent as application/json.
        return JSON.parseObject(rest.postForObject("/ess/" + path, new HttpEntity<>(JSON.parseObject(body).toJSONString(), headers), String.class));
    }

    private JSONObject post(String path, String body) {
        return post(rest, path, body);
    }

    @Test
    void employeesCreatedAndDeleted() {
        String mobile = "13800000011";
        String m2 = "15800000012";
        JSONObject a = post("createEssEmployee", "{useMainUser:true,mdtUserId:11,userName:'甲',mobile:'" + mobile + "'}").getJSONObject("data");
        JSONObject b = post("createEssEmployee", "{useMainUser:true,mdtUserId:12,userName:'乙',mobile:'" + m2 + "'}").getJSONObject("data");
        assertEquals(11L, a.getLong("mdtUserId"));
        assertEquals(12L, b.getLong("mdtUserId"));
        assertNotEquals(a.getString("essUserId"), b.getString("essUserId"));
        // 重复手机号、空手机号被拒
        assertEquals("手机号已存在", post("createEssEmployee", "{useMainUser:true,mdtUserId:13,userName:'丙',mobile:'" + mobile + "'}").getString("message"));
        assertEquals("用户手机号[mobile]不能为空", post("createEssEmployee", "{useMainUser:true,mdtUserId:14,userName:'丁',mobile:''}").getString("message"));
        String del = "{useMainUser:true,mdtUserId:11,essUserId:'" + a.getString("essUserId") + "'}";
        assertEquals(mobile, post("deleteEssEmployee", del).getJSONObject("data").getString("mobile"));
        // Deleting the same employee a second time fails, so deletion checks that the employee
        // exists.
        assertEquals("员工不存在", post("deleteEssEmployee", del).getString("message"));
        // Removes the second employee so its mobile number is free for the next run, since
        // duplicate numbers are rejected.
        post("deleteEssEmployee", "{useMainUser:true,mdtUserId:12,essUserId:'" + b.getString("essUserId") + "'}");
    }

    @Test
    void rolesBoundUnboundAndPaged() {
        String user = post("createEssEmployee", "{useMainUser:true,mdtUserId:21,userName:'戊',mobile:'17800000021'}").getJSONObject("data").getString("essUserId");
        JSONObject bind = post("bindingEssRoles", "{useMainUser:true,mdtUserId:21,essUserId:'" + user + "',bindingRoleIdList:['role_admin','role_contract','role_x']}");
        // Of the three roles only role_x fails, and binding returns failures as a plain list of
        // ids.
        assertEquals("[\"role_x\"]", bind.getJSONObject("data").getString("failureBindingRoleIdList"));
        JSONObject unbind = post("unbindEssRoles", "{useMainUser:true,mdtUserId:21,essUserId:'" + user + "',unbindRoleIdList:['role_admin','role_x']}");
        // Unlike binding, unbinding reports failures as objects with a roleId field; again only
        // role_x fails.
        assertEquals("role_x", unbind.getJSONObject("data").getJSONArray("failureUnbindRoleIdList").getJSONObject(0).getString("roleId"));
        assertEquals(1, unbind.getJSONObject("data").getJSONArray("failureUnbindRoleIdList").size());

        // Page 2 with size 3 over a total of 4 leaves one record.
        JSONObject page = post("queryEssRolesByPage", "{useMainUser:true,current:2,size:3}").getJSONObject("data");
        assertEquals(4L, page.getLong("total"));
        assertEquals(1, page.getJSONArray("records").size());
        JSONObject stopped = post("queryEssRolesByPage", "{useMainUser:true,roleStatus:'2'}").getJSONObject("data");
        assertEquals("role_seal", stopped.getJSONArray("records").getJSONObject(0).getString("roleId"));
    }

    @Test
    void templatesPulledFilteredAndRemoved() throws Exception {
        pullJob.essContractTemplatePullJob();
        JSONObject all = post("queryContractTemplateByPage", "{size:50}").getJSONObject("data");
        assertEquals(3L, all.getLong("total"));
        // Both ids match the id list, but the available and status filters leave only the join
        // template.
        JSONObject join = post("queryContractTemplateByPage", "{templateIdList:['" + JOIN + "','" + DEPOSIT + "'],available:1,status:1}").getJSONObject("data");
        assertEquals(1L, join.getLong("total"));
        JSONObject t = join.getJSONArray("records").getJSONObject(0);
        assertEquals("1,2", t.getString("signOrder"));
        assertEquals("乙方", t.getJSONArray("signerList").getJSONObject(1).getString("roleName"));
        assertEquals("开始日期", t.getJSONArray("fillComponentList").getJSONObject(1).getString("componentName"));
        JSONObject deposit = post("queryContractTemplateByPage", "{templateType:3}").getJSONObject("data").getJSONArray("records").getJSONObject(0);
        assertEquals(DEPOSIT, deposit.getString("templateId"));
        assertEquals(-1L, deposit.getJSONArray("signerList").getJSONObject(0).getLong("signerType"));

        // 数据文件中删除一个模板、修改一个模板名称，再次拉取
        String text = Files.readString(Paths.get("stubs/data/ess-templates.json"), StandardCharsets.UTF_8);
        JSONArray templates = JSON.parseArray(text);
        // Index 2 is the deposit template, as the count check after the pull shows.
        templates.remove(2);
        templates.getJSONObject(0).put("TemplateName", "门店入驻协议V2");
        Path tmp = Files.createTempFile("ess-templates", ".json");
        Files.writeString(tmp, templates.toJSONString(), StandardCharsets.UTF_8);
        // The property is cleared in finally, so later pulls in this JVM read the default file
        // even if this pull throws.
        System.setProperty("ess.templates", tmp.toString());
        try {
            pullJob.essContractTemplatePullJob();
        } finally {
            System.clearProperty("ess.templates");
        }
        // The pull removes templates that are no longer in the source and updates changed names in
        // place.
        assertEquals(0, jdbc.queryForObject("select count(*) from bcrm_ess_contract_template where template_id = ?", Integer.class, DEPOSIT));
        assertEquals("门店入驻协议V2", jdbc.queryForObject("select template_name from bcrm_ess_contract_template where template_id = ?", String.class, JOIN));
        // Pulling from the default file restores three rows and the original name, which the
        // template callback test in EssContractApiTest expects.
        pullJob.essContractTemplatePullJob();
        assertEquals(3, jdbc.queryForObject("select count(*) from bcrm_ess_contract_template", Integer.class));
    }
}
