/*
 * Runs when the namespace loads. It interns the var for the per-day fold, attaches argument-list,
 * doc and source-position metadata, and binds its root to a new events_for_day function. Returns
 * the var.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Defines events-for-day->host-day-entry. */
public final class core$fn__29263 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.core", "events-for-day->host-day-entry");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "events"),
                        Symbol.intern(null, "previous-entry"), Symbol.intern(null, "infrastructure-nodes-set")))),
                RT.keyword(null, "doc"), "Fold one day's events, oldest first, into the host-day entry of that day.",
                RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj"));
        // Binding the root is what makes lookups such as the one in events->host-day-entries reach
        // this fold.
        v.bindRoot(new core$events_for_day__GT_host_day_entry());
        return v;
    }
}
