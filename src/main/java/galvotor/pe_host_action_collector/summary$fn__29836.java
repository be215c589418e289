/*
 * Installs overburst-limit-exceeded? in the summary namespace. It finds or creates the Var, sets
 * metadata listing the license and usage arguments and the source position, binds a new instance
 * as the root and returns the Var.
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

/** Defines overburst-limit-exceeded?. */
public final class summary$fn__29836 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "overburst-limit-exceeded?");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "license"), Symbol.intern(null, "usage")))),
                RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // The bound predicate is true when total nodes exceed twice the licensed node count.
        v.bindRoot(new summary$overburst_limit_exceeded_QMARK_());
        return v;
    }
}
