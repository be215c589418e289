/*
 * Tests the scheduled cleanup jobs, the summary namespace's indications and month/year outputs,
 * and job registration. It runs against an empty test database from TestSupport and a JUnit
 * temporary folder. Rows are inserted with raw SQL through the database map's datasource, and
 * functions are reached through TestSupport.call by namespace suffix. The summary tests compare
 * the exact CSV text and yearly JSON written into summary-dir.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import static galvotor.pe_host_action_collector.TestSupport.NS;
import static galvotor.pe_host_action_collector.TestSupport.call;
import static org.junit.jupiter.api.Assertions.*;

/** scheduled.event, summary and scheduled against the test database and a temporary folder. */
class SummaryJobsTest {
    /**
     * Every even position must be a String and is replaced in the array by a keyword, so map("db",
     * db) becomes {:db db}.
     */
    static Object map(Object... kvs) {
        for (int i = 0; i < kvs.length; i += 2) kvs[i] = Keyword.intern((String) kvs[i]);
        return RT.map(kvs);
    }

    /**
     * Each call opens its own connection and closes it afterwards.
     */
    static void sql(String statements) throws Exception {
        try (Connection c = ((javax.sql.DataSource) RT.get(TestSupport.db(), Keyword.intern("datasource"))).getConnection()) {
            c.createStatement().execute(statements);
        }
    }

    @Test
    void eventCleanupDeletesOnlyEventsOlderThanTheAge(@TempDir Path dir) throws Exception {
        Object db = TestSupport.emptyDb();
        Instant now = Instant.now();
        // Events are inserted 70, 61 and 59 days old, and each age appears as the last twelve
        // digits of its id.
        for (int age : new int[]{70, 61, 59}) {
            sql(String.format("INSERT INTO events (id, type, target, date, submission_date) VALUES ('00000000-0000-0000-0000-%012d', 'action', 'h', '%s', now())",
                    age, now.minus(age, ChronoUnit.DAYS)));
        }
        ((IFn) call("scheduled.event", "create-event-cleanup-fn", map("db", db, "host-day-archive-dir", dir.toString()), 1L)).invoke();
        List<String> left = new ArrayList<>();
        try (Connection c = ((javax.sql.DataSource) RT.get(db, Keyword.intern("datasource"))).getConnection();
             ResultSet rs = c.createStatement().executeQuery("SELECT id FROM events")) {
            while (rs.next()) left.add(rs.getString(1));
        }
        // Only the 59-day event survives, so the cutoff lies between 59 and 61 days.
        assertEquals(List.of("00000000-0000-0000-0000-000000000059"), left);
    }

    @Test
    void oldArchiveFilesAndTheirEmptyFoldersAreDeleted(@TempDir Path dir) throws Exception {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The old file follows the year/month/host-day-DD.json.gz layout for 2001-02-03.
        Path old = dir.resolve("2001/02/host-day-03.json.gz");
        Path recent = (Path) call("utils", "create-host-day-filename", dir.toString(), "host-day", today.minusMonths(5));
        // Parent folders are created first, then an empty file in each.
        for (Path p : List.of(old, recent)) Files.createFile(Files.createDirectories(p.getParent()).resolve(p.getFileName()));
        call("scheduled.event", "cleanup-old-year-month-day-files", map("host-day-archive-dir", dir.toString()));
        // The whole 2001 folder is gone once its only file is deleted, while the file from five
        // months back stays.
        assertFalse(Files.exists(dir.resolve("2001")));
        assertTrue(Files.exists(recent));
    }

    @Test
    void indicationsMarkAnExpiredLicenceAndTheTrialNodeCount() {
        // An expired license sets license-expired and leaves both limit flags false, even though 5
        // nodes is under its count of 100.
        Object expired = call("summary", "add-indications", map("type", "expired", "node_count", 100L), map("total_nodes", 5L));
        assertEquals(map("total_nodes", 5L, "license-expired", true, "burst-limit-used", false, "overburst-limit-exceeded", false), expired);
        // A missing license file yields trial data. With it, 11 nodes set only burst-limit-used,
        // and 21 nodes set both limit flags.
        Object trial = call("license.core", "get-license-data", "/nonexistent/license.key");
        assertEquals(List.of(false, true, false), indications(call("summary", "add-indications", trial, map("total_nodes", 11L))));
        assertEquals(List.of(false, true, true), indications(call("summary", "add-indications", trial, map("total_nodes", 21L))));
    }

    static List<Object> indications(Object row) {
        return List.of(RT.get(row, Keyword.intern("license-expired")), RT.get(row, Keyword.intern("burst-limit-used")),
                RT.get(row, Keyword.intern("overburst-limit-exceeded")));
    }

