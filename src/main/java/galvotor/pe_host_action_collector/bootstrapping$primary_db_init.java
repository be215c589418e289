/*
 * Returns a one-argument initializer that, given a db spec, runs the bundled schema. Only when the
 * database holds no events and no host-day entries does it start a background bootstrap that loads
 * report events and then inventory events. The initializer returns that task's Future, or null
 * when data is already present. Errors in the task are logged, not rethrown, so the Future
 * completes normally.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Agent;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;

import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.log;

public final class bootstrapping$primary_db_init extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final String STORAGE = "galvotor.pe-host-action-collector.storage";
    static final String HOST_DAY = "galvotor.pe-host-action-collector.storage.host-day";

    /**
     * Reads schema.sql from this class's package on the classpath as UTF-8 text; each call rereads
     * it.
     */
    static String schema() {
        try (InputStream in = bootstrapping$primary_db_init.class.getResourceAsStream("schema.sql")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object config) {
        return new AFunction() {
            public Object invoke(Object db) {
                // The whole schema text is sent as one statement on every call, even for a
                // database that already has data.
                execute.invoke(db, RT.vector(schema()));
                // Both checks must find nothing. A single stored event or host-day entry skips the
                // bootstrap entirely.
                boolean empty = Util.equiv(0L, RT.var(STORAGE, "count-events").invoke(db, null, null))
                        && RT.var(HOST_DAY, "get-oldest-host-day-entry").invoke(db) == null;
                if (!empty) return null;
                // The db is added to the config so the bootstrap steps find it under :db beside
                // the client and url settings.
                Object bootstrapConfig = RT.assoc(config, Keyword.intern("db"), db);
                // Agent.soloExecutor is Clojure's send-off pool, so the work runs off the caller's
                // thread and the initializer returns at once.
                Future<?> bootstrap = Agent.soloExecutor.submit(() -> {
                    try {
                        // Both reads run inside the task. When they are still empty, the day-entry
                        // computed from them is null, and the reports query then gets no upper
                        // start_time bound.
                        Object firstEvent = RT.first(RT.var(STORAGE, "get-events").invoke(db, null, null, 1L, 0L));
                        Object firstHostDay = RT.var(HOST_DAY, "get-oldest-host-day-entry").invoke(db);
                        bootstrapping__init.bootstrapReportEntriesVar.invoke(RT.assoc(bootstrapConfig, Keyword.intern("day-entry"),
                                bootstrapping__init.calculateMostRecentAcceptableDateVar.invoke(firstEvent, firstHostDay)));
                        // Inventory loads after reports in the same task, and not at all if report
                        // bootstrapping threw.
                        bootstrapping__init.bootstrapInventoryEntriesVar.invoke(bootstrapConfig);
                    } catch (Throwable e) {
                        log.error("Bootstrapping the database failed", e);
                    }
                });
                return bootstrap;
            }
        };
    }
}
