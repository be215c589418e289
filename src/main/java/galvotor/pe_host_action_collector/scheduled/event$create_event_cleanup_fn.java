/*
 * Builds the no-argument task that removes old events, reading the database and shutdown check
 * from the app config once. Each run deletes events one day at a time, oldest first, until none
 * are older than the cutoff, then runs the archive file cleanup. Any Exception is logged and the
 * run returns nil.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public final class event$create_event_cleanup_fn extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.event");
    private static final Var GET_EVENTS = RT.var("galvotor.pe-host-action-collector.storage", "get-events");
    private static final Keyword DB = RT.keyword(null, "db");
    private static final Keyword DATE = RT.keyword(null, "date");
    private static final Keyword IS_SHUTTING_DOWN = RT.keyword(null, "is-shutting-down?");

    public Object invoke(Object app_config, Object run_frequency_days) {
        Object db = RT.get(app_config, DB);
        IFn shuttingDown = (IFn) RT.get(app_config, IS_SHUTTING_DOWN);
        return new AFunction() {
            public Object invoke() {
                try {
                    // Truncating to whole UTC days puts the cutoff on a day boundary. Deleting the
                    // full day of any event before it therefore never touches events at or after
                    // the cutoff.
                    Instant cutoff = Instant.now().truncatedTo(ChronoUnit.DAYS)
                            .minus(RT.longCast(event__init.defaultEventMaxAgeDaysVar.deref()), ChronoUnit.DAYS);
                    Object previousDay = null;
                    // Without an is-shutting-down? function, the loop runs until no old events
                    // remain.
                    while (shuttingDown == null || !RT.booleanCast(shuttingDown.invoke())) {
                        // An open start, the cutoff as end, limit 1 and offset 0 fetch the single
                        // oldest event before the cutoff.
                        Object oldest = RT.first(GET_EVENTS.invoke(db, null, cutoff, 1L, 0L));
                        if (oldest == null) break;
                        Object day = ((Instant) RT.get(oldest, DATE)).truncatedTo(ChronoUnit.DAYS);
                        // Seeing the same day twice means the previous delete left that day's
                        // events in place, and stopping here prevents an endless loop.
                        if (day.equals(previousDay)) {
                            LOG.warn("Events of {} were not deleted; stopping event cleanup", day);
                            break;
                        }
                        event__init.processEventSingleDayVar.invoke(db, oldest);
                        previousDay = day;
                    }
                    event__init.cleanupOldYearMonthDayFilesVar.invoke(app_config);
                    // run_frequency_days is only reported in this message; this function schedules
                    // nothing.
                    LOG.info("Event cleanup done; next run in {} day(s)", run_frequency_days);
                } catch (Exception e) {
                    LOG.error("Event cleanup failed", e);
                }
                return null;
            }
        };
    }
}
