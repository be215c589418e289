/*
 * Posts the inventory query options to the given url through the shared retry helper, using the
 * inventory-specific retry count. It returns the parsed JSON body, or null when the tries run out
 * or shutdown is signalled.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.postJson;
import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.withRetry;

public final class bootstrapping$get_inventory_with_retry extends AFunction {
    public Object invoke(Object http_client, Object inventory_query_url, Object is_shutting_down_QMARK_) {
        return withRetry("the inventory query", ((Number) bootstrapping__init.maxInventoryQueryRetriesVar.getRawRoot()).longValue(),
                is_shutting_down_QMARK_, new AFunction() {
                    // As a closure, each retry rebuilds the request and rereads the options root.
                    public Object invoke() {
                        return postJson(http_client, (String) inventory_query_url, bootstrapping__init.inventoryQueryOptionsVar.getRawRoot());
                    }
                });
    }
}
