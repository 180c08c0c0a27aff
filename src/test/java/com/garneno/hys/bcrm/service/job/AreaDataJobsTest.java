/*
 * Runs the area jobs against the test database and checks the rows they leave. The district job
 * loads the area tree and counts streets and covered streets up the tree, where only approved,
 * non-deleted institutions make a street covered. The regeo job fills an institution's area fields
 * from coordinates or an address, and the target job flags population rows against thresholds.
 * Each test first runs districtQueryAllJob so bcrm_sys_area holds the tree, then seeds rows, runs
 * a job through run, and reads the results back.
 */
package com.garneno.hys.bcrm.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.garneno.hys.bcrm.service.support.StandInServerSupport;
import com.xxl.job.core.context.XxlJobContext;

import java.net.ServerSocket;
import java.net.URI;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryProperties;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * RANDOM_PORT starts the application on a free port; Spring caches this context across the tests,
 * so shared beans such as the discovery properties keep any change a test makes to them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
class AreaDataJobsTest extends StandInServerSupport {

    /**
     * Lets job methods that declare checked exceptions be passed to run as method references.
     */
    interface Job {
        void run() throws Exception;
    }

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private DistrictQueryJob districtQueryJob;
    @Autowired
    private SimpleDiscoveryProperties discovery;
    @Autowired
    private RegeoInstitutionLocationJob regeoJob;
    @Autowired
    private TargetCountiesAndTownshipsJob targetJob;

    /**
     * Puts a fresh context with param as the job parameter into XXL-Job's thread-local slot before
     * the call, since the jobs read their parameter and report their result there; the context is
     * returned so a test can read its handle code (200 on success, 500 on failure in these tests)
     * and message.
     */
    private XxlJobContext run(Job job, String param) throws Exception {
        XxlJobContext context = new XxlJobContext(1L, param, null, 0, 1);
        XxlJobContext.setXxlJobContext(context);
        job.run();
        return context;
    }

    /**
     * Inserts an institution under a fresh IdWorker id and returns that id; a deleted row gets del
     * equal to its own id, a live row gets 0, matching the del = 0 checks used here, and the name
     * embeds the id so rows never collide.
     */
    private long institution(String streetCode, int approval, boolean deleted) {
        long id = IdWorker.getId();
        jdbc.update("INSERT INTO bcrm_institution (id, institution_name, street_code, approval_status, del) VALUES (?,?,?,?,?)",
                id, "area-" + id, streetCode, approval, deleted ? id : 0);
        return id;
    }

    /**
     * Reads one integer column of the area with this ad_code; column is spliced into the SQL, so
     * callers pass only column names written in these tests, and queryForObject throws when no row
     * matches.
     */
    private int area(String adCode, String column) {
        return jdbc.queryForObject("SELECT " + column + " FROM bcrm_sys_area WHERE ad_code = ?", Integer.class, adCode);
    }

    @Test
    void districtQueryAllJobLoadsTheTreeAndRollsUpStreetCounts() throws Exception {
        // The first run loads the tree so the cleanup below finds street codes; the second run,
        // after seeding, recomputes the counts.
        run(districtQueryJob::districtQueryAllJob, null);
        // Removes institutions left on street codes by earlier runs, so the counts start from the
        // five rows seeded next.
        jdbc.update("DELETE FROM bcrm_institution WHERE street_code IN (SELECT ad_code FROM bcrm_sys_area WHERE level = 'street')");
        institution("110101东华门街道", 1, false);
        institution("110101东华门街道", 1, false);
        institution("429004沙嘴街道", 1, false);
        // The unapproved row and the deleted row below check that neither makes its street
        // covered.
        institution("110105建外街道", 0, false);
        institution("420102大智街道", 1, true);
        assertEquals(200, run(districtQueryJob::districtQueryAllJob, null).getHandleCode());

        assertEquals(20, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_sys_area WHERE del = 0", Integer.class));
        assertEquals(2, area("110101东华门街道", "institution_count"));
        assertEquals(0, area("110105建外街道", "cover_street_count"));
        assertEquals(0, area("420102大智街道", "cover_street_count"));
        // Worked roll-up: 110101 has 2 streets, 1 covered by the two 东华门 rows; 110100 and 110000
        // have 4 with the same 1 covered; 429004 has 2 with 沙嘴 covered; 420000 has 6; 100000 sums
        // both provinces, 4 + 6 = 10 streets and 1 + 1 = 2 covered.
        int[][] expected = {{2, 1}, {4, 1}, {4, 1}, {2, 1}, {6, 1}, {10, 2}};
        String[] codes = {"110101", "110100", "110000", "429004", "420000", "100000"};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(expected[i][0], area(codes[i], "street_count"), codes[i]);
            assertEquals(expected[i][1], area(codes[i], "cover_street_count"), codes[i]);
        }
    }

