/*
 * Runs the host-day summary query from host_day__init over an inclusive date range, reusing the
 * inDays filter from get_day_usage, and returns its rows unchanged in a vector.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class host_day$get_host_day_summary extends AFunction {
    static final Var identity = RT.var("clojure.core", "identity");
    public Object invoke(Object db, Object start, Object end) {
        Object q = host_day$get_day_usage.inDays(host_day__init.hostDaySummaryQueryVar.getRawRoot(), start, end);
        return host_day$get_host_day_entry.rows(db, q, identity.getRawRoot());
    }
}
