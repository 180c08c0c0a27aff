/*
 * Calls the /institution endpoints, with a test master-data server behind them, and checks the
 * bcrm_institution rows and their licence, business-system and audit rows directly. Every request
 * carries regSource LSERP and author tester unless overridden. Codes get a random suffix per test
 * instance, so rows from earlier runs do not clash. Tests cover applications and their review,
 * distributor create and update keyed by districustId, and licence, business-system and parent
 * changes located by institution id or by business-system id.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garneno.hys.bcrm.service.support.StandInServerSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * 机构接口：申请/分销商创建、审核、资质、业务系统、上下级（主数据用替身服务）
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class InstitutionApiTest extends StandInServerSupport {

    @Autowired
    TestRestTemplate rest;
    @Autowired
    JdbcTemplate jdbc;

    /** 每次运行唯一的后缀（库不清空） */
    final String u = UUID.randomUUID().toString().substring(0, 8).toUpperCase();

    /**
     * kv alternates keys and values and is applied after the defaults, so it may override
     * regSource or author; an odd count throws. A HashMap is used because values may be null,
     * which Map.of rejects.
     */
    private Map<?, ?> post(String path, Object... kv) {
        Map<Object, Object> body = new HashMap<>(Map.of("regSource", "LSERP", "author", "tester"));
        for (int i = 0; i < kv.length; i += 2) {
            body.put(kv[i], kv[i + 1]);
        }
        return rest.postForObject("/institution/" + path, body, Map.class);
    }

    /**
     * On success, data holds the id of the new or matched institution.
     */
    private long create(Object... kv) {
        return ((Number) post("create", kv).get("data")).longValue();
    }

    private Map<String, Object> row(long id) {
        return jdbc.queryForMap("SELECT * FROM bcrm_institution WHERE id = ?", id);
    }

    private int audits(long id) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_institution_audit_records WHERE institution_id = ?", Integer.class, id);
    }

    /**
     * Any extra pairs in more follow the fixed application fields.
     */
    private long apply(int approvalStatus, String code, Object... more) {
        return create(Stream.concat(Stream.of("approvalStatus", approvalStatus, "businessLicenseCode", code,
                "institutionName", "申请" + code, "childInstitution", 1, "institutionType", 2), Stream.of(more)).toArray());
    }

    @Test
    void applicationCreateThenAgreeOrReject() {
        // 新信用代码：主数据需验证，待审核；资质、业务系统关系落库，提交后写审核记录；审核通过上报主数据
        long a = apply(0, "H3A" + u, "licenceList", List.of(Map.of("licenceType", 1, "licenceNo", "N1")),
                "businessSystemInstitutionId", "H3B" + u, "businessSystemInstitutionName", "门店A");
        // After creating with status 0, the institution is still pending, has one audit record,
        // and has a districust_id from master data starting with MD.
        assertEquals("0|1|MD", row(a).get("approval_status") + "|" + audits(a) + "|" + row(a).get("districust_id").toString().substring(0, 2));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_institution_licence WHERE institution_id = ? AND del = 0", Integer.class, a));
        assertEquals(a, jdbc.queryForObject("SELECT institution_id FROM bcrm_institution_business_system WHERE business_system_institution_id = ? AND del = 0", Long.class, "H3B" + u));
        // Agreeing stores the note, sets status 1 and adds a second audit record.
        assertEquals(true, post("agree", "institutionId", a, "note", "ok").get("success"));
        assertEquals("1|ok|2", row(a).get("approval_status") + "|" + row(a).get("approval_note") + "|" + audits(a));
        // Review applies only to pending institutions, so a second agree is refused.
        assertEquals("机构非待审核状态", post("agree", "institutionId", a).get("message"));
        long c = apply(0, "H3D" + u);
        post("reject", "institutionId", c, "note", "no");
        assertEquals(2L, row(c).get("approval_status"));
        // 传入 2：提交后上报主数据并通过
        long d = apply(2, "H3E" + u);
        assertEquals("1|1", row(d).get("approval_status") + "|" + audits(d));
        // 已上报过的信用代码再申请：主数据免验证，直接通过
        post("update", "institutionId", d, "approvalStatus", 1, "districustId", row(d).get("districust_id"), "parentId", "none", "del", 1);
        // d is soft-deleted through an update with del 1 before f reuses its licence code; f is
        // then approved at once, with no audit record.
        long f = apply(0, "H3E" + u);
        assertEquals("1|0", row(f).get("approval_status") + "|" + audits(f));
        // 主数据未建档（无信用代码）的机构审核通过时上报失败
        long e = apply(0, null);
        assertEquals("请求主数据上报机构错误:主数据中不存在该机构", post("agree", "institutionId", e).get("message"));
        // The failed report leaves the institution pending.
        assertEquals(0L, row(e).get("approval_status"));
        assertEquals("资质类型重复", post("create", "approvalStatus", 0, "businessLicenseCode", "H3F" + u, "childInstitution", 1,
                "licenceList", List.of(Map.of("licenceType", 1), Map.of("licenceType", 1))).get("message"));
    }

    @Test
    void distributorCreateUpdateAndDelete() {
        long id = create("approvalStatus", 1, "districustId", "H3M" + u, "parentId", "none", "businessLicenseCode", "H3G" + u, "institutionName", "分销甲");
        // The same districustId updates the existing row and returns its id; parentId none leaves
        // parent_id at 0.
        assertEquals(id, create("approvalStatus", 1, "districustId", "H3M" + u, "parentId", "none", "businessLicenseCode", "H3G" + u, "institutionName", "分销乙"));
        assertEquals("分销乙|1|0", row(id).get("institution_name") + "|" + row(id).get("approval_status") + "|" + row(id).get("parent_id"));
        // A different districustId with an existing licence code is refused.
        assertEquals("存在相同统一社会信用代码机构", post("create", "approvalStatus", 1, "districustId", "H3N" + u, "parentId", "none", "businessLicenseCode", "H3G" + u).get("message"));
        assertEquals("缺少上级机构id", post("create", "approvalStatus", 1, "districustId", "H3N" + u).get("message"));
        assertEquals("缺少机构id", post("update", "approvalStatus", 1, "districustId", "H3M" + u, "parentId", "none").get("message"));
        // 上级机构存在：新建、更新都挂到其下
        long child = create("approvalStatus", 1, "districustId", "H3K" + u, "parentId", "H3M" + u, "businessLicenseCode", "H3K" + u);
        assertEquals(id, row(child).get("parent_id"));
        post("update", "institutionId", id, "approvalStatus", 1, "districustId", "H3M" + u, "parentId", "H3K" + u);
        // An update re-parents the row to the institution id of the given parent.
        assertEquals(child, row(id).get("parent_id"));
        post("update", "institutionId", id, "approvalStatus", 1, "districustId", "H3M" + u, "parentId", "none", "del", 1);
        // del 1 in an update soft-deletes the row: del becomes the row's own id, and the query
        // endpoint then returns no data.
        assertEquals(id, row(id).get("del"));
        assertEquals(null, rest.getForObject("/institution/query/getInstitutionById?id=" + id, Map.class).get("data"));
    }

    @Test
    void licencesBusinessSystemsAndParent() {
        long x = create("approvalStatus", 1, "districustId", "H3X" + u, "parentId", "none", "businessLicenseCode", "H3X" + u);
        long y = create("approvalStatus", 1, "districustId", "H3Y" + u, "parentId", "none", "businessLicenseCode", "H3Y" + u);
        // X is linked by licence code and Y by institution id.
        post("createBusinessSystem", "businessLicenseCode", "H3X" + u, "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u);
        post("createBusinessSystem", "institutionId", y, "businessSystem", "LSERP", "businessSystemInstitutionId", "BY" + u);
        // 资质：先删后加；按业务系统定位机构
        Map<?, ?> l1 = Map.of("licenceType", 1), l2 = Map.of("licenceType", 2);
        post("licenceUpdate", "institutionId", x, "licenceList", List.of(l1, l2));
        // The second update, located through the business system, replaces the set, so only type 2
        // stays live.
        post("licenceUpdate", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u, "licenceList", List.of(l2));
        assertEquals(List.of(2), jdbc.queryForList("SELECT licence_type FROM bcrm_institution_licence WHERE institution_id = ? AND del = 0", Integer.class, x));
        assertEquals("资质类型重复", post("licenceUpdate", "institutionId", x, "licenceList", List.of(l1, l1)).get("message"));
        assertEquals("机构id或业务系统信息不可同时为空", post("licenceUpdate", "licenceList", List.of(l1)).get("message"));
        // 上下级：X 挂到 Y 下，再改回顶级
        post("updateParent", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u, "parentBusinessSystemInstitutionId", "BY" + u);
        // X gets Y's id as parent and child_institution 2, while Y keeps 1.
        assertEquals(y + "|2|1", row(x).get("parent_id") + "|" + row(x).get("child_institution") + "|" + row(y).get("child_institution"));
        post("updateParent", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u);
        // Leaving out the parent business-system id makes X top-level again: parent 0 and
        // child_institution 1.
        assertEquals("0|1", row(x).get("parent_id") + "|" + row(x).get("child_institution"));
        // 业务系统：改名与负责人、关闭、删除
        post("updateBusinessSystem", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u, "businessSystemInstitutionName", "新名", "supervisor", "王五");
        post("closeBusinessSystem", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u);
        String sql = "SELECT CONCAT(business_system_institution_name, '|', status, '|', del = 0) FROM bcrm_institution_business_system WHERE business_system_institution_id = ?";
        // Closing sets status 0 but keeps the link live.
        assertEquals("新名|0|1", jdbc.queryForObject(sql, String.class, "BX" + u));
        // The supervisor from the business-system update lands on the institution row.
        assertEquals("王五", row(x).get("supervisor"));
        post("delBusinessSystem", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u);
        assertEquals("新名|0|0", jdbc.queryForObject(sql, String.class, "BX" + u));
        // Errors on this path come back under msg, not message.
        assertEquals("业务系统关系不存在", post("closeBusinessSystem", "businessSystem", "LSERP", "businessSystemInstitutionId", "BX" + u).get("msg"));
        // 关系指向的机构不存在：报机构不存在，关系不改
        jdbc.update("UPDATE bcrm_institution_business_system SET institution_id = 0 WHERE business_system_institution_id = ?", "BY" + u);
        assertEquals("机构不存在", post("licenceUpdate", "businessSystem", "LSERP", "businessSystemInstitutionId", "BY" + u, "licenceList", List.of(l1)).get("message"));
        assertEquals("机构不存在", post("updateBusinessSystem", "businessSystem", "LSERP", "businessSystemInstitutionId", "BY" + u, "businessSystemInstitutionName", "改").get("message"));
        // The rename was refused, so no link row carries the new name.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_institution_business_system WHERE business_system_institution_id = ? AND business_system_institution_name = '改'", Integer.class, "BY" + u));
    }
}
