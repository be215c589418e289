/*
 * Predicate that accepts nil, rejects any non-String, and accepts a String only if str->LocalDate
 * handles it without throwing a RuntimeException. The parsed value itself is discarded.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class parse_yaml$valid_date_or_empty_QMARK_ extends AFunction {
    static final Var strToLocalDate = RT.var("galvotor.pe-host-action-collector.utils", "str->LocalDate");

    public Object invoke(Object item) {
        if (item == null) return Boolean.TRUE;
        if (!(item instanceof String)) return Boolean.FALSE;
        try {
            strToLocalDate.invoke(item);
            return Boolean.TRUE;
        } catch (RuntimeException e) {
            return Boolean.FALSE;
        }
    }
}
