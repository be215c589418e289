package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class bootstrapping$calculate_most_recent_acceptable_date extends AFunction {
    static final Keyword DATE = Keyword.intern("date");

    public Object invoke(Object maybe_first_event, Object maybe_first_host_day) {
        Instant event = maybe_first_event == null ? null : (Instant) RT.get(maybe_first_event, DATE);
        Instant hostDay = maybe_first_host_day == null ? null
                : ((LocalDate) RT.get(maybe_first_host_day, DATE)).atStartOfDay(ZoneOffset.UTC).toInstant();
        if (event == null) return hostDay;
        return hostDay == null || event.isBefore(hostDay) ? event : hostDay;
    }
}
