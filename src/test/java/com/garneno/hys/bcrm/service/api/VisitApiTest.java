/*
 * Posts to the visit endpoints on a running server and checks both the JSON replies and the rows
 * written. Institutions get IdWorker ids and names made unique with a random UUID, so the
 * customer-list test sees only its own rows even when the tables hold other data.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class VisitApiTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String url, Object body) {
        return JSONUtil.parseObj(rest.postForObject(url, body, String.class));
    }

    /**
     * Inserts an institution in province 420000 with the given approval status and returns its
     * generated id so results can be matched against it.
     */
    private long institution(String name, long approvalStatus) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_institution (id, institution_name, address, province_code, approval_status) VALUES (?, ?, '地址', '420000', ?)",
                id, name, approvalStatus);
        return id;
    }

    @Test
    void visitCustomListPagesApprovedInstitutionsByName() {
        String name = "拜访客户" + UUID.randomUUID();
        long a = institution(name + "甲", 1);
        long b = institution(name + "乙", 1);
        // This pending institution matches the name but must not be listed.
        institution(name + "丙", 0);
        Set<String> seen = new HashSet<>();
        // With pageSize 1, each of two pages must return one record and a total of 2.
        for (int page = 1; page <= 2; page++) {
            JSONObject data = post("/visit/visitCustomList", Map.of("customerName", name, "pageIndex", page, "pageSize", 1)).getJSONObject("data");
            assertEquals(2, data.getInt("total"));
            assertEquals(1, data.getJSONArray("records").size());
            JSONObject r = data.getJSONArray("records").getJSONObject(0);
            assertEquals("420000", r.getStr("provinceCode"));
            // customerId comes back as a string, so the expected ids are also turned into strings.
            seen.add(r.getStr("customerId"));
        }
        // The set proves the two pages returned different institutions and together covered both
        // approved ones.
        assertEquals(Set.of(a + "", b + ""), seen);
    }

    @Test
    void visitCustomSaveStoresRecordAndFiles() {
        Map<String, Object> body = new HashMap<>(Map.of("customerId", "123", "customerName", "药店", "ziyName", "张三", "ziyCode", "Z1",
                "visitLat", "30.5", "visitLng", "114.25", "intentionalType", "1", "contractSignStatus", 1, "o2oOperationType", 0));
        body.put("fileList", List.of(Map.of("fileName", "a.jpg", "fileUrl", "http://f/a.jpg", "type", "1", "businessType", "2"),
                Map.of("fileName", "b.jpg", "fileUrl", "http://f/b.jpg", "type", "2", "businessType", "2")));
        // The reply's data is the new visit record id.
        long id = post("/visit/visitCustomSave", body).getLong("data");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM bcrm_visit_records WHERE id = ?", id);
        // ziyName is stored as manager_name, and visitLat as manager_lat.
        assertEquals("张三", row.get("manager_name"));
        // compareTo ignores scale, so 30.5 matches whatever scale the column returns.
        assertEquals(0, new BigDecimal("30.5").compareTo((BigDecimal) row.get("manager_lat")));
        // intentionalType is sent as the string "1" and stored as integer 1.
        assertEquals(1, row.get("intentional_type"));
        assertNotNull(row.get("create_at"));
        // Ordering by file_name puts a.jpg first, so index 1 is b.jpg.
        List<Map<String, Object>> files = jdbc.queryForList(
                "SELECT * FROM bcrm_visit_records_file WHERE visit_record_id = ? AND del = 0 ORDER BY file_name", id);
        assertEquals(2, files.size());
        assertEquals("http://f/b.jpg", files.get(1).get("file_url"));
        // The request's type "2" becomes file_type 2.
        assertEquals(2, files.get(1).get("file_type"));

        body.remove("fileList");
        // Without fileList the visit is still saved, and no file rows are written for it.
        long bare = post("/visit/visitCustomSave", body).getLong("data");
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_visit_records WHERE id = ?", Integer.class, bare));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_visit_records_file WHERE visit_record_id = ?", Integer.class, bare));
    }
}
