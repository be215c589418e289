/*
 * Reads one day's archived host_day file. The date is rebuilt from year, month and day, turned
 * into a Path by the utils filename function, and read as gzipped JSON; a missing file gives nil.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

public final class host_day$read_host_day_json_file extends AFunction {
    static final Var createHostDayFilename = RT.var("galvotor.pe-host-action-collector.utils", "create-host-day-filename");
    static final Var readGzippedJsonFile = RT.var("galvotor.pe-host-action-collector.utils", "read-gzipped-json-file");

    static int toInt(Object n) {
        return n instanceof Number ? ((Number) n).intValue() : Integer.parseInt(n.toString());
    }

    public Object invoke(Object location, Object prefix, Object year, Object month, Object day) {
        // toInt accepts numbers or numeric strings. An impossible date, such as month 13, makes
        // LocalDate.of throw DateTimeException.
        LocalDate date = LocalDate.of(toInt(year), toInt(month), toInt(day));
        Path path = (Path) createHostDayFilename.invoke(location, prefix, date);
        return Files.exists(path) ? readGzippedJsonFile.invoke(path) : null;
    }
}
