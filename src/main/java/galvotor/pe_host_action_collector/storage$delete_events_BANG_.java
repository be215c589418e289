/*
 * Deletes events in the start-inclusive, end-exclusive date window, reusing the window clauses of
 * get-events, and returns the deleted row count.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$delete_events_BANG_ extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var deleteFrom = RT.var("honey.sql.helpers", "delete-from");

    public Object invoke(Object db, Object start, Object end) {
        Object q = storage$get_events.inWindow(deleteFrom.invoke(Keyword.intern("events")), start, end);
        // execute! returns a sequence of update counts, and the first one is this statement's
        // count.
        return ((Number) RT.first(execute.invoke(db, storage$get_events.format.invoke(q)))).longValue();
    }
}
