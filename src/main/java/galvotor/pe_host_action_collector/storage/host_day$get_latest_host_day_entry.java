/*
 * Finds one target's newest entry dated on or before date. It filters with <=, orders by date
 * descending and limits the result to one row, giving nil when no entry exists.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_latest_host_day_entry extends AFunction {
    public Object invoke(Object db, Object target, Object date) {
        Object q = where.invoke(host_day__init.baseHostDaySelectionVar.getRawRoot(), eq("host_day.target", target),
                RT.vector(Keyword.intern("<="), Keyword.intern("host_day.date"), localDate(date)));
        q = limit.invoke(orderBy.invoke(q, RT.vector(Keyword.intern("host_day.date"), Keyword.intern("desc"))), 1);
        return RT.first(hostDays(db, q));
    }
}
