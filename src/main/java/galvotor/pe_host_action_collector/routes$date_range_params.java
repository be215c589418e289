/*
 * Turns the start_date and end_date query parameters into a [start end] pair of LocalDates. end
 * defaults to today in UTC and start to 30 days before end. Unparseable values, or a range
 * rejected by utils__init.VALID_DATE_RANGE_P, throw a :parameter-validation ex-info, which the
 * middleware answers with 400.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import clojure.lang.Tuple;

import java.time.LocalDate;
import java.time.ZoneOffset;

public final class routes$date_range_params extends AFunction {
    public Object invoke(Object params) {
        LocalDate end = date(params, "end_date");
        if (end == null) end = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = date(params, "start_date");
        if (start == null) start = end.minusDays(30);
        // Defaults are applied before the check, so a start_date later than today with no end_date
        // is rejected.
        if (!RT.booleanCast(utils__init.VALID_DATE_RANGE_P.invoke(start, end))) {
            throw invalid("start_date " + start + " is after end_date " + end);
        }
        return Tuple.create(start, end);
    }

    /**
     * A null parse result lets the caller apply the default. Any RuntimeException while parsing,
     * as for "not-a-date", becomes a validation error naming the parameter and its value.
     */
    private static LocalDate date(Object params, String name) {
        Object value = RT.get(params, name);
        try {
            return (LocalDate) RT.var("galvotor.pe-host-action-collector.utils", "str->LocalDate").invoke(value);
        } catch (RuntimeException e) {
            throw invalid(name + " must be a date (YYYY-MM-DD), not " + value);
        }
    }

    private static ExceptionInfo invalid(String msg) {
        return new ExceptionInfo(msg, RT.map(RT.keyword(null, "kind"), RT.keyword(null, "parameter-validation")));
    }
}
