/*
 * Deletes every event dated on the UTC day of the given example event, covering the window from
 * that day's start up to the next day's start. It returns the delete count reported by storage.
 * When debug logging is on, it first counts the day's events and logs each one, read in windows of
 * the storage window size with date fields as strings.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public final class event$process_event_single_day extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.event");
    private static final Var COUNT_EVENTS = RT.var("galvotor.pe-host-action-collector.storage", "count-events");
    private static final Var DELETE_EVENTS = RT.var("galvotor.pe-host-action-collector.storage", "delete-events!");
    private static final Var WINDOW_SIZE = RT.var("galvotor.pe-host-action-collector.storage", "event-window-processing-size");

    public Object invoke(Object db, Object exemplar_event) {
        Instant start = ((Instant) RT.get(exemplar_event, RT.keyword(null, "date"))).truncatedTo(ChronoUnit.DAYS);
        Instant end = start.plus(1, ChronoUnit.DAYS);
        if (LOG.isDebugEnabled()) {
            Object total = COUNT_EVENTS.invoke(db, start, end);
            // Logging happens before the delete because the rows are gone afterwards, and the
            // count bounds the windowed reads.
            for (ISeq s = RT.seq(event__init.windowedEntriesForDayVar.invoke(db, start, end, WINDOW_SIZE.deref(), 0L, total));
                 s != null; s = s.next()) {
                LOG.debug("Deleting event {}", event__init.remapDateFieldsVar.invoke(s.first()));
            }
        }
        Object deleted = DELETE_EVENTS.invoke(db, start, end);
        LOG.info("Deleted {} events of {}", deleted, start);
        return deleted;
    }
}
