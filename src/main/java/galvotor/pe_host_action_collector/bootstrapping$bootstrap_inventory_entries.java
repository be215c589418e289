/*
 * Fetches the inventory with retries and stores one event per listed certname, returning what the
 * store reports. The config map supplies the HTTP client, inventory url, db and shutdown check. A
 * null fetch, meaning the retries were spent or shutdown was signalled, returns 0 without touching
 * the db.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.log;

public final class bootstrapping$bootstrap_inventory_entries extends AFunction {
    public Object invoke(Object config) {
        Object isShuttingDown = RT.get(config, Keyword.intern("is-shutting-down?"));
        Object inventory = bootstrapping__init.getInventoryWithRetryVar.invoke(RT.get(config, Keyword.intern("authenticated-http-client")),
                RT.get(config, Keyword.intern("inventory-url")), isShuttingDown);
        if (inventory == null) return 0L;
        Object stored = bootstrapping__init.submitInventoryEntriesVar.invoke(inventory, RT.get(config, Keyword.intern("db")), isShuttingDown);
        // The count logged is whatever submit-inventory-entries returned, including 0 when it saw
        // shutdown.
        log.info("Bootstrapped {} inventory events", stored);
        return stored;
    }
}
