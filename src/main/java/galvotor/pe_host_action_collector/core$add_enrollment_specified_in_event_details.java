/*
 * Adds the enrollment named in the event details to the target's enrollment vector. It is added
 * only when it is in the acceptable set and not already present, and the order of first addition
 * is kept. An unknown enrollment is logged with the event id and target, and the vector is left as
 * it was.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class core$add_enrollment_specified_in_event_details extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.core");

    public Object invoke(Object current_enrollments, Object event_details, Object target, Object id) {
        // A null list starts as an empty vector; any other collection is turned into a vector.
        IPersistentVector enrollments = current_enrollments == null ? PersistentVector.EMPTY : LazilyPersistentVector.create(current_enrollments);
        // Details are read with the string key "enrollment", not a keyword.
        Object enrollment = RT.get(event_details, "enrollment");
        if (!RT.booleanCast(RT.contains(core__init.acceptableEnrollmentsSetVar.getRawRoot(), enrollment))) {
            log.warn("Ignoring unknown enrollment {} of event {} for target {}", enrollment, id, target);
            return enrollments;
        }
        // A linear scan with equiv keeps duplicates out: [a] plus a stays [a], while [a] plus b
        // gives [a b].
        for (Object e : (Iterable<?>) enrollments) {
            if (Util.equiv(e, enrollment)) return enrollments;
        }
        return enrollments.cons(enrollment);
    }
}
