/*
 * Checks the visit query endpoints against visits set up fresh for each test. The data has two
 * managers, three institutions (one soft-deleted) and one soft-deleted visit, all tagged with a
 * region name unique to the run, so region filters see only this data. Visit times fall on days 1
 * to 5 of a fixed month. at() turns them into epoch milliseconds, which are used for the inserts,
 * the time filters and the asserts. post() returns only each reply's data field.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import java.sql.Timestamp;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class VisitQueryApiTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Per-run region and manager codes, assigned before each test.
     */
    private String region;
    private String c1;
    private String c2;
    private long a;
    private long b;

    private JSONObject post(String url, Object body) {
        return JSONUtil.parseObj(rest.postForObject("/visit/query/" + url, body, String.class)).getJSONObject("data");
    }

    private static long at(String time) {
        // time is "day HH:mm", e.g. "3 09:00" becomes 2030-01-03 09:00:00; only single-digit days
        // fit this format.
        return Timestamp.valueOf("2030-01-0" + time + ":00").getTime();
    }

    /**
     * del is 0 or the row's own id, the same soft-delete marking used for visits. Every
     * institution here is approved.
     */
    private long institution(int type, String street, long del) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_institution (id, institution_name, institution_type, division_name, street_name, street_code, approval_status, del) "
                + "VALUES (?, ?, ?, '洪山区', '街道', ?, 1, ?)", id, "机构" + id, type, street, del == 0 ? 0 : id);
        return id;
    }

    /**
     * sign is written to both contract_sign_status and o2o_operation_type, so the expected sign
     * and o2o sign counts are equal throughout. reason goes to no_intentional_type, and a deleted
     * visit gets its own id in del.
     */
    private long visit(long customer, String manager, String code, int intentional, String reason, int sign, String time, boolean deleted) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_visit_records (id, customer_id, customer_name, manager_name, ziy_code, ziy_region, intentional_type, "
                + "no_intentional_type, contract_sign_status, o2o_operation_type, create_at, del) VALUES (?, ?, '客户', ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, customer, manager, code, region, intentional, reason, sign, sign, new Timestamp(at(time)), deleted ? id : 0);
        return id;
    }

    @BeforeEach
    void visitsByTwoManagersToThreeInstitutions() {
        // Twelve characters of a random UUID make the region, manager codes and street codes
        // unique per run.
        String n = UUID.randomUUID().toString().substring(0, 12);
        region = "区域" + n;
        c1 = "M1" + n;
        c2 = "M2" + n;
        a = institution(2, "STa" + n, 0);
        b = institution(1, "STb" + n, 0);
        // gone shares a's street but is soft-deleted. It drops out of the visited page, yet its
        // visit still counts in the statistics.
        long gone = institution(2, "STa" + n, 1);
        // Only a's street is flagged as a target street.
        jdbc.update("INSERT INTO bcrm_sys_area_population (id, ad_code, level, target_flag) VALUES (?, ?, 'street', 1)", IdWorker.getId(), "STa" + n);
        // Only a gets a business system row.
        jdbc.update("INSERT INTO bcrm_institution_business_system (id, institution_id, business_system, business_system_institution_id, status) "
                + "VALUES (?, ?, '001', ?, 1)", IdWorker.getId(), a, "BS" + n);
        // a and b differ in bond amount (100 against 0) and in licence change status.
        jdbc.update("INSERT INTO bcrm_institution_property (id, institution_id, bond_payment_amount, license_change_status, store_state) VALUES "
                + "(?, ?, 100, '已变更好药师', '正常营业'), (?, ?, 0, '已变更九州通', '正常营业')", IdWorker.getId(), a, IdWorker.getId(), b);
        // Manager c1 visits a on days 1 and 3 and b on day 2. Manager c2 visits b on day 4 and
        // gone on day 2 at 10:00. The day-5 visit to a is soft-deleted.
        visit(a, "张一", c1, 1, null, 1, "1 09:00", false);
        visit(a, "张一", c1, 0, "价格高", 0, "3 09:00", false);
        visit(b, "张一", c1, 1, null, 0, "2 09:00", false);
        visit(b, "李二", c2, 0, "已合作", 0, "4 09:00", false);
        visit(gone, "李二", c2, 1, null, 0, "2 10:00", false);
        visit(a, "李二", c2, 1, null, 1, "5 09:00", true);
    }

    /**
     * Checks the five counters that the per-manager rows and the summary share.
     */
    private static void assertCounts(JSONObject row, int total, int intentional, int unIntentional, int sign, int o2oSign) {
        assertEquals(total, row.getInt("visitTotal"));
        assertEquals(intentional, row.getInt("intentionalNum"));
        assertEquals(unIntentional, row.getInt("unIntentionalNum"));
        assertEquals(sign, row.getInt("signNum"));
        assertEquals(o2oSign, row.getInt("o2oSignNum"));
    }

    @Test
    void statisticsPerManagerAndInTotalFollowTheFilters() {
        JSONObject page = post("getVisitStatisticsPage", Map.of("regionName", region));
        assertEquals(2, page.getInt("total"));
        JSONArray rows = page.getJSONArray("records");
        assertEquals("张一", rows.getJSONObject(0).getStr("managerName"));
        assertEquals(region, rows.getJSONObject(0).getStr("regionName"));
        // Manager c1 has three visits: two intentional, one not, and one signed on day 1.
        assertCounts(rows.getJSONObject(0), 3, 2, 1, 1, 1);
        // Manager c2's day-4 visit and the visit to the deleted institution count; the deleted
        // visit does not.
        assertCounts(rows.getJSONObject(1), 2, 1, 1, 0, 0);

        JSONObject sum = post("getVisitStatisticsSummary", Map.of("regionName", region));
        assertEquals(2, sum.getInt("visitManagerNum"));
        // 3 + 2 = 5 visits across both managers.
        assertCounts(sum, 5, 3, 2, 1, 1);
        // c1 from day 2 00:00 leaves the day-2 and day-3 visits: one intentional, one not, none
        // signed.
        sum = post("getVisitStatisticsSummary", Map.of("regionName", region, "ziyCode", c1, "visitTimeStart", at("2 00:00")));
        assertEquals(1, sum.getInt("visitManagerNum"));
        assertCounts(sum, 2, 1, 1, 0, 0);
        // An end of day 2 09:00 keeps the visits at day 1 and day 2 09:00 but drops c2's visit at
        // 10:00. The end is therefore inclusive, and only c1 remains.
        sum = post("getVisitStatisticsSummary", Map.of("regionName", region, "intentionalType", 1, "visitTimeEnd", at("2 09:00")));
        assertEquals(1, sum.getInt("visitManagerNum"));
        assertCounts(sum, 2, 2, 0, 1, 1);
    }

    @Test
    void visitedPageShowsLiveInstitutionsWithLatestVisitAndStatuses() {
        // The deleted institution is left out, so there are two rows.
        JSONObject page = post("getVisitedPage", Map.of("regionName", region));
        assertEquals(2, page.getInt("total"));
        // b is expected first; its latest live visit (day 4) is later than a's (day 3).
        JSONObject rb = page.getJSONArray("records").getJSONObject(0);
        JSONObject ra = page.getJSONArray("records").getJSONObject(1);
        assertEquals(b, rb.getLong("institutionId"));
        // b was visited on days 2 and 4.
        assertEquals(2, rb.getInt("visitNum"));
        // The manager code and reason come from b's latest visit, on day 4.
        assertEquals(c2, rb.getStr("ziyCode"));
        assertEquals("已合作", rb.getStr("unintentionalReasons"));
        assertEquals(0, rb.getInt("joinSignStatus"));
        assertEquals("免收", rb.getStr("marginStatus"));
        assertEquals(0, rb.getInt("fourUnifiedStatus"));
        assertEquals(0, rb.getInt("targetStreetType"));
        // b has no business system row and gets null; a has one and gets 1.
        assertNull(rb.getInt("hysStoreCount"));

        assertEquals(a, ra.getLong("institutionId"));
        // a's day-5 visit is soft-deleted, so a counts two visits and its latest is the day-3 one.
        assertEquals(2, ra.getInt("visitNum"));
        assertEquals("张一", ra.getStr("managerName"));
        assertEquals(at("3 09:00"), ra.getDate("lastTimeVisit").getTime());
        assertEquals(0, ra.getInt("intentionalType"));
        assertEquals("价格高", ra.getStr("unintentionalReasons"));
        assertEquals("洪山区", ra.getStr("areaName"));
        assertEquals(1, ra.getInt("joinSignStatus"));
        assertEquals("已缴纳", ra.getStr("marginStatus"));
        assertEquals(1, ra.getInt("fourUnifiedStatus"));
        // a's street has a live target row; b's does not, which gave 0 above.
        assertEquals(1, ra.getInt("targetStreetType"));
        assertEquals(1, ra.getInt("hysStoreCount"));
    }

    @Test
    void visitRecordsOfAnInstitutionNewestFirstWithFilesAndIdRequired() {
        // The day-3 visit to a is the only one with reason 价格高.
        long latest = jdbc.queryForObject("SELECT id FROM bcrm_visit_records WHERE customer_id = ? AND no_intentional_type = '价格高'", Long.class, a);
        jdbc.update("INSERT INTO bcrm_visit_records_file (id, visit_record_id, file_name, file_url, file_type, business_type) VALUES "
                + "(?, ?, 'a.jpg', 'u1', 1, 2), (?, ?, 'b.jpg', 'u2', 1, 2)", IdWorker.getId(), latest, IdWorker.getId(), latest);
        // With pageSize 1 the newest live visit comes first. The total of 2 leaves out the deleted
        // day-5 visit.
        JSONObject page = post("getVisitByInstitutionId", Map.of("institutionId", a, "pageSize", 1));
        assertEquals(2, page.getInt("total"));
        JSONObject r = page.getJSONArray("records").getJSONObject(0);
        assertEquals("价格高", r.getStr("unintentionalReasons"));
        assertEquals(2, r.getJSONArray("files").size());
        // Page 2 holds the day-1 visit, which is signed and has no files, so files is null.
        r = post("getVisitByInstitutionId", Map.of("institutionId", a, "pageIndex", 2, "pageSize", 1)).getJSONArray("records").getJSONObject(0);
        assertEquals(1, r.getInt("contractSignStatus"));
        assertTrue(r.isNull("files"));

        // A body without institutionId gets HTTP 500 with a message in the JSON body.
        ResponseEntity<String> refused = rest.postForEntity("/visit/query/getVisitByInstitutionId", Map.of("pageSize", 1), String.class);
        assertEquals(500, refused.getStatusCodeValue());
        assertEquals("缺少机构id", JSONUtil.parseObj(refused.getBody()).getStr("message"));
    }
}
