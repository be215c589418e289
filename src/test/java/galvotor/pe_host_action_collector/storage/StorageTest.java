/*
 * Tests the db, storage and storage.host-day namespaces against the shared test database, which is
 * emptied before each test. Events are built with fixed ids and with times offset in seconds from
 * T0, and host-day rows with chosen flags and enrollments. The tests check pool setup, event round
 * trips, query windows, processed flags, upserts, per-day usage and summaries. The last test also
 * writes one day as a gzipped JSON archive and checks that usage read from it equals usage
 * computed from the database rows.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import com.zaxxer.hikari.HikariDataSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import static galvotor.pe_host_action_collector.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/** db, storage and storage.host-day against the test database. */
class StorageTest {
    /**
     * The same database coordinates as TestSupport, used here to build extra pools beside the
     * shared one.
     */
    static final Object CONFIG = RT.map(k("database"), RT.map(k("subname"), "//127.0.0.1:5432/pe_host_action_collector_test"));
    static final Instant T0 = Instant.parse("2024-03-05T10:00:00Z");
    static final LocalDate D = LocalDate.of(2024, 3, 5);
    Object db;

    static HikariDataSource pool(Object db) {
        return (HikariDataSource) RT.get(db, k("datasource"));
    }

    @BeforeEach
    void emptyTables() throws Exception {
        db = emptyDb();
    }

    @Test
    void poolHasMetricsAndReplicaIsReadOnly() {
        MetricRegistry registry = new MetricRegistry();
        HikariDataSource primary = pool(call("db", "make-db", CONFIG, k("primary"), "storage-test", Clojure.var("clojure.core", "constantly").invoke(registry)));
        // Pool metrics are registered under the given name prefix, in the registry that the
        // constantly function hands to make-db.
        assertTrue(registry.getNames().stream().anyMatch(n -> n.startsWith("storage-test.pool.")));
        // This pool is separate from the shared handle, so the test closes it itself.
        primary.close();
        // A replica pool with no registry; a write through it must throw.
        Object replica = call("db", "make-db", CONFIG, k("replica"), "replica-test", Clojure.var("clojure.core", "constantly").invoke(null));
        try {
            assertThrows(Exception.class, () -> call("storage", "store-events!", replica, PersistentVector.create(event(1, 0, "add", "h1"))));
        } finally {
            pool(replica).close();
        }
    }

    static String id(int n) {
        return String.format("00000000-0000-0000-0000-%012d", n);
    }

    static Object event(int n, long secs, String type, String target) {
        // Every event is dated secs seconds after T0 and carries the same details.
        return RT.map(k("id"), id(n), k("type"), type, k("origin"), RT.vector("console"),
                k("target"), target, k("date"), T0.plusSeconds(secs), k("details"), RT.map("enrollment", "certificate"));
    }

    static Object ids(Object events) {
        return Clojure.var("clojure.core", "mapv").invoke(k("id"), events);
    }

