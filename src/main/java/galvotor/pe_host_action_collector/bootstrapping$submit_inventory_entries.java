/*
 * Turns the inventory query result into events and stores them in a single store-events! call,
 * returning its result. Every certname of every item under :items gets its own event. All events
 * share one Instant taken before the loop.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.time.Instant;

public final class bootstrapping$submit_inventory_entries extends AFunction {
    public Object invoke(Object inventory_query_results, Object db, Object is_shutting_down_QMARK_) {
        // Checked once, up front; a shutdown signalled later does not stop the store.
        if (RT.booleanCast(((IFn) is_shutting_down_QMARK_).invoke())) return 0L;
        Instant now = Instant.now();
        IPersistentVector events = PersistentVector.EMPTY;
        // A missing :items or :certnames yields a null seq and so no events. Two items with
        // certnames [a b] and [c] yield three events; a name listed twice gets two events with
        // different ids.
        for (ISeq items = RT.seq(RT.get(inventory_query_results, Keyword.intern("items"))); items != null; items = items.next()) {
            for (ISeq names = RT.seq(RT.get(items.first(), Keyword.intern("certnames"))); names != null; names = names.next()) {
                events = events.cons(bootstrapping__init.createInventoryEventVar.invoke(now, names.first()));
            }
        }
        return RT.var("galvotor.pe-host-action-collector.storage", "store-events!").invoke(db, events);
    }
}
