/*
 * Installs get-latest-host-day-entry in the host-day namespace. invoke interns the Var, sets its
 * arglists (db target date), docstring and source-position metadata, binds a new
 * host_day$get_latest_host_day_entry as its root, and returns the Var.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Defines get-latest-host-day-entry. */
public final class host_day$fn__28883 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-latest-host-day-entry");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "target"), Symbol.intern(null, "date")))),
                RT.keyword(null, "doc"), "The target's latest entry on or before date, or nil.",
                RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // Each invoke binds a fresh instance, so callers that go through the Var pick up the new
        // root.
        v.bindRoot(new host_day$get_latest_host_day_entry());
        return v;
    }
}
