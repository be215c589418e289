/*
 * Returns a file's whole text, decoded as UTF-8, or null when the path is null or nothing exists
 * there. An IOException while reading is rethrown as UncheckedIOException.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class core$read_license_file extends AFunction {
    public Object invoke(Object path) {
        if (path == null) return null;
        // The argument is converted with toString, so a String, File or Path all work.
        Path file = Path.of(path.toString());
        if (!Files.exists(file)) return null;
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
