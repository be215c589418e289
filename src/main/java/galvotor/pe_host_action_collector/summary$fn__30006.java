/*
 * Installs day-usage-for-month in the summary namespace. It finds or creates the Var, sets
 * metadata listing its four arguments (db, archive-dir, year-month, today) and the source
 * position, binds a new instance as the root and returns the Var.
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

/** Defines day-usage-for-month. */
public final class summary$fn__30006 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "day-usage-for-month");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "archive-dir"), Symbol.intern(null, "year-month"), Symbol.intern(null, "today")))),
                RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // update-month! holds this Var, so its next call runs the instance bound here.
        v.bindRoot(new summary$day_usage_for_month());
        return v;
    }
}
