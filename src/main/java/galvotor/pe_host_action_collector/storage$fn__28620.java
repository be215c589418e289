/*
 * Interns the get-events var in the storage namespace and attaches its argument list, doc string
 * and source location as metadata. It then binds the var's root to a new get-events function and
 * returns the var.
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

/** Defines get-events. */
public final class storage$fn__28620 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage", "get-events");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "start"), Symbol.intern(null, "end"), Symbol.intern(null, "limit"), Symbol.intern(null, "offset")))),
                RT.keyword(null, "doc"), "Events whose date is in [start, end) (nil leaves that side open), by date then id.",
                RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage.clj"));
        // Invoking a var reads its current root, so Var fields held elsewhere, such as GET_EVENTS,
        // reach this function on their next call.
        v.bindRoot(new storage$get_events());
        return v;
    }
}
