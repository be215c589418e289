/*
 * Installs update-month! in the summary namespace. It finds or creates the Var, sets metadata
 * listing app-config, license, year-month and today together with the source position, binds a new
 * instance as the root and returns the Var.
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

/** Defines update-month!. */
public final class summary$fn__30095 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "update-month!");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "app-config"), Symbol.intern(null, "license"), Symbol.intern(null, "year-month"), Symbol.intern(null, "today")))),
                RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // update-summary! reaches update-month! through this Var for each month it refreshes.
        v.bindRoot(new summary$update_month_BANG_());
        return v;
    }
}
