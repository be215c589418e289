/*
 * Groups events by their UTC local day, visits the days in ascending order, and folds each day's
 * events into one host-day entry. Each day's result is threaded in as the previous entry for the
 * next day. Returns the entries in day order, or an empty vector for no events.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class core$events__GT_host_day_entries extends AFunction {
    static final Var sortBy = RT.var("clojure.core", "sort-by");
    static final Var eventsForDay = RT.var("galvotor.pe-host-action-collector.core", "events-for-day->host-day-entry");

    public Object invoke(Object events, Object previous_entry, Object infrastructure_nodes_set) {
        Map<Object, List<Object>> days = new TreeMap<>();
        // Sorting by date first keeps each day's list oldest first, which the per-day fold relies
        // on; the TreeMap alone orders only the days.
        for (Object event : (Iterable<?>) sortBy.invoke(schema__init.dateKeyword, events)) {
            days.computeIfAbsent(utils__init.INSTANT_TO_LOCAL_DATE.invoke(RT.get(event, schema__init.dateKeyword)), d -> new ArrayList<>()).add(event);
        }
        IPersistentVector entries = PersistentVector.EMPTY;
        Object previous = previous_entry;
        for (List<Object> dayEvents : days.values()) {
            // Events on days D1 (two) and D3 (one) give two entries; D3 starts from D1's entry,
            // and no entry is made for D2.
            previous = eventsForDay.invoke(RT.seq(dayEvents), previous, infrastructure_nodes_set);
            entries = entries.cons(previous);
        }
        return entries;
    }
}
