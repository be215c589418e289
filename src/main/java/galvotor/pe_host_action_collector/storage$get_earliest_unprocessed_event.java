/*
 * Finds the oldest unprocessed event: filters on processed = false, orders by date and then id so
 * equal dates resolve by id, limits to one row, and returns that converted event or nil when none
 * remain.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class storage$get_earliest_unprocessed_event extends AFunction {
    public Object invoke(Object db) {
        Object q = storage$get_events.where.invoke(storage__init.baseEventsSelectionVar.getRawRoot(),
                RT.vector(Keyword.intern("="), Keyword.intern("processed"), false));
        q = storage$get_events.limit.invoke(storage$get_events.orderBy.invoke(q, Keyword.intern("date"), Keyword.intern("id")), 1);
        return RT.first(storage$get_events.storedEvents(db, q));
    }
}
