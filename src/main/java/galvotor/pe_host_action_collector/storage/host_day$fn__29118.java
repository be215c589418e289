/*
 * Installs get-archived-day-usage in the host-day namespace. invoke interns the Var, sets arglists
 * (location prefix date), a docstring and source-position metadata, binds a new
 * host_day$get_archived_day_usage as its root, and returns the Var.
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

/** Defines get-archived-day-usage. */
public final class host_day$fn__29118 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-archived-day-usage");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "location"), Symbol.intern(null, "prefix"), Symbol.intern(null, "date")))),
                RT.keyword(null, "doc"), "The DayUsageRecord of date from its archive file, nil when it has no entries.",
                RT.keyword(null, "line"), 292, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // The function is bound only after its metadata is set, and the Var itself is the return
        // value.
        v.bindRoot(new host_day$get_archived_day_usage());
        return v;
    }
}
