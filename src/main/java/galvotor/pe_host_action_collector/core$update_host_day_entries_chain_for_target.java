package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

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
                if (events == null) return 0L;
                Instant earliest = null;
                PersistentVector ids = PersistentVector.EMPTY;
                for (ISeq s = events; s != null; s = s.next()) {
                    Instant date = (Instant) RT.get(s.first(), schema__init.dateKeyword);
                    if (earliest == null || date.isBefore(earliest)) earliest = date;
                    ids = ids.cons(RT.get(s.first(), schema__init.idKeyword));
                }
                Object previous = getLatestEntry.invoke(tx, target, utils__init.INSTANT_TO_LOCAL_DATE.invoke(earliest));
                upsertEntries.invoke(tx, eventsToEntries.invoke(events, previous, infrastructure_nodes_set));
                markEventsProcessed.invoke(tx, ids);
                return (long) ids.count();
            }
        }, RT.map(RT.keyword(null, "isolation"), RT.keyword(null, "serializable")));
    }
}
