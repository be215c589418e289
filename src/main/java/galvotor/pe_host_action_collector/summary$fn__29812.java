/*
 * Installs burst-limit-used? in the summary namespace. It finds or creates the Var, attaches
 * metadata with a license and usage argument list and the source position, binds a new instance as
 * the root and returns the Var.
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

/** Defines burst-limit-used?. */
public final class summary$fn__29812 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "burst-limit-used?");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "license"), Symbol.intern(null, "usage")))),
                RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // add-indications calls this Var with license and usage, matching the two-argument
        // arglists.
        v.bindRoot(new summary$burst_limit_used_QMARK_());
        return v;
    }
}
