/*
 * Returns a new vector of the current enrollments without the one named in the event details,
 * keeping the order of the rest and dropping every equal copy. An enrollment outside the
 * acceptable set is logged and removes nothing, even when it appears in the list.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class core$remove_enrollment_specified_in_event_details extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.core");

    public Object invoke(Object current_enrollments, Object event_details, Object target, Object id) {
        Object enrollment = RT.get(event_details, "enrollment");
        boolean known = RT.booleanCast(RT.contains(core__init.acceptableEnrollmentsSetVar.getRawRoot(), enrollment));
        if (!known) log.warn("Ignoring unknown enrollment {} of event {} for target {}", enrollment, id, target);
        IPersistentVector kept = PersistentVector.EMPTY;
        // Null current enrollments give an empty vector.
        for (Object s = RT.seq(current_enrollments); s != null; s = RT.next(s)) {
            Object e = RT.first(s);
            if (!(known && Util.equiv(e, enrollment))) kept = kept.cons(e);
        }
        return kept;
    }
}
