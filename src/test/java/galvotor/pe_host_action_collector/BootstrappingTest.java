/*
 * Tests the bootstrapping namespace through TestSupport's call and ext helpers. It checks how the
 * most recent acceptable date is chosen. It fills an empty database from a local HTTP server that
 * serves reports and inventory connections read from an EDN file, then checks that a database with
 * events is not filled again. It also checks that the oldest-report retry loop gives up once its
 * shutdown check returns true.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import static galvotor.pe_host_action_collector.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

class BootstrappingTest {
    static final Instant T0 = Instant.parse("2024-03-01T00:00:00Z");

    /**
     * With both inputs null the result is null, and with one input its date is used. With both,
     * the earlier wins: the host day 2024-03-01 counts as T0 at 00:00Z, which beats the event at
     * 02:00Z.
     */
    @Test
    void mostRecentAcceptableDateIsTheEarlierOfFirstEventAndFirstHostDay() {
        Object event = RT.map(k("date"), T0.plusSeconds(7200));
        Object hostDay = RT.map(k("date"), LocalDate.of(2024, 3, 1));
        assertNull(call("bootstrapping", "calculate-most-recent-acceptable-date", null, null));
        assertEquals(T0.plusSeconds(7200), call("bootstrapping", "calculate-most-recent-acceptable-date", event, null));
        assertEquals(T0, call("bootstrapping", "calculate-most-recent-acceptable-date", null, hostDay));
        assertEquals(T0, call("bootstrapping", "calculate-most-recent-acceptable-date", event, hostDay));
    }

    @Test
    void freshDatabaseIsFilledFromReportsAndInventory(@TempDir Path dir) throws Exception {
        StringBuilder reports = new StringBuilder();
        // This makes 1001 reports one minute apart, spread over node0 to node6 by i % 7, so node0
        // holds the earliest start_time, T0.
        for (int i = 0; i < 1001; i++) {
            reports.append(String.format("{:certname \"node%d\" :start_time \"%s\"} ", i % 7, T0.plusSeconds(60L * i)));
        }
        // The file also holds one inventory connection listing switch1 and switch2 over ssh.
        Path data = Files.writeString(dir.resolve("pdb.edn"), "{:reports [" + reports
                + "] :connections [{:certnames [\"switch1\" \"switch2\"] :type \"ssh\"}]}");
        int port = freePort();
        Server server = (Server) ext("stand-in.puppetdb", "start-server", port, data.toString());
        Object client = ext("galvotor.http.client", "create-client", RT.map());
        try {
            Object db = emptyDb();
            Object config = RT.map(k("authenticated-http-client"), client, k("puppetdb-url"), "http://127.0.0.1:" + port,
                    k("inventory-url"), "http://127.0.0.1:" + port + "/inventory/v1/query/connections",
                    k("is-shutting-down?"), Clojure.var("clojure.core", "constantly").invoke(false));
            ((Future<?>) ((IFn) call("bootstrapping", "primary-db-init", config)).invoke(db)).get();

            // 1003 matches the 1001 reports plus the two certnames from the inventory connection.
            assertEquals(1003L, call("storage", "count-events", db, null, null));
            // The first event returned is node0's at T0, stored as an action with a certificate
            // enrollment.
            Object first = RT.first(call("storage", "get-events", db, null, null, 1L, 0L));
            assertEquals(RT.map(k("target"), "node0", k("date"), T0, k("type"), "action", k("details"), RT.map("enrollment", "certificate")),
                    Clojure.var("clojure.core", "select-keys").invoke(first, RT.vector(k("target"), k("date"), k("type"), k("details"))));
            // The event for an inventory host carries a credentials enrollment instead.
            Object inventory = RT.first(call("storage", "get-unprocessed-events-for-target", db, "switch2"));
            assertEquals(RT.map("enrollment", "credentials"), RT.get(inventory, k("details")));
            // A second run on the same database returns null instead of a Future.
            assertNull(((IFn) call("bootstrapping", "primary-db-init", config)).invoke(db), "a database with events is not bootstrapped again");
        } finally {
            ext("galvotor.http.client", "close", client);
            server.stop();
        }
    }

    @Test
    void unreachablePuppetDbStopsRetryingWhenShuttingDown() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // The shutdown check counts its calls and returns true from the third call on.
        IFn shuttingDownAfterTwoTries = new clojure.lang.AFunction() {
            public Object invoke() {
                return asked.incrementAndGet() > 2;
            }
        };
        Object client = ext("galvotor.http.client", "create-client", RT.map());
        // A free port with nothing listening makes every request fail, so the result is null once
        // the loop stops.
        assertNull(call("bootstrapping", "get-oldest-report-with-retry", client, "http://127.0.0.1:" + freePort(), shuttingDownAfterTwoTries));
        // Three calls means two false answers followed by the true one that ended the loop.
        assertEquals(3, asked.get());
        ext("galvotor.http.client", "close", client);
    }
}
