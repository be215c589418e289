/*
 * Builds the no-argument task that injects missing host-day entries and expires inactive hosts. It
 * passes purge_period_days as the purge age, together with the database and shutdown check taken
 * from the app config. The injected count is logged and returned, and any Exception is logged with
 * a nil result.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class host_day$create_host_day_injection_and_expiration_fn extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.host-day");

    public Object invoke(Object app_config, Object purge_period_days) {
        Object db = RT.get(app_config, RT.keyword(null, "db"));
        Object isShuttingDown = RT.get(app_config, RT.keyword(null, "is-shutting-down?"));
        return new AFunction() {
            public Object invoke() {
                try {
                    Object count = host_day__init.injectMissingHostDaysVar.invoke(db, isShuttingDown, purge_period_days);
                    log.info("Injected {} missing host-day entries", count);
                    return count;
                } catch (Exception e) {
                    log.error("Injecting missing host-day entries failed", e);
                    return null;
                }
            }
        };
    }
}
