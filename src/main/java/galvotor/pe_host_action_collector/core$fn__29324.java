/*
 * Runs when the namespace loads. It interns the var for the per-target chain update, attaches
 * metadata with the db, target and infrastructure-set argument list, the doc text and source
 * position, and binds its root to a new update_host_day_entries_chain_for_target instance. Returns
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

/** Defines update-host-day-entries-chain-for-target. */
public final class core$fn__29324 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.core", "update-host-day-entries-chain-for-target");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"),
                        Symbol.intern(null, "target"), Symbol.intern(null, "infrastructure-nodes-set")))),
                RT.keyword(null, "doc"), "In one serializable transaction, turn the target's unprocessed events into host-day entries, each UTC day\n   in order from the latest stored entry on or before it, store them and mark the events processed. Returns the number of events.",
                RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj"));
        // Until this root is bound, calls through the var have no function to reach.
        v.bindRoot(new core$update_host_day_entries_chain_for_target());
        return v;
    }
}