    @Test
    void eventsRoundTripInDateOrderAndWindows() {
        // Three new rows give 3. Storing id 1 again with other fields gives 0, and the ordering
        // below still places it at +10s, so the duplicate left the stored row unchanged.
        assertEquals(3L, call("storage", "store-events!", db, RT.vector(event(1, 10, "action", "h1"), event(2, 0, "add", "h1"), event(3, 10, "remove", "h2"))));
        assertEquals(0L, call("storage", "store-events!", db, RT.vector(event(1, 99, "remove", "h1"))));

        // With every filter null, all events come back by date: id 2 at +0s first, then ids 1 and
        // 3 at +10s.
        Object all = call("storage", "get-events", db, null, null, null, null);
        assertEquals(event(2, 0, "add", "h1"), Clojure.var("clojure.core", "select-keys").invoke(RT.first(all),
                RT.vector(k("id"), k("type"), k("origin"), k("target"), k("date"), k("details"))));
        // Stored events gain a processed flag that starts false, plus an Instant submission_date.
        assertEquals(false, RT.get(RT.first(all), k("processed")));
        assertInstanceOf(Instant.class, RT.get(RT.first(all), k("submission_date")));
        assertEquals(RT.vector(id(2), id(1), id(3)), ids(all));

        // The window T0+5s to T0+60s holds ids 1 and 3; with the two trailing 1s, only id 3 comes
        // back.
        assertEquals(RT.vector(id(3)), ids(call("storage", "get-events", db, T0.plusSeconds(5), T0.plusSeconds(60), 1L, 1L)));
        // Counting from T0 to T0+10s gives 1, so only id 2 is counted and events exactly at T0+10s
        // fall outside.
        assertEquals(1L, call("storage", "count-events", db, T0, T0.plusSeconds(10)));

        assertEquals(1L, call("storage", "mark-events-processed!", db, RT.vector(id(2))));
        // Only id 2 lies before T0+1s, and it now reads as processed.
        assertEquals(true, RT.get(RT.first(call("storage", "get-events", db, null, T0.plusSeconds(1), null, null)), k("processed")));
        // Since id 2 is processed, the earliest unprocessed event is id 1 at +10s.
        assertEquals(id(1), RT.get(call("storage", "get-earliest-unprocessed-event", db), k("id")));
        // id 3 is unprocessed too but belongs to h2, so h1 has only id 1.
        assertEquals(RT.vector(id(1)), ids(call("storage", "get-unprocessed-events-for-target", db, "h1")));

        // Only id 2 lies in the window, so one row is deleted and two of the three remain.
        assertEquals(1L, call("storage", "delete-events!", db, T0, T0.plusSeconds(5)));
        assertEquals(2L, call("storage", "count-events", db, null, null));
    }

    static Object hostDay(String target, LocalDate date, Instant firstSeen, boolean removed, boolean activity, boolean infra, String... enrollments) {
        return RT.map(k("date"), date, k("target"), target, k("first_seen"), firstSeen, k("removed"), removed,
                k("enrollments"), PersistentVector.create((Object[]) enrollments), k("had_activity"), activity,
                k("is_infrastructure"), infra, k("last_seen"), firstSeen.plusSeconds(60));
    }

    @Test
    void hostDaysUpsertAndReadBack() {
        Object older = hostDay("h1", D.minusDays(2), T0.minusSeconds(172800), false, true, false, "certificate");
        // Two new rows give 2; upserting the same target and date again gives 1 and replaces all
        // fields, including flags and enrollments.
        assertEquals(2L, call("storage.host-day", "upsert-host-day-entries!", db, RT.vector(older, hostDay("h1", D, T0, false, false, false))));
        Object updated = hostDay("h1", D, T0.minusSeconds(172800), true, true, true, "certificate", "credentials");
        assertEquals(1L, call("storage.host-day", "upsert-host-day-entries!", db, RT.vector(updated)));

        assertEquals(updated, call("storage.host-day", "get-host-day-entry", db, "h1", D));
        // With D+3 as the bound, the latest entry for h1 is the updated row on D.
        assertEquals(updated, call("storage.host-day", "get-latest-host-day-entry", db, "h1", D.plusDays(3)));
        // Before D, the only row is the one two days earlier.
        assertEquals(RT.vector(older), call("storage.host-day", "get-latest-entries-before", db, D));
        // h1's last activity date is D, taken from the updated row.
        assertEquals(Map.of("h1", D), call("storage.host-day", "get-last-activity-dates", db));
        assertEquals(1L, call("storage.host-day", "delete-host-day-entries-for-day!", db, D));
        // Once D's row is deleted, the D-2 row is the oldest left.
        assertEquals(older, call("storage.host-day", "get-oldest-host-day-entry", db));
    }

