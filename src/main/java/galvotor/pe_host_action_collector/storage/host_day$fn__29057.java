/*
 * Installs get-host-day-summary in the host-day namespace. invoke interns the Var, sets its
 * arglists (db start end), docstring and source-position metadata, binds a new
 * host_day$get_host_day_summary as its root, and returns the Var.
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

/** Defines get-host-day-summary. */
public final class host_day$fn__29057 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-host-day-summary");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "start"), Symbol.intern(null, "end")))),
                RT.keyword(null, "doc"), "SummaryDayRows of the days from start to end, both included.",
                RT.keyword(null, "line"), 236, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // RT.var reuses an already interned Var, so repeating this replaces the root in place.
        v.bindRoot(new host_day$get_host_day_summary());
        return v;
    }
}
