/*
 * Repeats the inside processing step while it reports :processed. It returns the first other
 * result, or :shutting-down when the shutdown check turns true before a step.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class host_day$handle_host_day_entry_updates_with_retry extends AFunction {
    static final Keyword processed = RT.keyword(null, "processed");

    public Object invoke(Object db, Object is_shutting_down_QMARK_) {
        while (true) {
            if (is_shutting_down_QMARK_ != null && RT.booleanCast(((IFn) is_shutting_down_QMARK_).invoke())) return RT.keyword(null, "shutting-down");
            Object result = host_day__init.processInsideVar.invoke(db, 0L);
            // Keywords are interned, so identity works here; nil or any other value ends the loop.
            if (result != processed) return result;
        }
    }
}
