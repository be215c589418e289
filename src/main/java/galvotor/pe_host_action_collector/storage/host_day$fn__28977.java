/*
 * Installs delete-host-day-entries-for-day! in the host-day namespace. invoke interns the Var,
 * sets arglists (db date) and source-position metadata, binds a new
 * host_day$delete_host_day_entries_for_day_BANG_ as its root, and returns the Var.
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

/** Defines delete-host-day-entries-for-day!. */
public final class host_day$fn__28977 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "delete-host-day-entries-for-day!");
        // setMeta replaces the Var's whole metadata map, so only these keys remain afterwards.
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "date")))),
                RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        v.bindRoot(new host_day$delete_host_day_entries_for_day_BANG_());
        return v;
    }
}
