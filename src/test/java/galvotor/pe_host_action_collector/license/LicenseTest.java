/*
 * Tests license handling. parse-yaml validates dates and turns YAML text into a license map.
 * get-license-data in core returns the trial license when no file exists, and otherwise marks
 * unreadable or expired files through their type. The license service is booted through
 * trapperkeeper from a config file and a bootstrap file written into the temporary directory, then
 * stopped again. All four namespaces are required once before the tests, and kw and get read
 * keyword keys from the returned maps.
 */
package galvotor.pe_host_action_collector.license;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LicenseTest {
    static final String PY = "galvotor.pe-host-action-collector.license.parse-yaml";
    static final String CORE = "galvotor.pe-host-action-collector.license.core";
    static final String TK = "galvotor.trapperkeeper.core";
    /**
     * A license whose end date has already passed, so reading it must flag it expired.
     */
    static final String EXPIRED = "# PUPPET ENTERPRISE LICENSE\nuuid: \"5b0a4e0c-1c1e-4d8d-8b4a-3c2e1f0a9d77\"\n"
            + "to: \"Example Corp\"\nnodes: 100\nstart: 2019-01-01\nend: 2020-01-01\n";
    /**
     * The unclosed flow sequence makes this invalid YAML.
     */
    static final String MALFORMED = "to: [Example Corp\nnodes: 100\n";

    @TempDir
    Path dir;

    @BeforeAll
    static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        for (String ns : List.of(PY, CORE, TK, "galvotor.pe-host-action-collector.license-service"))
            require.invoke(Clojure.read(ns));
    }

    static Object kw(String k) {
        return Clojure.read(":" + k);
    }

    static Object get(Object m, String k) {
        return Clojure.var("clojure.core", "get").invoke(m, kw(k));
    }

    @Test
    void validDateOrEmpty() {
        IFn valid = Clojure.var(PY, "valid-date-or-empty?");
        // null counts as valid, since an absent date is allowed.
        assertEquals(true, valid.invoke(null));
        assertEquals(true, valid.invoke("2020-02-29"));
        // February 29 passes in 2020, a leap year, and fails in 2021.
        assertEquals(false, valid.invoke("2021-02-29"));
        assertEquals(false, valid.invoke("soon"));
        // A number is rejected even when its digits spell a date.
        assertEquals(false, valid.invoke(20200101L));
    }

    @Test
    void readsExpiredLicenseAndRejectsMalformedYaml() {
        Object license = Clojure.var(PY, "read-yaml-license").invoke(EXPIRED);
        assertEquals(true, get(license, "expired"));
        assertEquals("2020-01-01", get(license, "end"));
        // nodes comes back as a number; longValue keeps the check independent of its boxed type.
        assertEquals(100L, ((Number) get(license, "nodes")).longValue());

        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> Clojure.var(PY, "parse-yaml").invoke(MALFORMED));
        assertEquals(kw("invalid-license-file"), e.getData().valAt(kw("kind")));
        // YAML that parses but has a non-numeric nodes value fails with the same
        // invalid-license-file kind.
        e = assertThrows(ExceptionInfo.class, () -> Clojure.var(PY, "read-yaml-license").invoke("to: x\nnodes: many\n"));
        assertEquals(kw("invalid-license-file"), e.getData().valAt(kw("kind")));
    }

    @Test
    void licenseDataFromFile() throws Exception {
        IFn data = Clojure.var(CORE, "get-license-data");
        Path file = dir.resolve("license.key");
        // Nothing has been written at this path yet, so the result must equal the trial-license
        // var's value.
        assertEquals(((clojure.lang.IDeref) Clojure.var(CORE, "trial-license")).deref(), data.invoke(file.toString()));

        Files.writeString(file, MALFORMED);
        Object invalid = data.invoke(file.toString());
        assertEquals("invalid", get(invalid, "type"));
        // An unparsable file still yields license data, typed invalid with a node_count of 10.
        assertEquals(10L, get(invalid, "node_count"));

        Files.writeString(file, EXPIRED);
        Object expired = data.invoke(file.toString());
        // The expired license maps to type expired, with the to field reported as customer and end
        // as end_date.
        assertEquals("expired", get(expired, "type"));
        assertEquals("Example Corp", get(expired, "customer"));
        assertEquals("2020-01-01", get(expired, "end_date"));
    }

    @Test
    void licenseServiceAnswersThroughBootedHost() throws Exception {
        Path license = Files.writeString(dir.resolve("license.key"), EXPIRED);
        Path config = Files.writeString(dir.resolve("config.edn"),
                "{:host-action-collector {:license-file \"" + license + "\"}}");
        Path bootstrap = Files.writeString(dir.resolve("bootstrap.cfg"),
                "# services\ngalvotor.pe-host-action-collector.license-service/license-retrieval-service # licence\n");
        Object app = Clojure.var(TK, "boot!").invoke(Clojure.var(TK, "read-config").invoke(config.toString()),
                Clojure.var(TK, "read-bootstrap").invoke(bootstrap.toString()));
        try {
            Object service = Clojure.var(TK, "get-service").invoke(app, kw("LicenseRetrievalService"));
            Object data = Clojure.var("galvotor.pe-host-action-collector.license-service", "get-license-data").invoke(service);
            assertEquals("expired", get(data, "type"));
        } finally {
            // stop! runs even when an assertion fails, so the booted services never outlive the
            // test.
            Clojure.var(TK, "stop!").invoke(app);
        }
    }
}
