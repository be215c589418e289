/*
 * Returns the calendar date of an instant in UTC, whatever the JVM's default time zone.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class utils$Instant__GT_LocalDate extends AFunction {
    public Object invoke(Object i) {
        return LocalDate.ofInstant((Instant) i, ZoneOffset.UTC);
    }
}
