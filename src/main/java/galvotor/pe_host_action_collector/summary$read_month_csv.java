/*
 * Reads a month CSV back into a vector of row maps, one map per data line. Each map is keyed by
 * the header's column names turned into keywords. The date column becomes a LocalDate, the three
 * indication columns become booleans, and every other column goes through the shared safe integer
 * parser. A missing or empty file yields an empty vector, and I/O errors are rethrown unchecked.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Set;

public final class summary$read_month_csv extends AFunction {
    private static final Var READ_CSV = RT.var("clojure.data.csv", "read-csv");

    public Object invoke(Object path) {
        // A month that has no file yet reads as no rows rather than as an error.
        if (!Files.exists((Path) path)) return PersistentVector.EMPTY;
        Set<Keyword> flags = Set.of(schema__init.licenseExpiredKeyword, schema__init.burstLimitUsedKeyword, schema__init.overburstLimitExceededKeyword);
        IPersistentVector rows = PersistentVector.EMPTY;
        try (Reader reader = Files.newBufferedReader((Path) path, StandardCharsets.UTF_8)) {
            // The seq from read-csv is walked inside the try, so the reader is still open while
            // lines are pulled from it.
            ISeq lines = RT.seq(READ_CSV.invoke(reader));
            if (lines == null) return rows;
            Object header = lines.first();
            for (ISeq l = lines.next(); l != null; l = l.next()) {
                Object row = PersistentArrayMap.EMPTY;
                for (int i = 0; i < RT.count(header); i++) {
                    // The header names have no namespace, so a column named license-expired
                    // becomes :license-expired, and the flag and date checks compare against those
                    // keywords.
                    Keyword k = Keyword.intern((String) RT.nth(header, i));
                    // If a line has fewer cells than the header, the missing trailing cells are
                    // read as empty strings instead of failing on nth.
                    String v = (String) RT.nth(l.first(), i, "");
                    Object value = k == schema__init.dateKeyword ? LocalDate.parse(v)
                            : flags.contains(k) ? Boolean.valueOf(v)
                            : summary__init.safeParseIntVar.invoke(v);
                    row = RT.assoc(row, k, value);
                }
                // Calling cons on a vector appends at the end, so the rows keep their file order.
                rows = rows.cons(row);
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return rows;
    }
}
