/*
 * Creates the scheduled job that archives host-day entries older than a configured age. Each pass
 * fetches the oldest entry. If that entry falls before the cutoff, the pass processes its day in a
 * JDBC transaction and moves the resulting temp file to its final path. The loop ends at shutdown,
 * when no entry or only a recent one remains, or when the same day comes back twice, and the job
 * returns the count of days archived.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.pe_host_action_collector.schema__init;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class host_day$create_host_day_cleanup_fn extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.host-day");
    static final Var getOldestEntry = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-oldest-host-day-entry");
    static final Var moveFile = RT.var("galvotor.pe-host-action-collector.utils", "move-file!");
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");

    public Object invoke(Object app_config, Object run_frequency_days) {
        Object db = RT.get(app_config, RT.keyword(null, "db"));
        Object isShuttingDown = RT.get(app_config, RT.keyword(null, "is-shutting-down?"));
        Object location = RT.get(app_config, RT.keyword(null, "host-day-archive-dir"));
        return new AFunction() {
            public Object invoke() {
                try {
                    Object prefix = host_day__init.defaultHostDayArchiveLogFilenamePrefixVar.getRawRoot();
                    // The cutoff is today in UTC minus the max age. With a max age of 30, an entry
                    // 31 days old is archived, while one exactly 30 days old ends the loop.
                    LocalDate cutoff = LocalDate.now(ZoneOffset.UTC).minusDays(RT.longCast(host_day__init.defaultHostDayArchiveMaxAgeDaysVar.getRawRoot()));
                    long archived = 0;
                    Object lastDay = null;
                    // When :is-shutting-down? is absent, the loop never stops for shutdown.
                    // Otherwise it is polled before each day.
                    while (isShuttingDown == null || !RT.booleanCast(((IFn) isShuttingDown).invoke())) {
                        Object oldest = getOldestEntry.invoke(db);
                        LocalDate day = oldest == null ? null : (LocalDate) RT.get(oldest, schema__init.dateKeyword);
                        // Stopping when the oldest day repeats keeps the loop from spinning if
                        // processing left that day's entries in place.
                        if (day == null || !day.isBefore(cutoff) || day.equals(lastDay)) break;
                        dbTransaction.invoke(db, new AFunction() {
                            public Object invoke(Object tx) {
                                Object files = host_day__init.processHostDaySingleDayVar.invoke(tx, oldest, prefix, location);
                                // The file move runs inside the transaction function, so if it
                                // throws, db-transaction* rolls back that day's database work.
                                return moveFile.invoke(RT.get(files, RT.keyword(null, "temp-file")), RT.get(files, RT.keyword(null, "final-file")));
                            }
                        });
                        lastDay = day;
                        archived++;
                    }
                    log.info("Archived {} days of host-day entries; next run in {} days", archived, run_frequency_days);
                    return archived;
                } catch (Exception e) {
                    // Any failure is logged and yields null, so the count of days already archived
                    // in this run is not returned.
                    log.error("Archiving host-day entries failed", e);
                    return null;
                }
            }
        };
    }
}
