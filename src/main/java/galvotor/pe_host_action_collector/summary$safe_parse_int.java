/*
 * Turns a value into a long. Numbers are truncated with longValue, other values are trimmed and
 * parsed, and text that does not parse, including nil, gives 0.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

public final class summary$safe_parse_int extends AFunction {
    public Object invoke(Object val) {
        if (val instanceof Number) return ((Number) val).longValue();
        try {
            return Long.parseLong(String.valueOf(val).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
