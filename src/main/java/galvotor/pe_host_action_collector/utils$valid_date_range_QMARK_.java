/*
 * True when start is not after end, so two equal dates form a valid range.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.LocalDate;

public final class utils$valid_date_range_QMARK_ extends AFunction {
    public Object invoke(Object start, Object end) {
        return !((LocalDate) start).isAfter((LocalDate) end);
    }
}
