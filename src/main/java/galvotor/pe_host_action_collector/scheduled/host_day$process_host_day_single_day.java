/*
 * Archives one day of host-day entries. It reads all entries for the date of found_day, converts
 * them to JSON-ready maps and writes them as gzip-compressed UTF-8 JSON to a new temporary file in
 * log_file_location. It then deletes those entries from the database. It returns the temporary
 * path together with the final archive file name, and renames nothing itself.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.pe_host_action_collector.schema__init;
import galvotor.pe_host_action_collector.utils__init;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPOutputStream;

public final class host_day$process_host_day_single_day extends AFunction {
    static final Var getEntriesForDay = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-host-day-entries-for-day");
    static final Var deleteEntriesForDay = RT.var("galvotor.pe-host-action-collector.storage.host-day", "delete-host-day-entries-for-day!");
    static final Var createTemporaryFile = RT.var("galvotor.pe-host-action-collector.utils", "create-temporary-file");
    static final Var generateStream = RT.var("cheshire.core", "generate-stream");
    static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object db, Object found_day, Object log_file_name_prefix, Object log_file_location) {
        Object day = RT.get(found_day, schema__init.dateKeyword);
        // mapv builds the whole vector now, so every row is in memory before the rows are deleted
        // below.
        Object archived = mapv.invoke(host_day__init.remapHostDayFieldsVar.getRawRoot(), getEntriesForDay.invoke(db, day));
        Path temp = (Path) createTemporaryFile.invoke(log_file_location, log_file_name_prefix);
        // Closing the writer flushes it and writes the gzip trailer, so the file is complete
        // before the delete runs.
        try (Writer out = new OutputStreamWriter(new GZIPOutputStream(Files.newOutputStream(temp)), StandardCharsets.UTF_8)) {
            generateStream.invoke(archived, out);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        // Reached only after a successful write, since a write failure throws first and leaves the
        // rows in place.
        deleteEntriesForDay.invoke(db, day);
        return RT.map(RT.keyword(null, "temp-file"), temp,
                RT.keyword(null, "final-file"), utils__init.CREATE_HOST_DAY_FILENAME.invoke(log_file_location, log_file_name_prefix, day));
    }
}
