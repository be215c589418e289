/*
 * Builds a target's first entry from one event. Date is the event's UTC day, first_seen and
 * last_seen are the event instant, enrollments are empty and removed and had_activity are false;
 * the infrastructure flag comes from the set. The event is then applied like any other, so its
 * type can set enrollments and activity.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class core$first_event_without_previous_entry__GT_host_day_entry extends AFunction {
    public Object invoke(Object _event, Object infrastructure_nodes_set) {
        Object target = RT.get(_event, schema__init.targetKeyword);
        Object date = RT.get(_event, schema__init.dateKeyword);
        Object entry = RT.map(schema__init.dateKeyword, utils__init.INSTANT_TO_LOCAL_DATE.invoke(date),
                schema__init.targetKeyword, target,
                schema__init.firstSeenKeyword, date,
                schema__init.removedKeyword, false,
                schema__init.enrollmentsKeyword, PersistentVector.EMPTY,
                schema__init.hadActivityKeyword, false,
                schema__init.isInfrastructureKeyword, core__init.isInfrastructureVar.invoke(infrastructure_nodes_set, target),
                schema__init.lastSeenKeyword, date);
        return core__init.processSubsequentEventVar.invoke(_event, entry);
    }
}
