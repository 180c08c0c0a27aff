/*
 * Drives the institution-label HTTP endpoints on a server started at a random port, then checks
 * the results through later API calls and by reading the label tables directly with JdbcTemplate.
 * Before each test the label tables are emptied and the two fixed test institutions are removed,
 * so counts and totals can be asserted exactly. label() builds request bodies from id/name pairs.
 * detailIds() reads detail ids back by name so they can be sent in updates. Response arrays are
 * compared as sorted name lists, so the order the server returns them in does not matter.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class InstitutionLabelApiTest {

    private static final String URL = "/institution/label/";
    /**
     * Fixed institution ids used by institutionLabelsAndRecords. clean() deletes them before every
     * test, so each insert starts from no such rows.
     */
    private static final long INST_A = 4_000_000_001L;
    private static final long INST_B = 4_000_000_002L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // 业务线唯一，标签表由本测试独占
        for (String t : new String[]{"bcrm_business_label", "bcrm_business_label_detail", "bcrm_institution_label_relation", "bcrm_institution_label_records"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Only the two test institutions are removed here. Other institution rows stay in place.
        jdbc.update("DELETE FROM bcrm_institution WHERE id IN (?, ?)", INST_A, INST_B);
    }

    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForObject(URL + path, body, String.class));
    }

    private JSONObject get(String pathAndQuery) {
        return JSON.parseObject(rest.getForObject(URL + pathAndQuery, String.class));
    }

    /**
     * Builds a createLabel/updateLabel body. details is read as (id, labelName) pairs, so an odd
     * number of values throws ArrayIndexOutOfBoundsException. A null detail id sends a new detail,
     * while an existing id refers to that row; for example label(null, 1, 1, null, "甲") is one new
     * label with one new detail. The author is always "t4", which institutionLabelsAndRecords
     * later reads back as createBy.
     */
    private static Map<String, Object> label(Object id, Integer type, Integer options, Object... details) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < details.length; i += 2) {
            Map<String, Object> d = new HashMap<>();
            d.put("id", details[i]);
            d.put("labelName", details[i + 1]);
            list.add(d);
        }
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("businessType", type);
        m.put("options", options);
        m.put("labelDetail", list);
        m.put("author", "t4");
        return m;
    }

    private static List<String> names(JSONArray arr) {
        // Sorting by String natural order makes the comparison independent of response order; for
        // example 零售丙, 零售乙, 零售甲 come out in that code-point order.
        return arr.stream().map(o -> ((JSONObject) o).getString("labelName")).sorted().collect(Collectors.toList());
    }

    /** 标签名称 -> 明细 id */
    private Map<String, Long> detailIds() {
        // Only rows with del = 0 are read. Collectors.toMap throws on a duplicate key, so this
        // relies on undeleted detail names being unique, which the duplicate checks in
        // refusedLabelInputs enforce.
        return jdbc.queryForList("SELECT id, label_name FROM bcrm_business_label_detail WHERE del = 0").stream()
                .collect(Collectors.toMap(r -> (String) r.get("label_name"), r -> ((Number) r.get("id")).longValue()));
    }

    @Test
    void createUpdateAndQueryLabels() {
        assertTrue(post("createLabel", label(null, 1, 1, null, "批发甲", null, "批发乙")).getBooleanValue("success"));
        assertTrue(post("createLabel", label(null, 2, 2, null, "零售甲", null, "零售乙", null, "零售丙")).getBooleanValue("success"));

        // Only the retail label has details containing 零售, so the filtered total is 1, while the
        // unfiltered page counts both labels.
        JSONObject page = post("getLabelPage", Map.of("labelName", "零售")).getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject retail = page.getJSONArray("records").getJSONObject(0);
        assertEquals(List.of("零售丙", "零售乙", "零售甲"), names(retail.getJSONArray("detail")));
        assertEquals(2, post("getLabelPage", Map.of()).getJSONObject("data").getIntValue("total"));

        // 保留甲、改名乙、新增丁、删除丙，并改为单选、业务类型 4
        Map<String, Long> ids = detailIds();
        Long labelId = retail.getLong("id");
        // Keeps 零售甲 under its id, renames 零售乙 under its id, adds 零售丁 with a null id and leaves out
        // 零售丙, which the update must remove.
        assertTrue(post("updateLabel", label(labelId, 4, 1, ids.get("零售甲"), "零售甲", ids.get("零售乙"), "零售乙改", null, "零售丁"))
                .getBooleanValue("success"));
        JSONObject vo = get("getLabelById?labelId=" + labelId).getJSONObject("data");
        assertEquals(4, vo.getIntValue("businessType"));
        assertEquals(1, vo.getIntValue("options"));
        assertEquals(List.of("零售丁", "零售乙改", "零售甲"), names(vo.getJSONArray("detail")));
        // A removed detail is soft-deleted by setting del to the row's own id, so the expected del
        // value is the former 零售丙 id itself.
        assertEquals(ids.get("零售丙"), jdbc.queryForObject("SELECT del FROM bcrm_business_label_detail WHERE id = ?", Long.class, ids.get("零售丙")));
        // Renaming keeps the row: the id read earlier for 零售乙 now maps to 零售乙改.
        assertEquals(ids.get("零售乙"), detailIds().get("零售乙改"));

        // The retail label is now type 4, and the wholesale label stays type 1. A filter of type 4
        // plus 乙 therefore matches only the renamed retail detail.
        JSONObject details = post("getLabelDetail", Map.of("businessType", 4, "labelName", "乙")).getJSONObject("data");
        assertEquals(1, details.getIntValue("total"));
        JSONObject d = details.getJSONArray("records").getJSONObject(0);
        assertEquals("零售乙改", d.getString("labelName"));
        assertEquals(labelId, d.getLong("businessLabelId"));
        // The unfiltered count is 2 wholesale plus 3 live retail details (甲, 乙改, 丁), which is 5;
        // the soft-deleted 零售丙 is not counted.
        assertEquals(5, post("getLabelDetail", Map.of()).getJSONObject("data").getIntValue("total"));

        // 明细全部为新增：原明细全部删除
        assertTrue(post("updateLabel", label(labelId, 4, 1, null, "零售戊")).getBooleanValue("success"));
        // getLabelById lists only undeleted details, so the three earlier retail details no longer
        // appear.
        assertEquals(List.of("零售戊"), names(get("getLabelById?labelId=" + labelId).getJSONObject("data").getJSONArray("detail")));
    }

    @Test
    void refusedLabelInputs() {
        // Business type 9 is refused with this message.
        assertEquals("业务类型不合法", post("createLabel", label(null, 9, 1, null, "甲")).getString("message"));
        // With no id/name pairs, labelDetail is an empty list, which is refused.
        assertEquals("缺少标签明细", post("createLabel", label(null, 1, 1)).getString("message"));
        // An empty detail name is refused.
        assertEquals("缺少标签名称", post("createLabel", label(null, 1, 1, null, "")).getString("message"));
        assertTrue(post("createLabel", label(null, 1, 1, null, "甲")).getBooleanValue("success"));
        // A second label on business type 1 is refused even with different options and details, so
        // each business type holds one label.
        assertEquals("业务线或标签名称存在重复数据", post("createLabel", label(null, 1, 2, null, "乙")).getString("message"));
        // Two details with the same name in one request are refused with the same message.
        assertEquals("业务线或标签名称存在重复数据", post("createLabel", label(null, 2, 2, null, "丙", null, "丙")).getString("message"));
        // 重复的请求均已回滚
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_business_label", Integer.class));
        // One label and one detail remain: only what the single accepted request created.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_business_label_detail", Integer.class));
    }

    @Test
    void institutionLabelsAndRecords() {
        for (long id : new long[]{INST_A, INST_B}) {
            // Both institutions are approved (status 1) and live (del 0).
            jdbc.update("INSERT INTO bcrm_institution (id, institution_name, approval_status, del) VALUES (?, ?, 1, 0)", id, "标签测试机构" + id);
        }
        post("createLabel", label(null, 1, 1, null, "批发甲", null, "批发乙"));
        post("createLabel", label(null, 2, 2, null, "零售甲", null, "零售乙"));
        Map<String, Long> ids = detailIds();
        // Maps every detail id, deleted or not, to its parent label id. Keys are Strings, so
        // lookups go through String.valueOf of the Long taken from ids.
        Map<String, Long> labelOf = jdbc.queryForList("SELECT id, business_label_id FROM bcrm_business_label_detail").stream()
                .collect(Collectors.toMap(r -> String.valueOf(r.get("id")), r -> ((Number) r.get("business_label_id")).longValue()));
        // Builds an institutionUpdateLabel body for INST_A from detail names, sending each detail
        // id together with its parent label id. Each call replaces the institution's whole
        // selection, as the reads further down show.
        Function<String[], Map<String, Object>> req = names -> Map.of("institutionId", INST_A, "author", "t4",
                "labels", Arrays.stream(names).map(n -> Map.of("businesslabelId", labelOf.get(String.valueOf(ids.get(n))),
                        "businesslabeDetaillId", ids.get(n))).collect(Collectors.toList()));

        assertTrue(post("institutionUpdateLabel", req.apply(new String[]{"批发甲", "零售甲"})).getBooleanValue("success"));
        // Replaces 批发甲 with 批发乙 and adds 零售乙. This call and the one before it are the two change
        // records checked at the end.
        assertTrue(post("institutionUpdateLabel", req.apply(new String[]{"批发乙", "零售甲", "零售乙"})).getBooleanValue("success"));
        // Map.of results are immutable, so the body is copied into a HashMap before institutionId
        // is switched to INST_B.
        Map<String, Object> other = new HashMap<>(req.apply(new String[]{"零售乙"}));
        other.put("institutionId", INST_B);
        assertTrue(post("institutionUpdateLabel", other).getBooleanValue("success"));

        // 单选业务线勾选多个、明细不存在、机构不存在均被拒绝，标签不变
        assertEquals("业务线:批发标签类型为单选,存在勾选多个，请检查!",
                post("institutionUpdateLabel", req.apply(new String[]{"批发甲", "批发乙"})).getString("message"));
        // Swaps the labels for a label id and detail id of 1, which is expected not to match any
        // detail.
        Map<String, Object> bad = new HashMap<>(req.apply(new String[]{"批发甲"}));
        bad.put("labels", List.of(Map.of("businesslabelId", 1L, "businesslabeDetaillId", 1L)));
        assertEquals("标签明细不存在", post("institutionUpdateLabel", bad).getString("message"));
        // With both the institution and the detail invalid, the institution error is the one
        // reported.
        bad.put("institutionId", 1L);
        assertEquals("机构不存在", post("institutionUpdateLabel", bad).getString("message"));

        // The refused calls left INST_A with its second selection, and INST_B kept its own
        // selection unaffected by INST_A's changes.
        JSONArray labels = get("getInstitutionLabel?institutionId=" + INST_A).getJSONArray("data");
        assertEquals(List.of("批发乙", "零售乙", "零售甲"), names(labels));
        assertEquals(List.of("零售乙"), names(get("getInstitutionLabel?institutionId=" + INST_B).getJSONArray("data")));

        // Only the two accepted INST_A updates produce records, giving a total of 2. pageSize 1
        // returns the latest one.
        JSONObject page = post("getInstitutionLabelRecords", Map.of("institutionId", INST_A, "pageSize", 1)).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        JSONObject last = page.getJSONArray("records").getJSONObject(0);
        // oldLabelDetail and newLabelDetail hold comma-joined names, so they are split and sorted
        // before comparing.
        assertEquals(List.of("批发甲", "零售甲"), List.of(last.getString("oldLabelDetail").split(",")).stream().sorted().collect(Collectors.toList()));
        assertEquals(List.of("批发乙", "零售乙", "零售甲"), List.of(last.getString("newLabelDetail").split(",")).stream().sorted().collect(Collectors.toList()));
        assertEquals("t4", last.getString("createBy"));
    }
}
