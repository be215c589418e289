/*
 * Runs the monthly-day-usage query held by host_day__init, restricted to a date range. It returns
 * the rows in a vector, with each :date converted to a LocalDate.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import galvotor.pe_host_action_collector.schema__init;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_day_usage extends AFunction {
    /**
     * Both bounds are inclusive and where combines them with AND. For example, giving the same day
     * as start and end selects just that day.
     */
    static Object inDays(Object q, Object start, Object end) {
        return where.invoke(q, RT.vector(Keyword.intern(">="), Keyword.intern("host_day.date"), localDate(start)),
                RT.vector(Keyword.intern("<="), Keyword.intern("host_day.date"), localDate(end)));
    }

    public Object invoke(Object db, Object start, Object end) {
        return rows(db, inDays(host_day__init.monthlyDayUsageQueryVar.getRawRoot(), start, end), new AFunction() {
            public Object invoke(Object row) {
                return RT.assoc(row, schema__init.dateKeyword, localDate(RT.get(row, schema__init.dateKeyword)));
            }
        });
    }
}
