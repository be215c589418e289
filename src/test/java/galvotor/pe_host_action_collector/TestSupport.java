/*
 * Lets Java tests call Clojure vars by namespace and name, requiring the namespace before each
 * call. It also holds one database handle that is built lazily and shared by every test in the
 * JVM. db() builds it on first use through the project's make-db, with a fresh MetricRegistry, and
 * applies schema.sql. emptyDb() truncates the events and host_day tables on that same handle and
 * returns it, so tests that call it in setup start with empty tables.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.codahale.metrics.MetricRegistry;
import com.zaxxer.hikari.HikariDataSource;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;

/** Calls into the namespaces, and the test database (schema applied, tables emptied on demand). */
public final class TestSupport {
    public static final String NS = "galvotor.pe-host-action-collector.";
    /**
     * Cached make-db handle; it is null until the first db() call, and the synchronized db() keeps
     * concurrent first calls from building two.
     */
    private static Object db;

    public static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /** Calls var `name` of the project's namespace `ns` (relative to NS), loading it first. */
    public static Object call(String ns, String name, Object... args) {
        return ext(NS + ns, name, args);
    }

    public static Object ext(String ns, String name, Object... args) {
        // require does not reload a namespace that is already loaded, so calling it on every
        // invocation costs only a lookup.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return ((IFn) Clojure.var(ns, name)).applyTo(RT.seq(args));
    }

    public static synchronized Object db() throws Exception {
        if (db == null) {
            Object config = RT.map(k("database"), RT.map(k("subname"), "//127.0.0.1:5432/pe_host_action_collector_test"));
            db = call("db", "make-db", config, k("primary"), "test", Clojure.var("clojure.core", "constantly").invoke(new MetricRegistry()));
            // The schema is applied once, when the handle is first built, so it must be safe to
            // run against a database that already has the tables.
            byte[] schema = TestSupport.class.getResourceAsStream("/galvotor/pe_host_action_collector/schema.sql").readAllBytes();
            ext("clojure.java.jdbc", "execute!", db, RT.vector(new String(schema, StandardCharsets.UTF_8)));
        }
        return db;
    }

    /** The test database with empty tables. */
    public static Object emptyDb() throws Exception {
        try (Connection c = ((HikariDataSource) RT.get(db(), k("datasource"))).getConnection()) {
            // One TRUNCATE empties both tables; returning the field relies on db() having just set
            // it.
            c.createStatement().execute("TRUNCATE events, host_day");
        }
        return db;
    }

    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
