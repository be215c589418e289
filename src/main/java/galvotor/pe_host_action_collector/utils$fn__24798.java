/*
 * Installs str->LocalDate in the utils namespace. It finds or creates the Var, sets metadata with
 * its single argument s and the source position, binds a new instance as the root and returns the
 * Var.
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

/** Defines str->LocalDate. */
public final class utils$fn__24798 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.utils", "str->LocalDate");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))),
                RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        // The bound function returns nil for nil or blank text and parses anything else as an ISO
        // date.
        v.bindRoot(new utils$str__GT_LocalDate());
        return v;
    }
}
