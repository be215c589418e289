/*
 * Applies one event to a host-day entry and returns the updated entry. "add" and "action" events
 * add the named enrollment and clear removed. "remove" drops it and sets removed once none remain.
 * Any other type leaves enrollments and removed as they were. had_activity turns true on an
 * "action" and stays true, and last_seen only moves forward.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.RT;

import java.time.Instant;

public final class core$process_subsequent_event extends AFunction {
    public Object invoke(Object _event, Object previous_host_day_entry) {
        Object id = RT.get(_event, schema__init.idKeyword);
        Object type = RT.get(_event, schema__init.typeKeyword);
        Object details = RT.get(_event, schema__init.detailsKeyword);
        Instant date = (Instant) RT.get(_event, schema__init.dateKeyword);
        Object target = RT.get(previous_host_day_entry, schema__init.targetKeyword);
        Object enrollments = RT.get(previous_host_day_entry, schema__init.enrollmentsKeyword);
        Instant last_seen = (Instant) RT.get(previous_host_day_entry, schema__init.lastSeenKeyword);
        boolean removed = RT.booleanCast(RT.get(previous_host_day_entry, schema__init.removedKeyword));
        boolean hadActivity = RT.booleanCast(RT.get(previous_host_day_entry, schema__init.hadActivityKeyword));
        // type is compared as a string, so a keyword type matches no branch.
        if ("add".equals(type) || "action".equals(type)) {
            enrollments = core__init.addEnrollmentVar.invoke(enrollments, details, target, id);
            removed = false;
        } else if ("remove".equals(type)) {
            enrollments = core__init.removeEnrollmentVar.invoke(enrollments, details, target, id);
            // [a] minus a gives [] and removed true; [a b] minus a gives [b] and removed false.
            removed = RT.count(enrollments) == 0;
        }
        Associative entry = (Associative) previous_host_day_entry;
        // Enrollments are rebuilt as a vector whatever collection the helpers returned; an empty
        // or null result becomes an empty vector.
        return entry.assoc(schema__init.enrollmentsKeyword, RT.vector(RT.seqToArray(RT.seq(enrollments))))
                .assoc(schema__init.removedKeyword, removed)
                .assoc(schema__init.hadActivityKeyword, hadActivity || "action".equals(type))
                .assoc(schema__init.lastSeenKeyword, last_seen == null || date.isAfter(last_seen) ? date : last_seen);
    }
}
