/*
 * Installs get-unprocessed-events-for-target in the storage namespace. invoke interns the Var,
 * gives it arglists (db target) and source-position metadata, binds a new
 * storage$get_unprocessed_events_for_target as its root, and returns the Var.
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

/** Defines get-unprocessed-events-for-target. */
public final class storage$fn__28812 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage", "get-unprocessed-events-for-target");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "target")))),
                RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage.clj"));
        // RT.var returns the existing Var when the name is already interned, so running this again
        // rebinds that same Var.
        v.bindRoot(new storage$get_unprocessed_events_for_target());
        return v;
    }
}
