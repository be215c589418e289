/*
 * Parses an ISO yyyy-MM-dd string; null or blank input gives null, and malformed text throws.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.LocalDate;

public final class utils$str__GT_LocalDate extends AFunction {
    public Object invoke(Object s) {
        if (s == null || s.toString().isBlank()) return null;
        return LocalDate.parse(s.toString());
    }
}
