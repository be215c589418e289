/*
 * Deletes archived host-day files older than a configured number of months from a year/month
 * directory tree under the :host-day-archive-dir setting, and returns how many files were removed.
 * Year directories must be four digits and month directories two digits. Files must be named as
 * the configured prefix, a dash, a two-digit day and .json.gz; anything else is left alone. Each
 * month directory is removed if it is empty after its scan, and each year directory likewise after
 * its months. I/O errors escape unchecked.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class event$cleanup_old_year_month_day_files extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.event");
    private static final Var MAX_AGE_MONTHS = RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "default-host-day-max-age-months");
    private static final Var PREFIX = RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "default-host-day-archive-log-filename-prefix");

    public Object invoke(Object app_config) {
        Object dir = RT.get(app_config, RT.keyword(null, "host-day-archive-dir"));
        // A missing or non-directory setting means there is nothing to clean, which is reported as
        // zero deletions.
        if (dir == null || !Files.isDirectory(Paths.get(dir.toString()))) return 0L;
        // The cutoff is today's UTC date minus the max-age months. With 3 months, a file is
        // deleted only if its year, month and day form a date strictly before that cutoff.
        LocalDate cutoff = LocalDate.now(ZoneOffset.UTC).minusMonths(RT.longCast(MAX_AGE_MONTHS.deref()));
        // Quoting the prefix makes any regex characters in it literal, and the one group captures
        // the two-digit day.
        Pattern dayFile = Pattern.compile(Pattern.quote((String) PREFIX.deref()) + "-(\\d{2})\\.json\\.gz");
        long deleted = 0;
        try {
            for (Path year : subdirs(Paths.get(dir.toString()), "\\d{4}")) {
                for (Path month : subdirs(year, "\\d{2}")) {
                    try (DirectoryStream<Path> files = Files.newDirectoryStream(month)) {
                        for (Path file : files) {
                            Matcher m = dayFile.matcher(file.getFileName().toString());
                            if (m.matches() && isBefore(year, month, m.group(1), cutoff)) {
                                Files.delete(file);
                                deleted++;
                            }
                        }
                    }
                    // The month is checked for emptiness even when nothing was deleted, so an
                    // already empty month directory is removed too.
                    deleteIfEmpty(month);
                }
                deleteIfEmpty(year);
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        LOG.info("Deleted {} archive files older than {}", deleted, cutoff);
        return deleted;
    }

    /**
     * Copies the matching entries into a list, so the directory stream is closed before the caller
     * deletes files or directories beneath it.
     */
    private static Iterable<Path> subdirs(Path dir, String namePattern) throws IOException {
        try (DirectoryStream<Path> entries = Files.newDirectoryStream(dir, p -> Files.isDirectory(p) && p.getFileName().toString().matches(namePattern))) {
            List<Path> result = new ArrayList<>();
            entries.forEach(result::add);
            return result;
        }
    }

    /**
     * A name that is no real date, such as day 31 under month directory 02, makes LocalDate.of
     * throw, and the file is kept instead of failing the run.
     */
    private static boolean isBefore(Path year, Path month, String day, LocalDate cutoff) {
        try {
            return LocalDate.of(Integer.parseInt(year.getFileName().toString()), Integer.parseInt(month.getFileName().toString()),
                    Integer.parseInt(day)).isBefore(cutoff);
        } catch (DateTimeException e) {
            return false;
        }
    }

    /**
     * Deletes the directory only when it has no entries. The listing stream is closed before the
     * delete.
     */
    private static void deleteIfEmpty(Path dir) throws IOException {
        try (DirectoryStream<Path> entries = Files.newDirectoryStream(dir)) {
            if (entries.iterator().hasNext()) return;
        }
        Files.delete(dir);
    }
}
