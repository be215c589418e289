/*
 * Installs mark-events-processed! in the storage namespace. invoke interns the Var, sets its
 * arglists (db ids) and source-position metadata, binds its root to a new
 * storage$mark_events_processed_BANG_, and returns the Var.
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

/** Defines mark-events-processed!. */
public final class storage$fn__28788 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage", "mark-events-processed!");
        // setMeta replaces any metadata the Var already had; it does not merge into it.
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "ids")))),
                RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage.clj"));
        v.bindRoot(new storage$mark_events_processed_BANG_());
        return v;
    }
}
