/*
 * Starts a new day's entry from the previous host-day entry, carrying over its enrollments,
 * removed flag and last_seen. The date becomes the event's UTC day, and the target and
 * infrastructure flag are refreshed. first_seen moves back only if the event is older. The event
 * itself is then applied through process-subsequent-event.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.RT;
import clojure.lang.Util;

public final class core$first_event_with_previous_entry__GT_host_day_entry extends AFunction {
    public Object invoke(Object _event, Object previous_host_day_entry, Object infrastructure_nodes_set) {
        Object target = RT.get(_event, schema__init.targetKeyword);
        Object date = RT.get(_event, schema__init.dateKeyword);
        Object first_seen = RT.get(previous_host_day_entry, schema__init.firstSeenKeyword);
        Object day = utils__init.INSTANT_TO_LOCAL_DATE.invoke(date);
        boolean sameDay = Util.equiv(day, RT.get(previous_host_day_entry, schema__init.dateKeyword));
        Object entry = ((Associative) previous_host_day_entry).assoc(schema__init.dateKeyword, day)
                .assoc(schema__init.targetKeyword, target)
                .assoc(schema__init.firstSeenKeyword, RT.booleanCast(core__init.olderDateVar.invoke(date, first_seen)) ? date : first_seen)
                .assoc(schema__init.hadActivityKeyword, sameDay && RT.booleanCast(RT.get(previous_host_day_entry, schema__init.hadActivityKeyword)))
                .assoc(schema__init.isInfrastructureKeyword, core__init.isInfrastructureVar.invoke(infrastructure_nodes_set, target));
        return core__init.processSubsequentEventVar.invoke(_event, entry);
    }
}
