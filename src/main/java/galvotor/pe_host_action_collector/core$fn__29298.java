/*
 * Runs when the namespace loads. It interns the var that splits events into per-day host-day
 * entries, attaches argument-list, doc and source-position metadata, and binds its root to a new
 * events__GT_host_day_entries instance. Returns the var.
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

/** Defines events->host-day-entries. */
public final class core$fn__29298 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.core", "events->host-day-entries");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "events"),
                        Symbol.intern(null, "previous-entry"), Symbol.intern(null, "infrastructure-nodes-set")))),
                RT.keyword(null, "doc"), "One host-day entry per UTC day of the events, each day's entry the previous entry of the next day.",
                RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj"));
        // update-host-day-entries-chain-for-target calls this var by name, so it gets whatever
        // root is bound here.
        v.bindRoot(new core$events__GT_host_day_entries());
        return v;
    }
}
