/*
 * Seeds institutions and business-system links on four streets once, runs the district and
 * overview jobs, then checks the per-street overview rows the job writes and the /area endpoints
 * that read them. A static flag keeps seeding to one pass, because each test method gets a new
 * instance while the Spring context and database are shared. The helper post builds requests and
 * returns either the data or the error message. The helper rows flattens results into compact
 * strings that are compared with fixed expectations.
 */
package com.garneno.hys.bcrm.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.hutool.json.JSON;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.garneno.hys.bcrm.service.job.ComputeInstitutionOverviewJob;
import com.garneno.hys.bcrm.service.job.DistrictQueryJob;
import com.garneno.hys.bcrm.service.support.StandInServerSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/** AreaApi 与 ComputeInstitutionOverviewJob（接口读取该任务写入的乡镇总览） */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class AreaApiTest extends StandInServerSupport {

    /**
     * Static because JUnit builds a new instance for each test method; an instance field would
     * reset, and the data would be reseeded before every test.
     */
    private static boolean loaded;

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private DistrictQueryJob districtQueryJob;
    @Autowired
    private ComputeInstitutionOverviewJob overviewJob;

    /**
     * del is 0 for a live row and the row's own id for a deleted one; districust_id is set only
     * when jzt is true and is null otherwise.
     */
    private long institution(String street, int approval, int type, boolean jzt, boolean deleted) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_institution (id, institution_name, street_code, approval_status, institution_type, districust_id, del) VALUES (?,?,?,?,?,?,?)",
                id, "api-" + id, street, approval, type, jzt ? "J" + id : null, deleted ? id : 0);
        return id;
    }

    private void system(long institutionId, String system, int status, boolean deleted) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_institution_business_system (id, institution_id, business_system, business_system_institution_id, status, del) VALUES (?,?,?,?,?,?)",
                id, institutionId, system, "B" + id, status, deleted ? id : 0);
    }

    @BeforeEach
    void load() throws Exception {
        // Uses @BeforeEach with a guard rather than @BeforeAll, since a static @BeforeAll method
        // could not reach the autowired instance fields.
        if (loaded) {
            return;
        }
        // Areas are loaded first so that the delete below can find street codes in bcrm_sys_area.
        districtQueryJob.districtQueryAllJob();
        // Clears institutions left on street-level areas by earlier runs, since the database is
        // not emptied and old rows would shift every count.
        jdbc.update("DELETE FROM bcrm_institution WHERE street_code IN (SELECT ad_code FROM bcrm_sys_area WHERE level = 'street')");
        long i1 = institution("110101东华门街道", 1, 2, true, false);
        system(i1, "001", 1, false);
        jdbc.update("INSERT INTO bcrm_institution_licence (id, institution_id, licence_type) VALUES (?,?,1)", IdWorker.getId(), i1);
        system(institution("110101东华门街道", 1, 1, true, false), "002", 1, false);
        system(institution("110105建外街道", 0, 2, true, false), "001", 1, false);
        // i4 has one closed system (status 0) and one deleted link, and the assertions below
        // expect zero for its business-system counts.
        long i4 = institution("429004沙嘴街道", 1, 2, false, false);
        system(i4, "003", 0, false);
        system(i4, "002", 1, true);
        // This institution is soft-deleted, yet its street must still get an overview row, with
        // every count at zero.
        system(institution("420106积玉桥街道", 1, 2, false, true), "002", 1, false);
        districtQueryJob.districtQueryAllJob();
        overviewJob.computeInstitutionOverviewJob();
        loaded = true;
    }

    /**
     * On success returns the data node. On failure returns an object holding only msg, so error
     * text can be read with rows(..., "msg").
     */
    private JSON post(String path, String body) {
        JSONObject result = JSONUtil.parseObj(rest.postForObject("/area/" + path, new HashMap<>(JSONUtil.parseObj(body)), String.class));
        return result.getBool("success") ? (JSON) result.get("data") : JSONUtil.createObj().set("msg", result.getStr("msg"));
    }

    /** 每行取给定字段，数值去掉末尾的 0 */
    private static String rows(Object data, String... keys) {
        List<String> rows = new ArrayList<>();
        // A single object, such as the card or an error, is wrapped in a one-element array so
        // every result is walked the same way.
        for (Object row : data instanceof JSONArray ? (JSONArray) data : JSONUtil.createArray().set(data)) {
            List<String> values = new ArrayList<>();
            for (String key : keys) {
                Object value = ((JSONObject) row).get(key);
                // Numbers are normalised so that scale does not matter: 0.2500 becomes 0.25 and
                // 4.0 becomes 4. A missing or null value prints as null.
                values.add(value instanceof Number ? new BigDecimal(value.toString()).stripTrailingZeros().toPlainString() : String.valueOf(value));
            }
            rows.add(String.join(":", values));
        }
        return String.join(" ", rows);
    }

    @Test
    void overviewJobUpsertsOneRowPerStreetWithItsCounts() {
        // A stale 99 is written first, and after the rerun the first column must read 2 again,
        // which shows the job overwrites the street's row. A second row for the street would make
        // GROUP_CONCAT return a longer string.
        jdbc.update("UPDATE bcrm_institution_over_view_street SET collection_customer_count = 99 WHERE ad_code = '110101东华门街道'");
        overviewJob.computeInstitutionOverviewJob();
        String sql = "SELECT GROUP_CONCAT(CONCAT_WS(',', collection_customer_count, hys_customer_count, hys_store_count, jzt_total_count, jzt_store_count,"
                + " ls_hys_customer_count, ls_hys_join_customer_count, record_store_count, coverage_count, city_code, division_code)) FROM bcrm_institution_over_view_street WHERE ad_code = ?";
        assertEquals("2,2,1,2,1,1,1,1,1,110100,110101", jdbc.queryForObject(sql, String.class, "110101东华门街道"));
        assertEquals("1,0,0,1,1,1,0,0,0,110100,110105", jdbc.queryForObject(sql, String.class, "110105建外街道"));
        // 429004 serves as its own city code here, while 420106 rolls up to 420100.
        assertEquals("1,0,0,0,0,0,0,0,1,429004,429004", jdbc.queryForObject(sql, String.class, "429004沙嘴街道"));
        assertEquals("0,0,0,0,0,0,0,0,0,420100,420106", jdbc.queryForObject(sql, String.class, "420106积玉桥街道"));
    }

    @Test
    void coverageAndMarketShareForCountryMunicipalityAndProvince() {
        String[] keys = {"adCode", "count", "totalAreaCount", "coverage"};
        // coverage equals count over totalAreaCount rounded to four places: 1/4 gives 0.25 and 1/6
        // gives 0.1667.
        assertEquals("110000:1:4:0.25 420000:1:6:0.1667", rows(post("searchAreasCoverage", "{\"searchCode\":\"100000\"}"), keys));
        assertEquals("110101:1:2:0.5 110105:0:2:0", rows(post("searchAreasCoverage", "{\"searchCode\":\"110000\"}"), keys));
        assertEquals("420100:0:4:0 429004:1:2:0.5", rows(post("searchAreasCoverage", "{\"searchCode\":\"420000\"}"), keys));
        keys = new String[]{"adCode", "hysStoreNum", "registeredStoreNum", "hysStoreMarketShare"};
        assertEquals("110000:1:2:0.5 420000:0:1:0", rows(post("searchHysStoreMarketShare", "{\"searchCode\":\"100000\"}"), keys));
        assertEquals("110101:1:1:1 110105:0:1:0", rows(post("searchHysStoreMarketShare", "{\"searchCode\":\"110000\"}"), keys));
        // With registeredStoreNum 0 the share comes back null instead of a number.
        assertEquals("420100:0:0:null 429004:0:1:0", rows(post("searchHysStoreMarketShare", "{\"searchCode\":\"420000\"}"), keys));
    }

    @Test
    void customerCardOverviewAndAreaInfo() {
        JSONObject card = JSONUtil.parseObj(rest.getForObject("/area/getCustomerCardOverview", String.class)).getJSONObject("data");
        // The card covers the whole country and needs no request body; ratios carry at most four
        // decimal places, as in 0.6667.
        assertEquals("4:2:1:3:2:5:10:0.4:0.2:0.6667:0.5", rows(card, "collectionCustomerCount", "hysCustomerCount", "hysStoreCount", "jztTotalCount",
                "jztStoreCount", "countryTotalCount", "townTotalCount", "strictCoverage", "streetCoverage", "jztChainRatio", "hysCustomerChainRatio"));
        assertEquals("110000 420000", rows(post("searchAreaInfo", "{\"level\":\"province\",\"parentCode\":\"100000\"}"), "adCode"));
        assertEquals("420102 420106", rows(post("searchAreaInfo", "{\"level\":\"district\",\"parentCode\":\"420100\"}"), "adCode"));
    }

    @Test
    void customerListsPerChildAreaInTotalAndPerStreet() {
        String[] keys = {"areaCode", "collectionCustomerCount", "hysStoreCount", "streetCount", "coverageCount", "streetCoverageRate"};
        assertEquals("110000:3:1:4:1:0.25 420000:1:0:6:1:0", rows(post("selectCustomerList", "{\"level\":\"province\"}"), keys));
        assertEquals("110101:2:1:2:1:0.5 110105:1:0:2:0:0",
                rows(post("selectCustomerList", "{\"level\":\"district\",\"provinceCode\":\"110000\",\"cityCode\":\"110100\"}"), keys));
        keys = new String[]{"collectionCustomerCount", "jztTotalCount", "streetCount", "coverageCount", "hsyStrictCount"};
        assertEquals("1:0:6:1:1", rows(post("selectTargetAndCoverAreaInfoCollect", "{\"level\":\"city\",\"provinceCode\":\"420000\"}"), keys));
        assertEquals("1:0:2:1:1",
                rows(post("selectTargetAndCoverAreaInfoCollect", "{\"level\":\"district\",\"provinceCode\":\"420000\",\"cityCode\":\"429004\"}"), keys));
        JSONObject page = (JSONObject) post("selectTargetAndCoverAreaInfoList",
                "{\"level\":\"street\",\"provinceCode\":\"110000\",\"cityCode\":\"110100\",\"areaCode\":\"110101\",\"pageSize\":1}");
        // pageSize 1 limits records to one entry, while total still counts both streets of the
        // district.
        assertEquals(2, page.getInt("total"));
        assertEquals("110101东华门街道:东城区:2:1:1:1", rows(page.get("records"), "townCode", "divisionName", "collectionCustomerCount",
                "streetCount", "coverageCount", "streetCoverageRate"));
        // A district-level request without cityCode fails, and its message comes through post's
        // msg fallback.
        assertEquals("缺少市编码", rows(post("selectCustomerList", "{\"level\":\"district\",\"provinceCode\":\"110000\"}"), "msg"));
    }
}
