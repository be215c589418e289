/*
 * Installs archived-host-days->day-usage in the host-day namespace. invoke interns the Var, gives
 * it arglists (date entries), a docstring and source-position metadata, binds a new
 * host_day$archived_host_days__GT_day_usage as its root, and returns the Var.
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

/** Defines archived-host-days->day-usage. */
public final class host_day$fn__29086 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "archived-host-days->day-usage");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "date"), Symbol.intern(null, "entries")))),
                RT.keyword(null, "doc"), "The DayUsageRecord that monthly-day-usage-query gives for the day, computed from its archived entries.",
                RT.keyword(null, "line"), 272, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // host_day$get_archived_day_usage looks up this Var by name, so the root bound here is
        // what it calls.
        v.bindRoot(new host_day$archived_host_days__GT_day_usage());
        return v;
    }
}
