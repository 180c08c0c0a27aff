/*
 * Exercises three sync jobs against the test database, plus the shutdown of the async pools.
 * handSyncInstitutionJob copies pending staging rows (hand_status 0) from the bcrm_hand_* tables
 * into institutions, business attributes and business-system relations, marking each row 1 on
 * success or 2 with an error message. handInstitutionPropertyJob copies KPI rows into institution
 * properties, matching terminal_id to districust_id, and mdtMerchantStatusJob refreshes relation
 * status. Each test clears its own marker rows, seeds new ones through sql, calls the job directly
 * and compares the rows it leaves.
 */
package com.garneno.hys.bcrm.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.hutool.core.thread.ThreadUtil;

import com.garneno.hys.bcrm.service.config.AsyncExecutorPoolConfig;
import com.garneno.hys.bcrm.service.support.StandInServerSupport;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * 同步任务：机构同步、机构四统一属性、门店通商户状态
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class SyncJobsTest extends StandInServerSupport {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private HandSyncInstitutionJob handSyncInstitutionJob;
    @Autowired
    private HandInstitutionPropertyJob handInstitutionPropertyJob;
    @Autowired
    private MdtMerchantStatusJob mdtMerchantStatusJob;

    /**
     * Runs the statements in the given order, so the deletes that clear old data must come before
     * the inserts that reuse the same ids.
     */
    private void sql(String... statements) {
        for (String s : statements) {
            jdbc.update(s);
        }
    }

    private String one(String query) {
        // Returns the first column of the first row as text; String.valueOf turns a SQL NULL into
        // "null" and a COUNT into its digits, and an empty result throws at get(0).
        return String.valueOf(jdbc.queryForList(query).get(0).values().iterator().next());
    }

    @Test
    void handSyncCreatesUpdatesAndMarksFailedRows() throws Exception {
        // Staging rows and their fates: 1 updates 9100001, 2 creates a new institution, 3 fails
        // because licence SJTL9 already belongs to 9100002, 4 fails for lacking a districustId,
        // and 5 updates 9100003, which had no address.
        sql("DELETE FROM bcrm_hand_institution", "DELETE FROM bcrm_hand_institution_business_attr",
                "DELETE FROM bcrm_hand_institution_business_system",
                "DELETE FROM bcrm_institution WHERE districust_id LIKE 'SJT-%' OR business_license_code LIKE 'SJT%'",
                "DELETE FROM bcrm_institution_business_system WHERE business_system_institution_id LIKE 'SJT-%'",
                "INSERT INTO bcrm_institution (id, districust_id, institution_name, business_license_code, address, del) VALUES"
                        + " (9100001, 'SJT-D1', '旧名', 'SJTL1', '旧地址', 0), (9100002, 'SJT-X', '已有', 'SJTL9', '某路', 0),"
                        + " (9100003, 'SJT-D5', '无地址', 'SJTL5', NULL, 0)",
                "INSERT INTO bcrm_hand_institution (id, districust_id, institution_name, business_license_code, address,"
                        + " longitude, latitude, institution_type, hand_status) VALUES"
                        + " (1, 'SJT-D1', '新名', 'SJTL1', '新地址', '114.2856', '30.5923', 2, 0),"
                        + " (2, 'SJT-D2', '新建药房', 'SJTL2', '江岸', '114.2856', '30.5923', 2, 0),"
                        + " (3, 'SJT-D3', '重复药房', 'SJTL9', '某路', NULL, NULL, 2, 0),"
                        + " (4, NULL, '无编号', 'SJTL4', '某路', NULL, NULL, 2, 0),"
                        + " (5, 'SJT-D5', '补地址', 'SJTL5', '江岸', '114.2856', '30.5923', 2, 0)",
                "INSERT INTO bcrm_hand_institution_business_attr (id, districust_id, business_type, hand_status) VALUES"
                        + " (1, 'SJT-D2', '1,2', 0), (2, 'SJT-NONE', '1', 0)",
                "INSERT INTO bcrm_hand_institution_business_system (id, districust_id, business_system,"
                        + " business_system_institution_id, status, open_time, hand_status) VALUES"
                        + " (1, 'SJT-D2', '001', 'SJT-LS', 1, '2024-01-02 03:04:05', 0), (2, 'SJT-D2', '003', 'SJT-MDT', 0, NULL, 0),"
                        + " (3, 'SJT-NONE', '003', 'SJT-N', 1, NULL, 0), (4, NULL, '003', 'SJT-Z', 1, NULL, 0),"
                        + " (5, 'SJT-NONE', '001', 'SJT-H', 1, NULL, 1)");

        handSyncInstitutionJob.handSyncInstitutionJob();

        // One entry per staging row in id order: 1 with no message when synced, 2 with the
        // recorded error when not.
        assertEquals(List.of("1:null", "1:null", "2:重复信用代码", "2:同步机构数据失败，缺少关键id", "1:null"), jdbc.queryForList(
                "SELECT CONCAT(hand_status, ':', IFNULL(error_msg, 'null')) FROM bcrm_hand_institution ORDER BY id", String.class));
        // 已存在的按 districustId 更新（地址变了，重新取乡镇），新的按逆地理编码补乡镇后新建
        assertEquals("新名|新地址|420102大智街道|1|005", one("SELECT CONCAT_WS('|', institution_name, address, street_code,"
                + " approval_status, reg_source) FROM bcrm_institution WHERE id = 9100001"));
        // Row 5 gives 9100003 an address, so its street is looked up as for the changed address of
        // 9100001.
        assertEquals("补地址|江岸|420102大智街道", one("SELECT CONCAT_WS('|', institution_name, address, street_code) FROM bcrm_institution WHERE id = 9100003"));
        Map<String, Object> created = jdbc.queryForMap("SELECT * FROM bcrm_institution WHERE districust_id = 'SJT-D2' AND del = 0");
        assertEquals("大智街道", created.get("street_name"));
        assertEquals("420102大智街道", created.get("street_code"));
        // No institution is created for the duplicate-licence row 3.
        assertEquals("0", one("SELECT COUNT(*) FROM bcrm_institution WHERE districust_id = 'SJT-D3'"));
        Object id = created.get("id");
        // The staging value '1,2' is split into one attr row per business type for the new
        // institution.
        assertEquals(List.of(1, 2), jdbc.queryForList("SELECT business_type FROM bcrm_institution_business_attr"
                + " WHERE institution_id = ? AND del = 0 ORDER BY business_type", Integer.class, id));
        // The attr row for SJT-NONE, which matches no institution, ends with hand_status 2.
        assertEquals(List.of("1", "2"), jdbc.queryForList(
                "SELECT hand_status FROM bcrm_hand_institution_business_attr ORDER BY id", String.class));
        // Both relations of SJT-D2 are copied with status and open time; IFNULL shows a missing
        // open time as -.
        assertEquals(List.of("001:SJT-LS:1:2024-01-02 03:04:05", "003:SJT-MDT:0:-"), jdbc.queryForList(
                "SELECT CONCAT_WS(':', business_system, business_system_institution_id, status, IFNULL(open_time, '-'))"
                        + " FROM bcrm_institution_business_system WHERE institution_id = ? AND del = 0 ORDER BY business_system",
                String.class, id));
        // 找不到机构的标记失败；districustId 为空的、此前已处理的不动
        assertEquals(List.of("1", "1", "2:同步机构系统关系数据失败，找不到机构", "0", "1"), jdbc.queryForList(
                "SELECT CONCAT_WS(':', hand_status, error_msg) FROM bcrm_hand_institution_business_system ORDER BY id", String.class));
        // 同一批两家新机构信用代码相同：入库失败，整批标记失败，任务结束
        sql("INSERT INTO bcrm_hand_institution (id, districust_id, institution_name, business_license_code, hand_status) VALUES"
                + " (6, 'SJT-D6', '同码甲', 'SJTL6', 0), (7, 'SJT-D7', '同码乙', 'SJTL6', 0)");
        // Rows 1 to 5 already carry 1 or 2 from the first run; only 6 and 7 are new here.
        handSyncInstitutionJob.handSyncInstitutionJob();
        assertEquals(List.of("2", "2"), jdbc.queryForList("SELECT hand_status FROM bcrm_hand_institution WHERE id > 5 ORDER BY id", String.class));
    }

    @Test
    void poolsFinishTheirTasksWhenTheContextCloses() {
        AtomicInteger done = new AtomicInteger();
        // A separate context holding only AsyncExecutorPoolConfig builds the two pools without the
        // rest of the application.
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AsyncExecutorPoolConfig.class);
        for (String pool : new String[]{"asyncExecutorPool", "asyncInstitutionPool"}) {
            // Each pool gets one task that sleeps 500 ms and then counts.
            context.getBean(pool, Executor.class).execute(() -> {
                ThreadUtil.sleep(500);
                done.incrementAndGet();
            });
        }
        // done is read right after close, so the check holds only if close waits for both pools to
        // finish their tasks.
        context.close();
        assertEquals(2, done.get());
    }

    @Test
    void propertyJobInsertsOrUpdatesByTerminalId() throws Exception {
        // 9200001 already has property row 9200101 with another store_state, 9200002 has none, and
        // the KPI row SJTP-NONE matches no institution.
        sql("DELETE FROM bcrm_institution WHERE id IN (9200001, 9200002)",
                "DELETE FROM bcrm_institution_property WHERE institution_id IN (9200001, 9200002)",
                "DELETE FROM bcrm_ads_hys_org_kpi_standard_dd WHERE terminal_id LIKE 'SJTP-%'",
                "INSERT INTO bcrm_institution (id, districust_id, institution_name, del) VALUES"
                        + " (9200001, 'SJTP-1', '甲', 0), (9200002, 'SJTP-2', '乙', 0)",
                "INSERT INTO bcrm_institution_property (id, institution_id, store_state, del) VALUES (9200101, 9200001, '停业', 0)",
                "INSERT INTO bcrm_ads_hys_org_kpi_standard_dd (id, terminal_id, erp_online_time, bond_payment_amount,"
                        + " license_change_status, store_state) VALUES"
                        + " (9200201, 'SJTP-1', '2024-03-01', 5000, '已变更好药师', '正常营业'),"
                        + " (9200202, 'SJTP-2', '2024-04-01', 0, '已变更九州通', '暂停营业'),"
                        + " (9200203, 'SJTP-NONE', '2024-05-01', 1, 'x', 'y')");

        handInstitutionPropertyJob.handInstitutionPropertyJob();

        // 9200001 keeps row 9200101 with its values replaced, 9200002 gets a new row (printed as
        // new, since its id is generated), and SJTP-NONE writes nothing; dates come back with a
        // midnight time part and amounts with two decimals.
        assertEquals(List.of("9200001:9200101:2024-03-01 00:00:00:5000.00:已变更好药师:正常营业",
                "9200002:new:2024-04-01 00:00:00:0.00:已变更九州通:暂停营业"), jdbc.queryForList(
                "SELECT CONCAT_WS(':', institution_id, IF(id = 9200101, id, 'new'), erp_online_time, bond_payment_amount,"
                        + " license_change_status, store_state) FROM bcrm_institution_property"
                        + " WHERE institution_id IN (9200001, 9200002) AND del = 0 ORDER BY institution_id", String.class));
    }

    @Test
    void mdtJobSetsStatusOfLiveMdtRelations() throws Exception {
        // Clears rows by id range and by the merchant ids used here, then seeds M0001 at 0, M0002
        // at 1, unknown M0404 at 1, a system 001 row, and a deleted row whose del is its own id.
        sql("DELETE FROM bcrm_institution_business_system WHERE id BETWEEN 9300001 AND 9300009"
                        + " OR business_system_institution_id IN ('M0001', 'M0002', 'M0404')",
                "INSERT INTO bcrm_institution_business_system (id, institution_id, business_system,"
                        + " business_system_institution_id, status, del) VALUES"
                        + " (9300001, 1, '003', 'M0001', 0, 0), (9300002, 1, '003', 'M0002', 1, 0),"
                        + " (9300003, 1, '003', 'M0404', 1, 0), (9300004, 1, '001', 'M0001', 0, 0),"
                        + " (9300005, 1, '003', 'M0001', 0, 9300005)");

        // Afterwards M0001 goes from 0 to 1 and M0002 from 1 to 0, while rows 9300003 to 9300005
        // keep 1, 0 and 0.
        mdtMerchantStatusJob.mdtMerchantStatusJob();

        // 未知商户保持原状态；非 003 与已删除的不处理
        assertEquals(List.of(1, 0, 1, 0, 0), jdbc.queryForList("SELECT status FROM bcrm_institution_business_system"
                + " WHERE id BETWEEN 9300001 AND 9300009 ORDER BY id", Integer.class));
    }
}
