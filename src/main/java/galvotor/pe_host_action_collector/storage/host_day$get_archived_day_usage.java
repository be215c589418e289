/*
 * Loads a day's archived host_day entries and summarizes them. date is normalized to a LocalDate
 * and split into year, month and day for the read-host-day-json-file Var root; a non-empty result
 * is passed to archived-host-days->day-usage.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;

public final class host_day$get_archived_day_usage extends AFunction {
    static final Var archivedHostDaysToDayUsage = RT.var("galvotor.pe-host-action-collector.storage.host-day", "archived-host-days->day-usage");

    public Object invoke(Object location, Object prefix, Object date) {
        LocalDate day = host_day$get_host_day_entry.localDate(date);
        Object entries = ((IFn) host_day__init.readHostDayJsonFileVar.getRawRoot())
                .invoke(location, prefix, day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // RT.seq is nil for both a missing file's nil and an empty collection.
        if (RT.seq(entries) == null) return null;
        return archivedHostDaysToDayUsage.invoke(day, entries);
    }
}
