/*
 * Rebuilds one month's CSV. It fetches that month's day rows from the database and archive
 * directory named in app-config, annotates each row with the license indications, writes the rows
 * to the month file under summary-dir and returns the annotated rows.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class summary$update_month_BANG_ extends AFunction {
    private static final Var DAY_USAGE_FOR_MONTH = RT.var("galvotor.pe-host-action-collector.summary", "day-usage-for-month");
    private static final Var ADD_INDICATIONS = RT.var("galvotor.pe-host-action-collector.summary", "add-indications");
    private static final Var MONTH_FILE = RT.var("galvotor.pe-host-action-collector.summary", "month-file");
    private static final Var WRITE_MONTH_CSV = RT.var("galvotor.pe-host-action-collector.summary", "write-month-csv!");

    public Object invoke(Object app_config, Object license, Object year_month, Object today) {
        IPersistentVector rows = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(DAY_USAGE_FOR_MONTH.invoke(RT.get(app_config, RT.keyword(null, "db")),
                RT.get(app_config, RT.keyword(null, "host-day-archive-dir")), year_month, today)); s != null; s = s.next()) {
            // The rows keep the date order from day-usage-for-month, because cons on a vector
            // appends.
            rows = rows.cons(ADD_INDICATIONS.invoke(license, s.first()));
        }
        // The file is written before the method returns, so a later read of this month's CSV, as
        // in update-summary!, sees these rows.
        WRITE_MONTH_CSV.invoke(MONTH_FILE.invoke(RT.get(app_config, RT.keyword(null, "summary-dir")), year_month), rows);
        return rows;
    }
}
