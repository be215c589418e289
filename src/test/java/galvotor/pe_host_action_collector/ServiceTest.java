/*
 * Boots the full service with galvotor.trapperkeeper.core from a written EDN config and
 * etc/bootstrap.cfg, next to a local server for the upstream URLs, and exercises it over HTTP with
 * java.net.http. One event is stored before boot, and another is posted after it. The host-day
 * update is then run by hand before usage, summary and status are read and the error codes are
 * checked. A separate test calls date-range-params directly.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;

import static galvotor.pe_host_action_collector.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/** The service booted by the stand-in host with the real bootstrap, over HTTP. */
class ServiceTest {
    static final String TK = "galvotor.trapperkeeper.core";
    /**
     * All dates in this class use the UTC date, so they match the UTC instants stored and posted.
     */
    static final LocalDate TODAY = LocalDate.now(ZoneOffset.UTC);
    final HttpClient http = HttpClient.newHttpClient();
    String base;

    /**
     * Every request asks for JSON. Content-Type is set only when given, and a null body sends no
     * body, so the GET calls carry neither.
     */
    HttpResponse<String> send(String method, String path, String contentType, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path)).header("Accept", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (contentType != null) request.header("Content-Type", contentType);
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void eventsBecomeUsageSummaryAndStatus(@TempDir Path dir) throws Exception {
        int pdbPort = freePort(), port = freePort();
        Server pdb = (Server) ext("stand-in.puppetdb", "start-server", pdbPort, "stubs/puppetdb-data.edn");
        // The web server listens on a free port with the service under /hac, and both upstream
        // URLs point at the local server. The license path names a file the test never creates,
        // and the archive and summary directories sit under the temp folder.
        Path config = Files.writeString(dir.resolve("config.edn"), "{:webserver {:host \"127.0.0.1\" :port " + port + "}"
                + " :web-router-service {:PeHostActionCollectorService \"/hac\"}"
                + " :host-action-collector {:puppetdb-url \"http://127.0.0.1:" + pdbPort + "\""
                + " :inventory-url \"http://127.0.0.1:" + pdbPort + "/inventory/v1/query/connections\""
                + " :license-file \"" + dir.resolve("none.key") + "\" :host-day-archive-dir \"" + dir.resolve("archive") + "\""
                + " :summary-dir \"" + dir.resolve("summary") + "\"}}");
        // an event already stored, of an infrastructure node: the database is not fresh, so no bootstrap from the stand-in adds hosts
        Object db = emptyDb();
        // This event for db.example.com is dated yesterday at 00:00 UTC.
        call("storage", "store-events!", db, RT.vector(RT.map(k("id"), "5a1f0e4c-1111-4c1e-9a1e-000000000000", k("type"), "add",
                k("origin"), RT.vector(), k("target"), "db.example.com", k("date"), TODAY.minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant(),
                k("details"), RT.map())));
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS + "scheduled.infrastructure-nodes"));
        ((clojure.lang.Atom) ((clojure.lang.IDeref) Clojure.var(NS + "scheduled.infrastructure-nodes", "infrastructure-nodes")).deref()).reset(clojure.lang.PersistentHashSet.EMPTY);
        Object app = ext(TK, "boot!", ext(TK, "read-config", config.toString()), ext(TK, "read-bootstrap", "etc/bootstrap.cfg"));
        base = "http://127.0.0.1:" + port;
        try {
            // Waits up to 100 × 100 ms, that is 10 seconds, stopping early once no unprocessed
            // event remains.
            for (int i = 0; i < 100 && call("storage", "get-earliest-unprocessed-event", db) != null; i++) Thread.sleep(100);
            // Yesterday's host-day entry for db.example.com must be marked as infrastructure.
            assertEquals(true, RT.get(call("storage.host-day", "get-host-day-entry", db, "db.example.com", TODAY.minusDays(1)), k("is_infrastructure")));
            String events = "{\"events\":[{\"id\":\"5a1f0e4c-1111-4c1e-9a1e-000000000001\",\"date\":\"" + TODAY + "T08:00:00Z\","
                    + "\"type\":\"action\",\"origin\":[\"test\"],\"target\":\"web1\",\"details\":{\"enrollment\":\"certificate\"}}]}";
            HttpResponse<String> posted = send("POST", "/hac/v1/events", "application/json", events);
            assertEquals(200, posted.statusCode());
            // The response body reports how many events were accepted, here the one posted.
            assertEquals("{\"count\":1}", posted.body());

            Object service = ext(TK, "get-service", app, k("PeHostActionCollectorService"));
            Object appConfig = RT.get(ext(TK, "service-context", service), k("app-config"));
            ((IFn) call("scheduled.host-day", "create-host-day-entry-update-fn", appConfig, 1000L)).invoke();

            // The range starts and ends today, so the usage and summary cover only the posted
            // event's day.
            String range = "?start_date=" + TODAY + "&end_date=" + TODAY;
            HttpResponse<String> usage = send("GET", "/hac/v1/usage" + range, null, null);
            assertEquals(200, usage.statusCode());
            assertTrue(usage.body().contains("\"date\":\"" + TODAY + "\""), usage.body());
            assertTrue(usage.body().contains("\"nodes_with_agent\":1"), usage.body());
            HttpResponse<String> summary = send("GET", "/hac/v1/summary" + range, null, null);
            assertTrue(summary.body().contains("\"enrolled_and_active_hosts\":1"), summary.body());
            assertTrue(summary.body().contains("\"infrastructure\":{"), summary.body());

            // At debug level the status lists the service version, the running state and the
            // routes, including POST /hac/v1/events.
            String status = send("GET", "/status/v1/services?level=debug", null, null).body();
            assertTrue(status.contains("\"pe-host-action-collector\":{\"service_version\""), status);
            assertTrue(status.contains("\"state\":\"running\""), status);
            assertTrue(status.contains("POST /hac/v1/events"), status);

            // A plain-text body gives 415, a start date after the end date gives 400, an
            // unparsable end_date gives 400, and an unknown path gives 404.
            assertEquals(415, send("POST", "/hac/v1/events", "text/plain", events).statusCode());
            assertEquals(400, send("GET", "/hac/v1/usage?start_date=2024-02-01&end_date=2024-01-01", null, null).statusCode());
            assertEquals(400, send("GET", "/hac/v1/summary?end_date=someday", null, null).statusCode());
            assertEquals(404, send("GET", "/hac/v1/nothing", null, null).statusCode());
        } finally {
            // The app and the server are stopped even when an assertion fails.
            ext(TK, "stop!", app);
            pdb.stop();
        }
    }

    /**
     * With no parameters the range runs from 30 days before today through today. With only
     * end_date 2024-01-31, the start is 30 days earlier, 2024-01-01.
     */
    @Test
    void dateRangeDefaultsToTheThirtyDaysBeforeEnd() {
        assertEquals(RT.vector(TODAY.minusDays(30), TODAY), call("routes", "date-range-params", RT.map()));
        assertEquals(RT.vector(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 31)),
                call("routes", "date-range-params", RT.map("end_date", "2024-01-31")));
    }
}
