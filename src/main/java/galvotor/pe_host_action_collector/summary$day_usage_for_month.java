/*
 * Collects one usage row per day of a month, up to today. Rows come from the database for the
 * whole day range, and days the database lacks are filled from the archive directory when one is
 * given. A TreeMap keyed by LocalDate keeps the result in date order with at most one row per day.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

public final class summary$day_usage_for_month extends AFunction {
    private static final Var GET_DAY_USAGE = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-day-usage");
    private static final Var GET_ARCHIVED_DAY_USAGE = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-archived-day-usage");
    private static final Var MONTH_DAYS = RT.var("galvotor.pe-host-action-collector.summary", "month-days");
    private static final String ARCHIVE_PREFIX = "host-day";

    public Object invoke(Object db, Object archive_dir, Object year_month, Object today) {
        Object days = MONTH_DAYS.invoke(year_month, today);
        // A month that starts after today has no days, so the empty vector is returned without a
        // database call.
        if (RT.count(days) == 0) return PersistentVector.EMPTY;
        Map<LocalDate, Object> byDay = new TreeMap<>();
        // One query covers the first through the last listed day; a later row with the same date
        // replaces an earlier one.
        for (ISeq s = RT.seq(GET_DAY_USAGE.invoke(db, RT.first(days), RT.nth(days, RT.count(days) - 1))); s != null; s = s.next()) {
            byDay.put(toLocalDate(RT.get(s.first(), schema__init.dateKeyword)), s.first());
        }
        if (archive_dir != null) {
            for (ISeq s = RT.seq(days); s != null; s = s.next()) {
                // Days already found in the database are never looked up in the archive.
                if (byDay.containsKey(s.first())) continue;
                Object archived = GET_ARCHIVED_DAY_USAGE.invoke(archive_dir, ARCHIVE_PREFIX, s.first());
                if (archived != null) byDay.put((LocalDate) s.first(), archived);
            }
        }
        IPersistentVector rows = PersistentVector.EMPTY;
        // cons on a vector appends, so the rows stay in ascending date order.
        for (Object row : byDay.values()) rows = rows.cons(row);
        return rows;
    }

    /**
     * Database rows may carry java.sql.Date; converting them makes their keys match the LocalDate
     * days used in the archive check.
     */
    private static LocalDate toLocalDate(Object date) {
        return date instanceof java.sql.Date ? ((java.sql.Date) date).toLocalDate() : (LocalDate) date;
    }
}
