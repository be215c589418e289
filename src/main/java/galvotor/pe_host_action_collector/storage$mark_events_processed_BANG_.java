/*
 * Marks the given event ids processed with one update statement and returns the affected row count
 * as a long; a nil or empty id collection returns 0 without touching the database.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$mark_events_processed_BANG_ extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public Object invoke(Object db, Object ids) {
        if (RT.seq(ids) == null) return 0L;
        Object sql = ((IFn) storage__init.formatEventProcessedFieldUpdateQueryVar.getRawRoot()).invoke(ids);
        return ((Number) RT.first(execute.invoke(db, sql))).longValue();
    }
}
