/*
 * Installs upsert-host-day-entries! in the host-day namespace. invoke interns the Var, attaches
 * arglists (db entries) and source-position metadata, binds its root to a new
 * host_day$upsert_host_day_entries_BANG_, and returns the Var.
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

/** Defines upsert-host-day-entries!. */
public final class host_day$fn__28953 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "upsert-host-day-entries!");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "entries")))),
                RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // Binding happens after setMeta, so the metadata is already in place when the function
        // becomes the root.
        v.bindRoot(new host_day$upsert_host_day_entries_BANG_());
        return v;
    }
}
