/*
 * Interns get-earliest-unprocessed-event in the storage namespace, with metadata giving a single
 * db argument and its source location. It then binds the var's root to a new instance of the
 * matching function and returns the var.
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

/** Defines get-earliest-unprocessed-event. */
public final class storage$fn__28708 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage", "get-earliest-unprocessed-event");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db")))),
                RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage.clj"));
        // Invoking a var reads its current root, so Var fields held elsewhere reach this function
        // on their next call.
        v.bindRoot(new storage$get_earliest_unprocessed_event());
        return v;
    }
}
