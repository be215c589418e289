/*
 * Refreshes the current month and the year-to-date JSON summary. Each refreshed month is rebuilt
 * with update-month!. Every month CSV from the first month through that month is then read back in
 * month order and passed to write-yearly-summary!, whose totals are returned.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class summary$update_summary_BANG_ extends AFunction {
    private static final Var UPDATE_MONTH = RT.var("galvotor.pe-host-action-collector.summary", "update-month!");
    private static final Var MONTH_FILE = RT.var("galvotor.pe-host-action-collector.summary", "month-file");
    private static final Var READ_MONTH_CSV = RT.var("galvotor.pe-host-action-collector.summary", "read-month-csv");
    private static final Var WRITE_YEARLY_SUMMARY = RT.var("galvotor.pe-host-action-collector.summary", "write-yearly-summary!");

    public Object invoke(Object app_config, Object license, Object today) {
        YearMonth current = YearMonth.from((LocalDate) today);
        YearMonth yesterday = YearMonth.from(((LocalDate) today).minusDays(1));
        // On the first day of a month, yesterday falls in the previous month, so that month is
        // completed first. On the first day of a year, that month belongs to the previous year, so
        // that year's summary is completed as well.
        if (!yesterday.equals(current)) updateMonthAndYear(app_config, license, yesterday, today);
        return updateMonthAndYear(app_config, license, current, today);
    }

    private static Object updateMonthAndYear(Object app_config, Object license, YearMonth current, Object today) {
        UPDATE_MONTH.invoke(app_config, license, current, today);
        Object summaryDir = RT.get(app_config, RT.keyword(null, "summary-dir"));
        List<Object> rows = new ArrayList<>();
        // Earlier months are read from their CSV files, not rebuilt, so their rows are whatever
        // was last written for them.
        for (int month = 1; month <= current.getMonthValue(); month++) {
            for (Object row : (Iterable<?>) READ_MONTH_CSV.invoke(MONTH_FILE.invoke(summaryDir, YearMonth.of(current.getYear(), month)))) {
                rows.add(row);
            }
        }
        return WRITE_YEARLY_SUMMARY.invoke(summaryDir, current.getYear(), PersistentVector.create(rows));
    }
}
