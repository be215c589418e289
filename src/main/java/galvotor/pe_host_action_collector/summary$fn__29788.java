/*
 * Installs license-expired? in the summary namespace. It finds or creates the Var, attaches
 * metadata giving its argument list and source position, binds the root to a new predicate and
 * returns the Var.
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

/** Defines license-expired?. */
public final class summary$fn__29788 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "license-expired?");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "license")))),
                RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // bindRoot changes the value seen by every thread without its own binding, so
        // add-indications, which holds this Var, calls the new function.
        v.bindRoot(new summary$license_expired_QMARK_());
        return v;
    }
}
