/*
 * Installs write-yearly-summary! in the summary namespace. It finds or creates the Var, sets
 * metadata with the summary-dir, year and rows argument list and the source position, binds a new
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

/** Defines write-yearly-summary!. */
public final class summary$fn__30064 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.summary", "write-yearly-summary!");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "summary-dir"), Symbol.intern(null, "year"), Symbol.intern(null, "rows")))),
                RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/summary.clj"));
        // update-summary! calls this Var with the summary directory, the year and the rows
        // gathered from the month files.
        v.bindRoot(new summary$write_yearly_summary_BANG_());
        return v;
    }
}
