/*
 * Installs write-month-csv! in the summary namespace. It finds or creates the Var, sets metadata
 * with the path and rows argument list and the source position, binds a new instance as the root
 * and returns the Var.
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

/** Defines write-month-csv!. */
public final class summary$fn__29921 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "write-month-csv!");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "rows")))),
                RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // update-month! calls this Var with the month file path and the annotated rows.
        v.bindRoot(new summary$write_month_csv_BANG_());
        return v;
    }
}
