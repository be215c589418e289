/*
 * Returns the host_day entry with the earliest date, or nil when the table is empty. Entries
 * sharing that date are ordered by target, so the smallest target wins.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_oldest_host_day_entry extends AFunction {
    public Object invoke(Object db) {
        Object q = orderBy.invoke(host_day__init.baseHostDaySelectionVar.getRawRoot(),
                Keyword.intern("host_day.date"), Keyword.intern("host_day.target"));
        return RT.first(hostDays(db, limit.invoke(q, 1)));
    }
}
