/*
 * Opens a buffered UTF-8 writer on the given Path using the open options held in the
 * create-open-option var, and rethrows any IOException unchecked so callers need not declare it.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class summary$create_utf_8_write_buffer extends AFunction {
    public Object invoke(Object path) {
        try {
            return Files.newBufferedWriter((Path) path, StandardCharsets.UTF_8, (OpenOption[]) summary__init.createOpenOptionVar.deref());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
