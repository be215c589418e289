/*
 * Within one serializable JDBC transaction, loads the target's unprocessed events and groups them
 * by UTC day. For each day in ascending order, it fetches the latest stored entry for that target
 * and day, builds that day's entry and upserts it. It then marks every loaded event processed and
 * returns how many there were. Days go oldest first, so an earlier day's upsert is written before
 * a later day's previous entry is looked up.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class core$update_host_day_entries_chain_for_target extends AFunction {
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var getUnprocessedEvents = RT.var("galvotor.pe-host-action-collector.storage", "get-unprocessed-events-for-target");
    static final Var markEventsProcessed = RT.var("galvotor.pe-host-action-collector.storage", "mark-events-processed!");
    static final Var getLatestEntry = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-latest-host-day-entry");
    static final Var upsertEntries = RT.var("galvotor.pe-host-action-collector.storage.host-day", "upsert-host-day-entries!");
    static final Var eventsToEntries = RT.var("galvotor.pe-host-action-collector.core", "events->host-day-entries");

    public Object invoke(Object db, Object target, Object infrastructure_nodes_set) {
        return dbTransaction.invoke(db, new AFunction() {
            public Object invoke(Object tx) {
                ISeq events = RT.seq(getUnprocessedEvents.invoke(tx, target));
                // With no unprocessed events, nothing is upserted or marked and 0 is returned.
                if (events == null) return 0L;
                Map<Object, List<Object>> days = new TreeMap<>();
                PersistentVector ids = PersistentVector.EMPTY;
                for (ISeq s = events; s != null; s = s.next()) {
                    // Each day keeps the order the storage returned, and events->host-day-entries
                    // re-sorts it by date.
                    days.computeIfAbsent(utils__init.INSTANT_TO_LOCAL_DATE.invoke(RT.get(s.first(), schema__init.dateKeyword)), d -> new ArrayList<>()).add(s.first());
                    // Ids are gathered for all days in this same pass, so every loaded event is
                    // marked, whichever day it fell on.
                    ids = ids.cons(RT.get(s.first(), schema__init.idKeyword));
                }
                for (Map.Entry<Object, List<Object>> day : days.entrySet()) {
                    // A null previous entry makes the fold start from scratch for this target.
                    Object previous = getLatestEntry.invoke(tx, target, day.getKey());
                    // Each call gets one day's events, so it yields a single-entry vector.
                    upsertEntries.invoke(tx, eventsToEntries.invoke(RT.seq(day.getValue()), previous, infrastructure_nodes_set));
                }
                // Marking comes last, inside the same transaction, so an exception in any upsert
                // rolls everything back and leaves the events unprocessed.
                markEventsProcessed.invoke(tx, ids);
                return (long) ids.count();
            }
        }, RT.map(RT.keyword(null, "isolation"), RT.keyword(null, "serializable")));
    }
}
