/*
 * Checks the institution query endpoints on a running server against a fixed data set that is
 * rebuilt before each test. The data covers four institutions in province H3P and one outside it,
 * a small area tree with target flags, business attributes, business systems, a licence and
 * visits, including soft-deleted rows that must not count. The helpers unwrap each response's data
 * field. page() always adds provinceCode H3P, so the out-of-province row never appears in paging
 * results. Expected institutions are written as the third characters of their names, e.g. 丁丙乙甲 for
 * D, C, B, A.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * 机构查询接口：A(3001) 已审核、乡镇 H3S1（已覆盖）；B(3002) 待审核、A 的下级、目标乡镇 H3S2；
 * C(3003) 待审核、目标区县 H3D2（无覆盖乡镇）；D(3004) 已审核、A 的下级。
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class InstitutionQueryApiTest {

    @Autowired
    TestRestTemplate rest;
    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void data() {
        // All these ids and the H3-prefixed codes belong to this test, so deleting them first lets
        // the setup run repeatedly.
        String ids = "(3001,3002,3003,3004,3005)";
        jdbc.update("DELETE FROM bcrm_institution WHERE id IN " + ids);
        for (String t : new String[]{"licence", "business_attr", "business_system"}) {
            jdbc.update("DELETE FROM bcrm_institution_" + t + " WHERE institution_id IN " + ids);
        }
        jdbc.update("DELETE FROM bcrm_visit_records WHERE customer_id IN " + ids);
        jdbc.update("DELETE FROM bcrm_sys_area WHERE ad_code LIKE 'H3%'");
        jdbc.update("DELETE FROM bcrm_sys_area_population WHERE ad_code LIKE 'H3%'");
        jdbc.update("DELETE FROM bcrm_ess_contract WHERE contract_id LIKE 'H3CT%'");
        jdbc.update("DELETE FROM bcrm_institution_contract_relation WHERE contract_id LIKE 'H3CT%'");
        // Province and city are fixed to H3P and H3C for the four main rows. The last three
        // parameters are division, street and creation time.
        String ins = "INSERT INTO bcrm_institution (id, institution_name, business_license_code, districust_id, approval_status, reg_source,"
                + " institution_type, child_institution, parent_id, province_code, city_code, division_code, street_code, create_at)"
                + " VALUES (?,?,?,?,?,?,?,?,?,'H3P','H3C',?,?,?)";
        // A is the only row created in 2020; the other three share one 2024 timestamp.
        jdbc.update(ins, 3001, "三号甲药店", "H3QA", "H3MDA", 1, "001", 2, 1, 0, "H3D1", "H3S1", "2020-01-01 12:00:00");
        jdbc.update(ins, 3002, "三号乙批发", "H3QB", null, 0, "005", 1, 2, 3001, "H3D1", "H3S2", "2024-05-01 12:00:00");
        jdbc.update(ins, 3003, "三号丙药店", "H3QC", null, 0, "005", 2, 1, 0, "H3D2", "H3S3", "2024-05-01 12:00:00");
        jdbc.update(ins, 3004, "三号丁药店", "H3QD", "H3MDD", 1, "005", 2, 2, 3001, "H3D1", "H3S1", "2024-05-01 12:00:00");
        jdbc.update("INSERT INTO bcrm_sys_area (ad_code, parent_code, level) VALUES ('H3D1','H3C','district'),('H3D2','H3C','district'),"
                + "('H3S1','H3D1','street'),('H3S2','H3D1','street'),('H3S3','H3D2','street')");
        // The live target flags are on district H3D2 and street H3S2.
        jdbc.update("INSERT INTO bcrm_sys_area_population (id, ad_code, target_flag) VALUES (3001,'H3D2',1),(3002,'H3S2',1)");
        // 已删除的人口、乡镇行不计入目标与覆盖（省外机构戊关联已删除乡镇 H3S9）
        jdbc.update("INSERT INTO bcrm_sys_area_population (id, ad_code, target_flag, del) VALUES (3003,'H3D1',1,3003),(3004,'H3S1',1,3004)");
        jdbc.update("INSERT INTO bcrm_sys_area (ad_code, parent_code, level, del) VALUES ('H3S9','H3D2','street',1)");
        // Province H3X keeps E out of page(), whose default filter is H3P.
        jdbc.update("INSERT INTO bcrm_institution (id, institution_name, approval_status, province_code, street_code) VALUES (3005,'省外戊',1,'H3X','H3S9')");
        // A's two business attributes, types 1 and 2, are what the export joins into
        // businessTypeStr.
        jdbc.update("INSERT INTO bcrm_institution_business_attr (id, institution_id, business_type) VALUES (3001,3001,1),(3002,3001,2)");
        // A has business system 001 under customer H3BSA and 002 under H3BSW.
        jdbc.update("INSERT INTO bcrm_institution_business_system (id, institution_id, business_system, business_system_institution_id, status)"
                + " VALUES (3001,3001,'001','H3BSA',1),(3002,3001,'002','H3BSW',1)");
        jdbc.update("INSERT INTO bcrm_institution_licence (id, institution_id, licence_type, licence_no) VALUES (3001,3001,1,'L1')");
        // A has three visits, one of them soft-deleted, so the export counts 2.
        jdbc.update("INSERT INTO bcrm_visit_records (id, customer_id, del) VALUES (3001,3001,0),(3002,3001,0),(3003,3001,3003)");
    }

    @SuppressWarnings("unchecked")
    private <T> T data(Object resp) {
        return (T) ((Map<String, Object>) resp).get("data");
    }

    private Map<?, ?> get(String path) {
        return data(rest.getForObject("/institution/query/" + path, Map.class));
    }

    /**
     * kv is read as key/value pairs laid over provinceCode H3P; passing provinceCode as a key
     * would replace the default.
     */
    private Map<String, Object> page(Object... kv) {
        Map<Object, Object> query = new HashMap<>(Map.of("provinceCode", "H3P"));
        for (int i = 0; i < kv.length; i += 2) {
            query.put(kv[i], kv[i + 1]);
        }
        return data(rest.postForObject("/institution/query/getInstitutionPage", query, Map.class));
    }

    @SuppressWarnings("unchecked")
    private String names(Map<String, Object> page) {
        StringBuilder sb = new StringBuilder();
        ((List<Map<String, Object>>) page.get("records")).forEach(r -> sb.append(((String) r.get("institutionName")).charAt(2)));
        return sb.toString();
    }

    @Test
    void institutionPageAppliesEveryFilter() {
        // 每个筛选条件 -> 期望的机构（按创建时间倒序）
        Object[][] cases = {{"institutionName", "甲", "甲"}, {"businessLicenseCode", "H3QC", "丙"}, {"districustId", "H3MDD", "丁"},
                {"approvalStatus", 0, "丙乙"}, {"regSource", "001", "甲"}, {"institutionType", 1, "乙"}, {"childInstitution", 2, "丁乙"},
                {"cityCode", "H3C", "丁丙乙甲"}, {"divisionCode", "H3D2", "丙"}, {"streetCode", "H3S1", "丁甲"},
                {"areaAndStreetTypeList", List.of(1), "丙"}, {"areaAndStreetTypeList", List.of(2), "乙"},
                {"areaAndStreetTypeList", List.of(3), "丙"}, {"areaAndStreetTypeList", List.of(4), "丙乙"},
                {"areaAndStreetTypeList", List.of(1, 4), "丙"}, {"createDateEnd", "2020-01-01", "甲"}, {"createDateStart", "2020-01-02", "丁丙乙"}};
        // Each case is {filter, value, expected names}. areaAndStreetTypeList 1 gives C, which
        // lies in target district H3D2, and 2 gives B, which lies in target street H3S2. 4 gives
        // both, while 1 together with 4 gives only C, so listed types narrow the result together.
        // createDateEnd 2020-01-01 still includes A, created at noon that day, so the end date
        // covers the whole day.
        for (Object[] c : cases) {
            // The filter and its value form the failure message, so a failing case names itself.
            assertEquals(c[2], names(page(c[0], c[1])), c[0] + "=" + c[1]);
        }
        // Four rows match, so page 2 with size 3 holds only the fourth and oldest, A.
        Map<String, Object> p = page("pageSize", 3, "pageIndex", 2);
        assertEquals(4, p.get("total"));
        assertEquals("甲", names(p));
        // 导出：业务属性名称、拜访数（不含已删除记录）
        Map<String, Object> a = ((List<Map<String, Object>>) page("institutionName", "甲", "exportFlag", true).get("records")).get(0);
        assertEquals("批发,零售", a.get("businessTypeStr"));
        assertEquals(2, a.get("visitCount"));
    }

    @Test
    void singleLookupsAndRelations() {
        String q = "/institution/query/";
        // The stored reg_source 001 comes back as the name LSERP rather than the code.
        Map<?, ?> a = get("getInstitutionById?id=3001");
        assertEquals("H3MDA", a.get("districustId"));
        assertEquals("LSERP", a.get("regSource"));
        assertEquals("三号丙药店", get("getInstitutionByBusinessLicenseCode?businessLicenseCode=H3QC").get("institutionName"));
        assertEquals("三号丁药店", get("getInstitutionByDistricustId?districustId=H3MDD").get("institutionName"));
        // LSERP resolves to system 001, and A's row for 001 has customer H3BSA.
        assertEquals("H3QA", get("getInstitutionByServiceLine?customerId=H3BSA&businessSystem=LSERP").get("businessLicenseCode"));
        // H3BSA exists only under 001, so asking with WDERP finds nothing and data is null.
        assertNull(get("getInstitutionByServiceLine?customerId=H3BSA&businessSystem=WDERP"));
        // 下级只含已审核的 D；D 的上级是 A
        Map<String, Object> children = data(rest.postForObject(q + "getChildInstitutionById", Map.of("institutionId", 3001), Map.class));
        // B is also A's child but is pending, so only D is returned.
        assertEquals("丁", names(children));
        assertEquals("H3QA", get("getParentInstitutionById?id=3004").get("businessLicenseCode"));
        // 自动填充：名称精确命中，否则模糊匹配已审核机构
        List<Map<String, Object>> fill = data(rest.postForObject(q + "getDataAutoFill", Map.of("institutionName", "三号甲药店"), Map.class));
        // A full-name exact match returns a single row.
        assertEquals(1, fill.size());
        // With a partial name and code prefix, pending B and C drop out, leaving D and A in that
        // order. creditCode carries the business licence code.
        fill = data(rest.postForObject(q + "getDataAutoFill", Map.of("institutionName", "三号", "businessLicenseCode", "H3Q"), Map.class));
        assertEquals("[H3QD, H3QA]", fill.stream().map(f -> f.get("creditCode")).toList().toString());
        assertEquals(1, ((List<?>) data(rest.getForObject(q + "getInstitutionLicence?institutionId=3001", Map.class))).size());
        assertEquals(2, ((List<?>) data(rest.getForObject(q + "getInstitutionAttr?institutionId=3001", Map.class))).size());
        // A's first business system row is 001, which is returned by its name.
        List<Map<String, Object>> bs = data(rest.postForObject(q + "getInstitutionBusinessSystem", Map.of("businessLicenseCode", "H3QA"), Map.class));
        assertEquals("零售ERP", bs.get(0).get("businessSystemName"));
        assertEquals(2, bs.size());
        // An empty body has neither an institution id nor a credit code and is refused with this
        // message.
        Map<?, ?> err = rest.postForObject(q + "getInstitutionBusinessSystem", Map.of(), Map.class);
        assertEquals("机构id和信用代码不能同时为空", err.get("message"));
    }

    @Test
    void contractsAreTheSignedOnesWithBothSigners() {
        // Only the start and end date components bear on months; the third component has no value.
        String fill = "[{\"componentName\":\"开始日期\",\"componentValue\":\"2024-01-01\"},{\"componentName\":\"到期日期\",\"componentValue\":\"2025-01-01\"},{\"componentName\":\"备注\"}]";
        // Contract H3CT1 has status 4 and fill data; H3CT2 has status 1 and no fill data.
        jdbc.update("INSERT INTO bcrm_ess_contract (id, contract_id, contract_name, contract_status, fill_component_json_info)"
                + " VALUES (3001,'H3CT1','加盟合同',4,?),(3002,'H3CT2','未签合同',1,NULL)", fill);
        // H3CT1 has two signer rows, one under A's licence code and one under another licence
        // code. H3CT2 has only A's row.
        jdbc.update("INSERT INTO bcrm_institution_contract_relation (id, contract_id, business_license_code, institution_name, signer_name)"
                + " VALUES (3001,'H3CT1','H3QA','三号甲药店','张三'),(3002,'H3CT1','91420100MA4HYS0001','好药师','李四'),"
                + "(3003,'H3CT2','H3QA','三号甲药店','张三')");
        // Both contracts involve H3QA, but only the one with status 4 is returned.
        List<Map<String, Object>> list = data(rest.getForObject("/institution/query/getInstitutionContract?institutionCode=H3QA", Map.class));
        assertEquals(1, list.size());
        Map<String, Object> c = list.get(0);
        // months is 12, from 2024-01-01 to 2025-01-01. The customer signer comes from A's row, and
        // the second signer and institution name come from the other row.
        assertEquals("加盟合同|12|张三|李四|好药师|4", c.get("contractName") + "|" + c.get("months") + "|" + c.get("customSignerName")
                + "|" + c.get("hysSignerName") + "|" + c.get("hysInstitutionName") + "|" + c.get("status"));
    }
}
