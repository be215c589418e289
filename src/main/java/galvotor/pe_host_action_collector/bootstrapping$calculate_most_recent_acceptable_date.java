/*
 * Picks the earlier of the first stored event's date and the first host-day's date, both as
 * Instants. It returns null only when both are absent. A host-day date is a LocalDate and is
 * widened to midnight UTC before comparing.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class bootstrapping$calculate_most_recent_acceptable_date extends AFunction {
    public Object invoke(Object maybe_first_event, Object maybe_first_host_day) {
        Instant event = maybe_first_event == null ? null : (Instant) RT.get(maybe_first_event, schema__init.dateKeyword);
        Instant hostDay = maybe_first_host_day == null ? null
                : ((LocalDate) RT.get(maybe_first_host_day, schema__init.dateKeyword)).atStartOfDay(ZoneOffset.UTC).toInstant();
        if (event == null) return hostDay;
        // On a tie isBefore is false, so the host-day instant is returned.
        return hostDay == null || event.isBefore(hostDay) ? event : hostDay;
    }
}
