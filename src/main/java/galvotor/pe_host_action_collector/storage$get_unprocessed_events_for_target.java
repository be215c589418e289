/*
 * Returns, as a vector of converted events, the earliest unprocessed events of one target, in date
 * then id order and capped at event-window-processing-size rows, so a target with more pending
 * events needs further calls after these are marked processed.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class storage$get_unprocessed_events_for_target extends AFunction {
    public Object invoke(Object db, Object target) {
        Object q = storage$get_events.where.invoke(storage__init.baseEventsSelectionVar.getRawRoot(),
                RT.vector(Keyword.intern("="), Keyword.intern("target"), target),
                RT.vector(Keyword.intern("="), Keyword.intern("processed"), false));
        q = storage$get_events.orderBy.invoke(q, Keyword.intern("date"), Keyword.intern("id"));
        q = storage$get_events.limit.invoke(q, storage__init.eventWindowProcessingSizeVar.getRawRoot());
        return storage$get_events.storedEvents(db, q);
    }
}
