package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.Instant;

/**
 * True when no first_seen is known yet or the date is strictly earlier; equal instants give false.
 */
public final class core$older_date_than_first_seen_QMARK_ extends AFunction {
    public Object invoke(Object date, Object first_seen) {
        return first_seen == null || ((Instant) date).isBefore((Instant) first_seen);
    }
}