    /** One day: a added and active with both enrollments, b active unenrolled, c enrolled idle, d removed;
     *  infrastructure e active enrolled, f removed; g the next day, outside the range. */
    static final Object DAY = RT.vector(
            hostDay("a", D, T0, false, true, false, "certificate", "credentials"),
            hostDay("b", D, T0.minusSeconds(86400), false, true, false),
            hostDay("c", D, T0.minusSeconds(86400), false, false, false, "credentials"),
            hostDay("d", D, T0.minusSeconds(86400), true, false, false),
            hostDay("e", D, T0.minusSeconds(86400), false, true, true, "certificate"),
            hostDay("f", D, T0.minusSeconds(86400), true, false, true));

    static Object counts(Object... kvs) {
        return RT.map(kvs);
    }

    @Test
    void dayUsageAndSummaryCountTheDaysInRange(@TempDir Path dir) throws Exception {
        // g's row on D+1 is stored but lies outside every range queried below.
        call("storage.host-day", "upsert-host-day-entries!", db, RT.conj((PersistentVector) DAY, hostDay("g", D.plusDays(1), T0, false, true, false)));

        // The range D-1 to D holds rows only on D, so usage has a single entry.
        Object usage = call("storage.host-day", "get-day-usage", db, D.minusDays(1), D);
        // nodes_added is 1 because only a has first_seen on D; nodes_removed counts d and f; and
        // the infrastructure split is e and f against a, b, c and d.
        assertEquals(RT.vector(counts(k("date"), D, k("total_nodes"), 2L, k("nodes_with_agent"), 1L, k("nodes_without_agent"), 1L,
                k("total_infrastructure_nodes"), 2L, k("total_non_infrastructure_nodes"), 4L, k("nodes_removed"), 2L, k("nodes_added"), 1L)), usage);

        Object summary = RT.first(call("storage.host-day", "get-host-day-summary", db, D, D));
        // The summary date comes back as java.sql.Date, not LocalDate.
        assertEquals(java.sql.Date.valueOf(D), RT.get(summary, k("date")));
        // Non-infrastructure rows other than the removed d: a, b and c give 3 active or enrolled;
        // a and c give 2 enrolled; a alone is enrolled and active; b alone is active without
        // enrollments; d is the one removed. On the infrastructure side, e is active and enrolled,
        // and f is removed.
        assertEquals(counts(k("total_active_or_enrolled_hosts"), 3L, k("enrolled_hosts"), 2L, k("enrolled_and_active_hosts"), 1L,
                        k("active_not_enrolled_hosts"), 1L, k("hosts_removed"), 1L, k("infrastructure_total_active_or_enrolled_hosts"), 1L,
                        k("infrastructure_enrolled_hosts"), 1L, k("infrastructure_enrolled_and_active_hosts"), 1L,
                        k("infrastructure_active_not_enrolled_hosts"), 0L, k("infrastructure_hosts_removed"), 1L),
                Clojure.var("clojure.core", "dissoc").invoke(summary, k("date")));

        // date, first_seen and last_seen are turned into strings before JSON encoding, because the
        // archived rows hold them as strings.
        Object archived = Clojure.var("clojure.core", "mapv").invoke(Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(
                "(fn [m] (-> m (update :date str) (update :first_seen str) (update :last_seen str)))")), DAY);
        Path file = (Path) call("utils", "create-host-day-filename", dir.toString(), "host-day", D);
        // The year and month directories are created here because the file is written directly
        // rather than moved into place.
        Files.createDirectories(file.getParent());
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(file))) {
            out.write(((String) Clojure.var("cheshire.core", "generate-string").invoke(archived)).getBytes(StandardCharsets.UTF_8));
        }
        // Usage read from the archive for D must equal the usage computed from the database rows.
        assertEquals(RT.first(usage), call("storage.host-day", "get-archived-day-usage", dir.toString(), "host-day", D));
        // There is no archive file for D+1, so the result is null.
        assertNull(call("storage.host-day", "get-archived-day-usage", dir.toString(), "host-day", D.plusDays(1)));
    }
}
