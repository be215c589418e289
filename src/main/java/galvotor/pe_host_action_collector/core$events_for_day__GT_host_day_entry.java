/*
 * Folds one day's events into a host-day entry. The first event seeds the entry, either from
 * scratch or from the previous entry, and each later event is then applied in order. Callers pass
 * non-empty day groups.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class core$events_for_day__GT_host_day_entry extends AFunction {
    public Object invoke(Object events, Object previous_entry, Object infrastructure_nodes_set) {
        ISeq s = RT.seq(events);
        Object entry = previous_entry == null
                ? core__init.firstEventWithoutPrevVar.invoke(s.first(), infrastructure_nodes_set)
                : core__init.firstEventWithPrevVar.invoke(s.first(), previous_entry, infrastructure_nodes_set);
        for (s = s.next(); s != null; s = s.next()) {
            entry = core__init.processSubsequentEventVar.invoke(s.first(), entry);
        }
        return entry;
    }
}
