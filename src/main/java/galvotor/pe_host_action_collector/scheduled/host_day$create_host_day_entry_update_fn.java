/*
 * Builds the no-argument task that runs the retrying host-day entry update loop, with the database
 * and shutdown check read once from the app config. A :transaction-conflict result is logged as a
 * warning and returned. Any Exception is logged and the run returns nil; run_frequency_ms appears
 * only in log messages.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class host_day$create_host_day_entry_update_fn extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.host-day");

    public Object invoke(Object app_config, Object run_frequency_ms) {
        Object db = RT.get(app_config, RT.keyword(null, "db"));
        Object isShuttingDown = RT.get(app_config, RT.keyword(null, "is-shutting-down?"));
        return new AFunction() {
            public Object invoke() {
                try {
                    Object result = host_day__init.handleHostDayEntryUpdatesWithRetryVar.invoke(db, isShuttingDown);
                    // Identity comparison is enough because keywords with the same name are
                    // interned to one instance.
                    if (result == RT.keyword(null, "transaction-conflict")) {
                        log.warn("Host-day entry updates stopped on transaction conflicts; next try in {} ms", run_frequency_ms);
                    }
                    return result;
                } catch (Exception e) {
                    log.error("Host-day entry updates failed; next try in {} ms", run_frequency_ms, e);
                    return null;
                }
            }
        };
    }
}
