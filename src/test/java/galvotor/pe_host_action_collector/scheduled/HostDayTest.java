/*
 * Runs the scheduled host-day jobs against the shared test database, which is truncated before
 * each test. The update job folds unprocessed events into daily rows per target and marks those
 * events processed. The injection job fills missing days and expires idle hosts. The cleanup job
 * archives old days to gzipped JSON and deletes their rows. The infrastructure-nodes job fills a
 * shared atom from an HTTP server, and the update job reads that atom to flag infrastructure
 * targets. All dates are relative to today in UTC, so the age-based rules see the intended gaps.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import static galvotor.pe_host_action_collector.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/** The host-day jobs against the test database and the PuppetDB stand-in. */
class HostDayTest {
    /**
     * Computed once per class load in UTC, so every test date shares the day boundaries used for
     * event instants.
     */
    static final LocalDate TODAY = LocalDate.now(ZoneOffset.UTC);
    Object db;

    Object appConfig(Object... kvs) {
        // Job factories receive this map, which always carries the current handle under :db.
        return RT.assoc(RT.map(kvs), k("db"), db);
    }

    @BeforeEach
    void emptyTables() throws Exception {
        db = emptyDb();
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS + "scheduled.host-day"));
    }

    static Object event(int n, LocalDate day, String type, String target) {
        // Ids are fixed-form UUID strings ending in n, and each event falls n seconds after
        // midnight UTC of its day, so event order follows n.
        return RT.map(k("id"), String.format("00000000-0000-0000-0000-%012d", n), k("type"), type, k("origin"), RT.vector("test"),
                k("target"), target, k("date"), day.atStartOfDay().toInstant(ZoneOffset.UTC).plusSeconds(n), k("details"), RT.map("enrollment", "certificate"));
    }

    static Object hostDay(String target, LocalDate date, boolean activity, boolean removed) {
        Instant seen = date.atStartOfDay().toInstant(ZoneOffset.UTC);
        // Removed rows carry no enrollments; first_seen and last_seen are both midnight of the
        // day.
        return RT.map(k("date"), date, k("target"), target, k("first_seen"), seen, k("removed"), removed,
                k("enrollments"), removed ? PersistentVector.EMPTY : RT.vector("certificate"), k("had_activity"), activity,
                k("is_infrastructure"), false, k("last_seen"), seen);
    }

    Object entry(String target, LocalDate date) {
        return call("storage.host-day", "get-host-day-entry", db, target, date);
    }

    @Test
    void hostDayUpdatesStoreEntriesAndMarkEventsProcessed() {
        LocalDate d = TODAY.minusDays(1);
        call("storage", "store-events!", db, RT.vector(event(1, d, "add", "h1"), event(2, TODAY, "action", "h1"), event(3, d, "action", "infra")));
        ((Atom) ((clojure.lang.IDeref) Clojure.var(NS + "scheduled.infrastructure-nodes", "infrastructure-nodes")).deref()).reset(PersistentHashSet.create("infra"));

        // is-shutting-down? is constantly false, so the job runs to its :complete result.
        IFn job = (IFn) call("scheduled.host-day", "create-host-day-entry-update-fn", appConfig(k("is-shutting-down?"), Clojure.var("clojure.core", "constantly").invoke(false)), 1000L);
        assertEquals(k("complete"), job.invoke());

        // h1's add event on d leaves that day without activity, while today's action event marks
        // activity.
        assertEquals(false, RT.get(entry("h1", d), k("had_activity")));
        assertEquals(true, RT.get(entry("h1", TODAY), k("had_activity")));
        assertEquals(RT.vector("certificate"), RT.get(entry("h1", TODAY), k("enrollments")));
        assertEquals(true, RT.get(entry("infra", d), k("is_infrastructure")));
        // After one run, none of the three events is still unprocessed.
        assertNull(call("storage", "get-earliest-unprocessed-event", db));
        // SQLState 40001, the standard serialization-failure code, maps to the keyword
        // :serialization-failure.
        assertEquals(k("serialization-failure"), call("scheduled.host-day", "translate-postgres-exception-codes", new java.sql.SQLException("conflict", "40001")));
    }

    @Test
    void lateEventsKeepTheActivityOfAStoredLaterDay() {
        IFn job = (IFn) call("scheduled.host-day", "create-host-day-entry-update-fn", appConfig(k("is-shutting-down?"), Clojure.var("clojure.core", "constantly").invoke(false)), 1000L);
        LocalDate day = TODAY.minusDays(1);
        call("storage", "store-events!", db, RT.vector(event(1, day, "action", "late")));
        job.invoke();
        // A second, late batch arrives after day's row already shows activity: an action on the
        // previous day and an info event on day. The asserts check that the info event does not
        // clear day's activity and that the earlier day gets its own active row.
        call("storage", "store-events!", db, RT.vector(event(2, day.minusDays(1), "action", "late"), event(3, day, "info", "late")));
        job.invoke();
        assertEquals(true, RT.get(entry("late", day), k("had_activity")));
        assertEquals(true, RT.get(entry("late", day.minusDays(1)), k("had_activity")));
    }

    @Test
    void injectionFillsMissingDaysAndPurgesIdleHosts() {
        // The last stored day is three days ago, so rows are missing for the two days after it and
        // for today.
        LocalDate last = TODAY.minusDays(3);
        call("storage.host-day", "upsert-host-day-entries!", db, RT.vector(hostDay("active", last, true, false),
                hostDay("idle", TODAY.minusDays(20), true, false), hostDay("idle", last, false, false), hostDay("gone", last, false, true)));

        IFn job = (IFn) call("scheduled.host-day", "create-host-day-injection-and-expiration-fn", appConfig(), 10L);
        // The count of 4 is three filled days for active plus one removed row for idle.
        assertEquals(4L, job.invoke());

        for (int i = 2; i >= 0; i--) {
            assertEquals(RT.vector("certificate"), RT.get(entry("active", TODAY.minusDays(i)), k("enrollments")));
            assertEquals(false, RT.get(entry("active", TODAY.minusDays(i)), k("had_activity")));
        }
        // idle, whose last activity was 20 days ago, gets one removed row with empty enrollments
        // on the day after its last row, and no rows after that.
        assertEquals(true, RT.get(entry("idle", TODAY.minusDays(2)), k("removed")));
        assertEquals(RT.vector(), RT.get(entry("idle", TODAY.minusDays(2)), k("enrollments")));
        assertNull(entry("idle", TODAY.minusDays(1)));
        // A host whose last row is already removed gets no new rows.
        assertNull(entry("gone", TODAY));
    }

    @Test
    void archiveWritesDayFileAndRemovesRows(@TempDir Path dir) throws Exception {
        LocalDate old = TODAY.minusDays(40);
        call("storage.host-day", "upsert-host-day-entries!", db, RT.vector(hostDay("a", old, true, false), hostDay("b", old, false, false),
                hostDay("a", TODAY.minusDays(1), false, false)));

        IFn job = (IFn) call("scheduled.host-day", "create-host-day-cleanup-fn", appConfig(k("host-day-archive-dir"), dir.toString()), 1L);
        // A plain file named after the year blocks creating the year directory, so the first run
        // returns null and the day's two rows stay in the table.
        Path blocked = java.nio.file.Files.createFile(dir.resolve(String.valueOf(old.getYear())));
        assertNull(job.invoke());
        assertEquals(2, RT.count(call("storage.host-day", "get-host-day-entries-for-day", db, old)));
        java.nio.file.Files.delete(blocked);
        // Once the block is gone, the job archives the one old day and returns 1, while
        // yesterday's newer row stays.
        assertEquals(1L, job.invoke());

        Object archived = call("storage.host-day", "read-host-day-json-file", dir.toString(), "host-day", old.getYear(), old.getMonthValue(), old.getDayOfMonth());
        assertEquals(2, RT.count(archived));
        // Archived dates are strings in ISO form, matching LocalDate.toString.
        assertEquals(old.toString(), RT.get(RT.first(archived), k("date")));
        assertEquals(0, RT.count(call("storage.host-day", "get-host-day-entries-for-day", db, old)));
        assertNotNull(entry("a", TODAY.minusDays(1)));
    }

    @Test
    void infrastructureNodesComeFromPuppetDb() throws Exception {
        int port = freePort();
        // A local Jetty server on a free port serves fixture data read from the named edn
        // resource.
        org.eclipse.jetty.server.Server server = (org.eclipse.jetty.server.Server) ext("stand-in.puppetdb", "start-server", port, "stubs/puppetdb-data.edn");
        Object client = ext("galvotor.http.client", "create-client", RT.map());
        try {
            Object atom = ((clojure.lang.IDeref) Clojure.var(NS + "scheduled.infrastructure-nodes", "infrastructure-nodes")).deref();
            ((IFn) call("scheduled.infrastructure-nodes", "create-update-infra-nodes-fn",
                    RT.map(k("puppetdb-url"), "http://127.0.0.1:" + port, k("authenticated-http-client"), client))).invoke();
            assertEquals(PersistentHashSet.create("primary.example.com", "db.example.com"), ((Atom) atom).deref());

            // With the URL pointed at a missing path, the job returns null, and the atom keeps the
            // two nodes from the previous run.
            assertNull(((IFn) call("scheduled.infrastructure-nodes", "create-update-infra-nodes-fn",
                    RT.map(k("puppetdb-url"), "http://127.0.0.1:" + port + "/missing", k("authenticated-http-client"), client))).invoke());
            assertEquals(2, RT.count(((Atom) atom).deref()));
        } finally {
            // The client and the server are both closed even when an assertion fails.
            ext("galvotor.http.client", "close", client);
            server.stop();
        }
    }
}
