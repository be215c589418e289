/*
 * Fills gaps in the host-day table up to today's UTC date, and marks hosts removed once they have
 * been inactive longer than the purge age. For each target among the latest entries before
 * tomorrow, a serializable transaction reads that target's latest entry. It writes a copy with
 * had-activity false for every following day through today, stopping with a removed entry once the
 * purge age is passed. Conflicts recognized by the Postgres code translation skip that target,
 * other errors propagate, and the number of entries written is returned.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.pe_host_action_collector.schema__init;
import galvotor.pe_host_action_collector.utils__init;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class host_day$inject_missing_host_days extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.host-day");
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var getLatestEntriesBefore = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-latest-entries-before");
    static final Var getLastActivityDates = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-last-activity-dates");
    static final Var getLatestEntry = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-latest-host-day-entry");
    static final Var upsertEntries = RT.var("galvotor.pe-host-action-collector.storage.host-day", "upsert-host-day-entries!");

    public Object invoke(Object db, Object is_shutting_down_QMARK_, Object purge_age_in_days) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long purgeAge = RT.longCast(purge_age_in_days);
        // Read once, outside the per-target transactions, then looked up by target.
        Object lastActivity = getLastActivityDates.invoke(db);
        long inserted = 0;
        for (ISeq s = RT.seq(getLatestEntriesBefore.invoke(db, today.plusDays(1))); s != null; s = s.next()) {
            // Shutdown is checked before each target, and the count written so far is returned.
            if (is_shutting_down_QMARK_ != null && RT.booleanCast(((IFn) is_shutting_down_QMARK_).invoke())) break;
            Object target = RT.get(s.first(), schema__init.targetKeyword);
            try {
                inserted += RT.longCast(dbTransaction.invoke(db, new AFunction() {
                    public Object invoke(Object tx) {
                        Object latest = getLatestEntry.invoke(tx, target, today);
                        // No latest entry, or one already marked removed, leaves nothing to carry
                        // forward.
                        if (latest == null || RT.booleanCast(RT.get(latest, schema__init.removedKeyword))) return 0L;
                        Object active = RT.get(lastActivity, target);
                        // Without a recorded last activity date, the first-seen instant converted
                        // to a date is used instead.
                        LocalDate lastActive = (LocalDate) (active != null ? active
                                : utils__init.INSTANT_TO_LOCAL_DATE.invoke(RT.get(latest, schema__init.firstSeenKeyword)));
                        Associative carried = ((Associative) latest).assoc(schema__init.hadActivityKeyword, false);
                        IPersistentVector entries = PersistentVector.EMPTY;
                        for (LocalDate d = ((LocalDate) RT.get(latest, schema__init.dateKeyword)).plusDays(1); !d.isAfter(today); d = d.plusDays(1)) {
                            // Example with purge age 30: lastActive is 29 days before the latest
                            // entry's date. The next day is 30 days on and gets a normal copy. The
                            // day after is 31 days on, so it gets a removed entry with no
                            // enrollments and the loop ends.
                            if (ChronoUnit.DAYS.between(lastActive, d) > purgeAge) {
                                log.info("Purging {}, inactive since {}", target, lastActive);
                                entries = entries.cons(carried.assoc(schema__init.dateKeyword, d).assoc(schema__init.removedKeyword, true)
                                        .assoc(schema__init.enrollmentsKeyword, PersistentVector.EMPTY));
                                break;
                            }
                            entries = entries.cons(carried.assoc(schema__init.dateKeyword, d));
                        }
                        // The upsert is skipped when the latest entry is already dated today,
                        // because the loop adds nothing then.
                        if (entries.count() > 0) upsertEntries.invoke(tx, entries);
                        return (long) entries.count();
                    }
                }, RT.map(RT.keyword(null, "isolation"), RT.keyword(null, "serializable"))));
            } catch (Exception e) {
                // The root cause is inspected because the SQL error can arrive wrapped in other
                // exceptions.
                Object cause = utils__init.ROOT_CAUSE.invoke(e);
                // Only SQL errors whose state maps to a known code are skipped; anything else ends
                // the whole run.
                if (!(cause instanceof SQLException) || host_day__init.translatePostgresExceptionCodesVar.invoke(cause) == null) throw e;
                log.info("Skipping the host-day injection of {} after a transaction conflict; the next run does it", target);
            }
        }
        return inserted;
    }
}
