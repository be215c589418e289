/*
 * Checks the utils namespace: date and instant parsing, date-range checks, root-cause lookup
 * across chained SQL exceptions, and the dated path layout and gzip JSON reading used for host-day
 * archive files. The namespace is required once before all tests, and each function is looked up
 * by name when it is used.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.zip.GZIPOutputStream;

import static org.junit.jupiter.api.Assertions.*;

class UtilsTest {
    static final String NS = "galvotor.pe-host-action-collector.utils";

    static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void parsesDatesAndRanges() {
        assertEquals(LocalDate.of(2024, 2, 3), fn("str->LocalDate").invoke("2024-02-03"));
        // A blank string gives null rather than an exception; an out-of-range month throws.
        assertNull(fn("str->LocalDate").invoke(" "));
        assertThrows(RuntimeException.class, () -> fn("str->LocalDate").invoke("2024-13-01"));
        // A bare date parses as midnight UTC.
        assertEquals(Instant.parse("2024-02-03T00:00:00Z"), fn("str->Instant").invoke("2024-02-03"));
        // An offset time is converted to UTC: 10:00 at +02:00 becomes 08:00Z.
        assertEquals(Instant.parse("2024-02-03T08:00:00Z"), fn("str->Instant").invoke("2024-02-03T10:00:00+02:00"));
        assertThrows(RuntimeException.class, () -> fn("str->Instant").invoke("yesterday"));
        // An equal start and end is a valid range; a start one day after the end is not.
        assertEquals(true, fn("valid-date-range?").invoke(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 1)));
        assertEquals(false, fn("valid-date-range?").invoke(LocalDate.of(2024, 1, 2), LocalDate.of(2024, 1, 1)));
    }

    @Test
    void rootCauseFollowsNextExceptionsThenCauses() {
        RuntimeException last = new RuntimeException("last");
        SQLException top = new SQLException("top");
        // The chain runs from top to its next exception and then to that exception's cause, so the
        // expected root is two steps down, not top's own cause.
        top.setNextException(new SQLException("next", last));
        assertSame(last, fn("root-cause").invoke(top));
    }

    @Test
    void readsGzippedJsonWithKeywordKeys(@TempDir Path dir) throws Exception {
        Path file = (Path) fn("create-host-day-filename").invoke(dir.toString(), "host-day", LocalDate.of(2024, 2, 3));
        // Paths are year/month/prefix-day.json.gz under the base directory; for example,
        // 2024-02-03 gives 2024/02/host-day-03.json.gz.
        assertEquals(dir.resolve("2024/02/host-day-03.json.gz"), file);
        Path tmp = (Path) fn("create-temporary-file").invoke(dir.toString(), "hd");
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(tmp))) {
            out.write("[{\"target\":\"a\",\"enrollments\":[\"certificate\"]}]".getBytes(StandardCharsets.UTF_8));
        }
        // The payload is written to a temporary file and then moved to the dated path that
        // read-gzipped-json-file reads from.
        fn("move-file!").invoke(tmp, file);
        // Object keys come back as keywords, while string values and arrays stay strings and
        // vectors.
        assertEquals(Clojure.read("[{:target \"a\" :enrollments [\"certificate\"]}]"), fn("read-gzipped-json-file").invoke(file));
    }
}
