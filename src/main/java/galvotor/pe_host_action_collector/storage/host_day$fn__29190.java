/*
 * Installs get-last-activity-dates in the host-day namespace. invoke interns the Var, sets its
 * single-argument arglists (db), docstring and source-position metadata, binds a new
 * host_day$get_last_activity_dates as its root, and returns the Var.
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

/** Defines get-last-activity-dates. */
public final class host_day$fn__29190 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-last-activity-dates");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db")))),
                RT.keyword(null, "doc"), "A map of each target to the date of its last entry with activity.",
                RT.keyword(null, "line"), 320, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj"));
        // Running this again rebinds the same interned Var rather than creating a second one.
        v.bindRoot(new host_day$get_last_activity_dates());
        return v;
    }
}
