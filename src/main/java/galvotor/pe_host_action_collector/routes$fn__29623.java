/*
 * Creates or finds the date-range-params var in the routes namespace. It attaches the params
 * arglist, a docstring and the source location, then binds the root to a new
 * routes$date_range_params. Report handlers in api_routes look the var up by name on every
 * request, so this binding must exist before the first usage or summary request.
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

/** Defines date-range-params. */
public final class routes$fn__29623 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.routes", "date-range-params");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params")))),
                RT.keyword(null, "doc"), "The [start end] LocalDates of the start_date and end_date query parameters: end defaults to\n  today, start to 30 days before end. Throws a :parameter-validation ex-info when they are not\n  dates or start is after end.",
                RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj"));
        v.bindRoot(new routes$date_range_params());
        return v;
    }
}
