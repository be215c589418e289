/*
 * Returns every HostDay entry of one date, as a vector ordered by target, using the base host_day
 * selection and the shared helpers of host_day$get_host_day_entry.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_host_day_entries_for_day extends AFunction {
    public Object invoke(Object db, Object date) {
        Object q = where.invoke(host_day__init.baseHostDaySelectionVar.getRawRoot(), eq("host_day.date", localDate(date)));
        return hostDays(db, orderBy.invoke(q, Keyword.intern("host_day.target")));
    }
}