    @Test
    void districtQueryAllJobKeepsTheAreasWhenHysTaskFails() throws Exception {
        run(districtQueryJob::districtQueryAllJob, null);
        DefaultServiceInstance hysTask = discovery.getInstances().get("hys-task").get(0);
        URI uri = hysTask.getUri();
        // Binding port 0 yields a free port, and closing the socket at the end of the block leaves
        // nothing listening there, so the job's calls to hys-task fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            hysTask.setUri(URI.create("http://127.0.0.1:" + closed.getLocalPort()));
        }
        try {
            assertEquals(500, run(districtQueryJob::districtQueryAllJob, null).getHandleCode());
        } finally {
            hysTask.setUri(uri);
        }
        // The failed run keeps the 20 areas loaded by the first run.
        assertEquals(20, jdbc.queryForObject("SELECT COUNT(*) FROM bcrm_sys_area WHERE del = 0", Integer.class));
    }

    @Test
    void regeoJobFillsAreaFieldsByLocationOrAddress() throws Exception {
        run(districtQueryJob::districtQueryAllJob, null);
        // None of the three has a street code: two get coordinates and one only an address,
        // covering both lookup paths.
        long beijing = institution(null, 1, false);
        long xiantao = institution(null, 1, false);
        long wuchang = institution(null, 1, false);
        jdbc.update("UPDATE bcrm_institution SET longitude = '116.4035', latitude = '39.9240' WHERE id = ?", beijing);
        jdbc.update("UPDATE bcrm_institution SET longitude = '113.4450', latitude = '30.3590' WHERE id = ?", xiantao);
        jdbc.update("UPDATE bcrm_institution SET address = '湖北省武汉市武昌区中北路1号' WHERE id = ?", wuchang);

        run(regeoJob::regeoInstitutionLocationJob, "{\"idList\":[" + beijing + "," + xiantao + "," + wuchang + "]}");

        // CONCAT_WS skips NULL columns, so a row without street_code yields five fields instead of
        // six.
        String sql = "SELECT CONCAT_WS('|', street_code, province_code, city_code, division_name, longitude, address) FROM bcrm_institution WHERE id = ?";
        assertEquals("110101东华门街道|110000|110100|东城区|116.4035|北京市东城区东华门街道", jdbc.queryForObject(sql, String.class, beijing));
        assertEquals("429004沙嘴街道|420000|429004|仙桃市|113.4450|湖北省仙桃市沙嘴街道", jdbc.queryForObject(sql, String.class, xiantao));
        // The address lookup fills province, city, division and longitude but leaves street_code
        // empty and keeps the given address.
        assertEquals("420000|420100|武昌区|114.316464|湖北省武汉市武昌区中北路1号", jdbc.queryForObject(sql, String.class, wuchang));
    }

    @Test
    void targetJobFlagsAreasAtOrAboveThresholdsAndRefusesBadParam() throws Exception {
        run(districtQueryJob::districtQueryAllJob, null);
        // Each row is ad_code, level and population; ids rise from base in this order, so the
        // GROUP_CONCAT gives one flag per row in the same order, and since every row starts at 1,
        // a 0 shows the job cleared it.
        String[][] rows = {{"110101", "district", "500000"}, {"110105", "district", "499999"}, {"429004", "city", "900000"},
                {"420100", "city", "9000000"}, {"110101东华门街道", "street", "30000"}, {"110101景山街道", "street", "20000"}};
        long base = IdWorker.getId();
        for (int i = 0; i < rows.length; i++) {
            jdbc.update("INSERT INTO bcrm_sys_area_population (id, ad_code, level, population, target_flag) VALUES (?,?,?,?,1)",
                    base + i, rows[i][0], rows[i][1], Long.valueOf(rows[i][2]));
        }
        String flags = "SELECT GROUP_CONCAT(target_flag ORDER BY id SEPARATOR '') FROM bcrm_sys_area_population WHERE id BETWEEN ? AND ?";

        run(targetJob::targetCountiesAndTownshipsJob, null);
        // Default run: 110101 at 500000 is flagged and 110105 at 499999 is not, so the county bar
        // is met at exactly 500000; 429004 is flagged, 420100 is not; the street at 30000 passes
        // and the one at 20000 does not.
        assertEquals("101010", jdbc.queryForObject(flags, String.class, base, base + 5));

        // With 800000 and 10000, 110101 drops to 0, 429004 at 900000 stays 1, 420100 stays 0, and
        // both streets pass 10000.
        run(targetJob::targetCountiesAndTownshipsJob, "{\"countyPopulation\":800000,\"townPopulation\":10000}");
        assertEquals("001011", jdbc.queryForObject(flags, String.class, base, base + 5));

        // A parameter that is not JSON fails the job with 500 and a message, and the flags from
        // the previous run are left unchanged.
        XxlJobContext bad = run(targetJob::targetCountiesAndTownshipsJob, "countyPopulation=1");
        assertEquals(500, bad.getHandleCode());
        assertTrue(bad.getHandleMsg().startsWith("任务参数JSON格式不正确"), bad.getHandleMsg());
        assertEquals("001011", jdbc.queryForObject(flags, String.class, base, base + 5));
    }
}
