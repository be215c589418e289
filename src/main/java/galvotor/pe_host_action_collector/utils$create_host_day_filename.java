/*
 * Builds the Path <location>/<yyyy>/<MM>/<prefix>-<dd>.json.gz for a day. For day 5 of month 3
 * with prefix host-day, the last two parts are 03 and host-day-05.json.gz.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.nio.file.Paths;
import java.time.LocalDate;

public final class utils$create_host_day_filename extends AFunction {
    public Object invoke(Object file_location, Object prefix, Object day) {
        LocalDate date = (LocalDate) day;
        return Paths.get(file_location.toString(), String.format("%04d", date.getYear()), String.format("%02d", date.getMonthValue()),
                String.format("%s-%02d.json.gz", prefix, date.getDayOfMonth()));
    }
}
