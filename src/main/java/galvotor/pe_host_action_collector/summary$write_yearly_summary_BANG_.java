/*
 * Computes the yearly totals for the rows and writes them as JSON to <summary-dir>/<year>.json. It
 * creates missing directories, replaces any existing file and returns the totals map.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class summary$write_yearly_summary_BANG_ extends AFunction {
    private static final Var GENERATE_STRING = RT.var("cheshire.core", "generate-string");
    private static final Var YEARLY_SUMMARY = RT.var("galvotor.pe-host-action-collector.summary", "yearly-summary");

    public Object invoke(Object summary_dir, Object year, Object rows) {
        Object summary = YEARLY_SUMMARY.invoke(rows);
        Path file = Paths.get(summary_dir.toString(), year + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, (String) GENERATE_STRING.invoke(summary), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // sneakyThrow rethrows the IOException itself, unwrapped, even though invoke declares
            // no checked exception.
            throw Util.sneakyThrow(e);
        }
        return summary;
    }
}