    @Test
    void summaryJobWritesTheMonthCsvAndTheYearlyJson(@TempDir Path dir) throws Exception {
        Object db = TestSupport.emptyDb();
        // Four host-days on 2011-03-01, with infra as the only infrastructure host. The column
        // order is date, target, first_seen, removed, enrollments, had_activity,
        // is_infrastructure, last_seen, matching the archived JSON.
        for (String t : List.of("h1", "h2", "h3", "infra")) {
            sql(String.format("INSERT INTO host_day VALUES ('2011-03-01', '%s', '2011-03-01T12:00:00Z', false, '[\"certificate\"]', true, %s, '2011-03-01T12:00:00Z')",
                    t, t.equals("infra")));
        }
        // The 2011-03-02 host-days exist only in this gzipped archive, with h1 active under
        // credentials.
        Path archived = Files.createDirectories(dir.resolve("archive/2011/03")).resolve("host-day-02.json.gz");
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(archived))) {
            out.write(("[{\"date\":\"2011-03-02\",\"target\":\"h1\",\"first_seen\":\"2011-03-01T12:00:00Z\",\"removed\":false,\"enrollments\":[\"credentials\"],"
                    + "\"had_activity\":true,\"is_infrastructure\":false,\"last_seen\":\"2011-03-02T12:00:00Z\"}]").getBytes(StandardCharsets.UTF_8));
        }
        String header = "date,total_nodes,nodes_with_agent,nodes_without_agent,total_infrastructure_nodes,total_non_infrastructure_nodes,nodes_removed,"
                + "nodes_added,license-expired,burst-limit-used,overburst-limit-exceeded\n";
        // An existing February file with 7 nodes and all three flags true feeds the yearly
        // figures.
        Files.writeString(dir.resolve("2011-02.csv"), header + "2011-02-10,7,7,0,0,7,0,0,true,true,true\n");
        Object config = map("db", db, "summary-dir", dir.toString(), "host-day-archive-dir", dir.resolve("archive").toString());
        // Runs the update for 2011-03-02 with a valid one-node license.
        call("summary", "update-summary!", config, map("type", "valid", "node_count", 1L), LocalDate.of(2011, 3, 2));
        // 2011-03-01 counts three non-infrastructure nodes, one infrastructure node and four
        // added, with both limit flags set. 2011-03-02 counts the one archived host as without
        // agent, with no flags.
        assertEquals(header + "2011-03-01,3,3,0,1,3,0,4,false,true,true\n" + "2011-03-02,1,0,1,0,1,0,0,false,false,false\n",
                Files.readString(dir.resolve("2011-03.csv")));
        // max-node-usage is 7, taken from February. burst-count is 2 from February and March 1,
        // and overburst-count is 2 the same way. invalid-license-count is 1 from February's
        // expired flag.
        assertEquals("{\"max-node-usage\":7,\"burst-count\":2,\"overburst-count\":2,\"invalid-license-count\":1}",
                Files.readString(dir.resolve("2011.json")));
    }

    @Test
    void firstDayOfAMonthCompletesThePreviousMonthAndItsYear(@TempDir Path dir) throws Exception {
        Object db = TestSupport.emptyDb();
        Object config = map("db", db, "summary-dir", dir.toString(), "host-day-archive-dir", dir.resolve("archive").toString());
        Object license = map("type", "valid", "node_count", 1L);
        // The first run, on 2011-12-31, happens before any host-days exist.
        call("summary", "update-summary!", config, license, LocalDate.of(2011, 12, 31));
        for (String t : List.of("h1", "h2")) {
            sql(String.format("INSERT INTO host_day VALUES ('2011-12-31', '%s', '2011-12-31T12:00:00Z', false, '[\"certificate\"]', true, false, '2011-12-31T12:00:00Z')", t));
        }
        // Host-days for December 31 are inserted only after that first run. The run on 2012-01-01
        // must revisit the previous month.
        call("summary", "update-summary!", config, license, LocalDate.of(2012, 1, 1));
        // The December file now ends with a 2011-12-31 row counting both hosts, with burst used
        // and overburst not.
        assertTrue(Files.readString(dir.resolve("2011-12.csv")).endsWith("\n2011-12-31,2,2,0,0,2,0,2,false,true,false\n"));
        // 2011.json is rewritten from December's figures: max 2, one burst day, no overburst and
        // no invalid license.
        assertEquals("{\"max-node-usage\":2,\"burst-count\":1,\"overburst-count\":0,\"invalid-license-count\":0}",
                Files.readString(dir.resolve("2011.json")));
    }

    @Test
    void registerFunctionsScheduleTheirJobsAtTheDefaultFrequencies() {
        List<Object> frequencies = new ArrayList<>();
        // The fake scheduler records each frequency and checks that the job it receives is a
        // function.
        IFn interspaced = new AFunction() {
            public Object invoke(Object ms, Object job) {
                assertTrue(job instanceof IFn);
                return frequencies.add(ms);
            }
        };
        Object config = map("db", null);
        for (String job : List.of("event-cleanup", "host-day-cleanup", "host-day-updates", "infra-nodes-updates", "inject-missing-host-days")) {
            call("scheduled", "register-" + job, interspaced, config);
        }
        // register-summary-updates takes a third function, given here as constantly nil.
        call("scheduled", "register-summary-updates", interspaced, config, Clojure.var("clojure.core", "constantly").invoke(null));
        // In registration order the frequencies are 1 day, 14 days, 15 minutes, 30 minutes, 12
        // hours and 1 day, all in milliseconds.
        assertEquals(List.of(86400000L, 1209600000L, 900000L, 1800000L, 43200000L, 86400000L), frequencies);
    }
}
