/*
 * Builds the path of a month's CSV by formatting the year-month with the shared formatter var and
 * joining that name plus ".csv" onto the summary directory.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.nio.file.Paths;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public final class summary$month_file extends AFunction {
    public Object invoke(Object summary_dir, Object year_month) {
        // For example, if the formatter yields 2011-03, the result is <summary-dir>/2011-03.csv.
        return Paths.get(summary_dir.toString(), ((DateTimeFormatter) summary__init.yearMonthFormatterVar.deref()).format((YearMonth) year_month) + ".csv");
    }
}
